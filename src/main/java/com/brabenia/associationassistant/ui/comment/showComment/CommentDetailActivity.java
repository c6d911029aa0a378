/*
 * Shows one comment passed in by the launching intent and lets the user reply to it. onCreate
 * reads the parcelable under "commentModel" into model and gives both the activity and the model
 * to the binding, so layout click handlers can reach toCommentAction, which opens the reply screen
 * with the comment's id as "parentId".
 */
package com.brabenia.associationassistant.ui.comment.showComment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.databinding.ActivityCommentDetailBinding;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.comment.commentAction.CommentActionActivity;

public class CommentDetailActivity extends AppCompatActivity {

    ActivityCommentDetailBinding detailBinding;
    private CommentSingleBean model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment_detail);
        detailBinding.toolbar11.setNavigationOnClickListener(v -> {
            finish();
        });
        setTitle("回复详情");

        detailBinding.setActivty(this);
        model = getIntent().getParcelableExtra("commentModel");
        detailBinding.setModelComment(model);

    }

    /**
     * Needs onCreate to have set model; if the intent carried no "commentModel",
     * getParcelableExtra returns null and getId() throws.
     */
    public void toCommentAction(View v) {
        Intent intent = new Intent(this, CommentActionActivity.class);
        intent.putExtra("parentId", model.getId());
        startActivity(intent);
    }
}
