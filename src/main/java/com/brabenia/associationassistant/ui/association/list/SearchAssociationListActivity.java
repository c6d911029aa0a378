/*
 * Search results screen: reads the filter values from the launching intent, copies each one onto
 * an AssociationsFragment and places that fragment in the content container. Any extra that is
 * absent arrives as null and is passed on as null.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;

/**
 * 搜索页面
 */
public class SearchAssociationListActivity extends BaseActivity {

    /**
     * These hold the intent extras only long enough to hand them to the fragment.
     */
    private String serviceId, categoryId, startTime, endTime, areaId;
    private String keyword;

    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;

    private AssociationsFragment associationListFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        ButterKnife.bind(this);
        setTitle("搜协会");
        serviceId = getIntent().getStringExtra("serviceId");
        categoryId = getIntent().getStringExtra("categoryId");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        areaId = getIntent().getStringExtra("areaId");
        keyword = getIntent().getStringExtra("keyword");

        associationListFragment = new AssociationsFragment();

        // The values are set directly on the fragment's public fields rather than through an
        // arguments bundle, and they are set before the fragment is added.
        associationListFragment.serviceId = serviceId;
        associationListFragment.categoryId = categoryId;
        associationListFragment.startTime = startTime;
        associationListFragment.endTime = endTime;
        associationListFragment.areaId = areaId;
        associationListFragment.keyword = keyword;

        // The fragment goes into content_frag_layout, the container declared in
        // activity_market_list.
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                associationListFragment, R.id.content_frag_layout);
    }
}
