/*
 * Hosts the association search screen. It sets the layout and title and binds the views, then
 * places a new filter fragment into the content frame and replaces any fragment already there.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.ui.main.all_association.association.filter.AssociationFilterFragment;

public class AssociationFilterActivity extends BaseActivity {
    private AssociationFilterFragment associationListFragment;
    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain content_frag_layout, because both the view binding and the
        // fragment transaction use that id.
        setContentView(R.layout.activity_market_list);
        ButterKnife.bind(this);
        setTitle("搜协会");
        associationListFragment = new AssociationFilterFragment();
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), associationListFragment, R.id.content_frag_layout);
    }

}
