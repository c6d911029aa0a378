/*
 * Fills a screen with an AssociationAreaListFragment under a fixed title. onCreate sets the shared
 * list layout, binds its content frame through ButterKnife, then places a new fragment in that
 * frame through ActivityUtils.
 */
package com.brabenia.associationassistant.ui.market;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.ui.association.list.AssociationAreaListFragment;

public class MarktListActivity extends BaseActivity {

    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;

    private AssociationAreaListFragment associationAreaListFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        ButterKnife.bind(this);
        setTitle("专业市场");
        associationAreaListFragment = new AssociationAreaListFragment();
        // A new fragment is created on every onCreate call, including after a configuration
        // change.
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), associationAreaListFragment, R.id.content_frag_layout);
    }

}
