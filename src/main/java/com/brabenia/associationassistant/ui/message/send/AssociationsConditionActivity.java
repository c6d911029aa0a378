package com.brabenia.associationassistant.ui.message.send;

import android.os.Bundle;
import android.view.View;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.list.AssociationListFragment;

/**
 * The association picker of AssociationsSelectActivity: the association list in its select
 * variant (by area, or by conditions). Both lead to SearchSelectAssociationListActivity, whose
 * commit posts the picked associations and returns to AssociationsSelectActivity, closing this
 * screen on the way (CLEAR_TOP).
 */
public class AssociationsConditionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_associations_condition);
        mToolbar = findViewById(R.id.toolbar);
        setTitle("选择协会");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            AssociationListFragment fragment = new AssociationListFragment();
            // Set before the view is built: the select pages, no search button.
            fragment.isHint = true;
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
