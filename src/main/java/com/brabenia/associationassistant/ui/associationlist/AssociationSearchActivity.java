/*
 * Screen that takes a search word and hands it to SearchAssociationListActivity. onCreate inflates
 * the layout, binds the views through ButterKnife, closes the screen from the toolbar's back arrow
 * and focuses the input. The search button then starts the list screen with the typed text.
 */
package com.brabenia.associationassistant.ui.associationlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.ui.association.list.SearchAssociationListActivity;

public class AssociationSearchActivity extends BaseActivity {

    @BindView(R.id.search_word_ET)
    EditText mSearchWordET;
    @BindView(R.id.search_btn)
    TextView mSearchBtn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_activity);
        // Binding has to follow setContentView so that the views it looks up already exist;
        // mSearchWordET and mSearchBtn stay null until this call.
        ButterKnife.bind(this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Making the field focusable in touch mode lets requestFocus succeed, so the cursor is in
        // the input when the screen opens.
        mSearchWordET.setFocusable(true);
        mSearchWordET.setFocusableInTouchMode(true);
        mSearchWordET.requestFocus();

    }


    @OnClick(R.id.search_btn)
    public void onClick() {

        Intent intent = new Intent(this, SearchAssociationListActivity.class);
        // The text is passed untrimmed under the "keyword" extra; nothing here checks it before
        // the list screen starts.
        intent.putExtra("keyword", mSearchWordET.getText().toString());
        startActivity(intent);

    }
}
