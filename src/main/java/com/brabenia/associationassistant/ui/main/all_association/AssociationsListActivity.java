/*
 * Hosts the association list screen: after setting the container layout and binding views, it
 * builds an AssociationsFragment and places it into the content_frag_layout frame through
 * ActivityUtils, under a fixed title.
 */
package com.brabenia.associationassistant.ui.main.all_association;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.ui.association.list.AssociationsFragment;

public class AssociationsListActivity extends BaseActivity {

    private AssociationsFragment associationListFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contentview);
        ButterKnife.bind(this);

        setTitle("协会库");

        // A new fragment instance is built on every onCreate, including when the activity is
        // recreated with a saved state.
        associationListFragment = new AssociationsFragment();
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), associationListFragment,R.id.content_frag_layout);
    }

}
