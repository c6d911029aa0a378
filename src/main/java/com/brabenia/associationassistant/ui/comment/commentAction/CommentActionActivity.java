package com.brabenia.associationassistant.ui.comment.commentAction;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.databinding.ActivityCommentActionBinding;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;

/**
 * Writes a reply to one comment. The launching intent carries the comment's id as "parentId";
 * the screen closes once the reply is sent.
 */
public class CommentActionActivity extends AppCompatActivity {

    ActivityCommentActionBinding actionBinding;
    private String parentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment_action);
        actionBinding.toolbar.toolbar.setTitle("回复");
        actionBinding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        parentId = getIntent().getStringExtra("parentId");

        actionBinding.buttonCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        String content = actionBinding.editTextContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Ts.showLongTime("请输入回复内容");
            return;
        }
        // Without a login the screen stays open and the typed text is kept.
        if (!UserModel.getInstant().isLogin()) {
            Ts.showLongTime("请先登录");
            return;
        }
        // Api sends its first argument as "message" and its second as "parentId", so the text goes
        // first, as in CommentDetail4ArticleActivity.
        Api.getInstance().commentCommit4Comment(content, parentId,
                new ProgressSubscriber(new SubscriberOnNextListener<ConsultingModel>() {
                    @Override
                    public void onNext(ConsultingModel consultingModel) {
                        Ts.showLongTime("发表成功");
                        finish();
                    }
                }, this));
    }
}
