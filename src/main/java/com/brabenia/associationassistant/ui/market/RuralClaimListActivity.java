/*
 * Shows a TownsClaimListFragment under a fixed title, set up from the starting intent with a saved
 * area as fallback. The fragment gets its rural type and service name as arguments and its area
 * and service type through public fields. All of this happens before ActivityUtils places it in
 * the frame.
 */
package com.brabenia.associationassistant.ui.market;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.base.utils.SPUtils;

public class RuralClaimListActivity extends BaseActivity {

    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;

    private TownsClaimListFragment townsListFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        ButterKnife.bind(this);

        setTitle("认领村镇");

        townsListFragment = new TownsClaimListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("ruralType", "special");
        bundle.putString("serviceName", getIntent().getStringExtra("serviceName"));

        String areaId = getIntent().getStringExtra("areaId");
        // An area id passed in the intent wins. When StringUtil.isEmpty reports it empty, the
        // saved areaId is used instead, so a caller that passes no area gets the stored one.
        if (StringUtil.isEmpty(areaId))
            areaId = SPUtils.getString("areaId", "");

        townsListFragment.setArguments(bundle);
        townsListFragment.areaId = areaId;
        townsListFragment.serviceTypeId = getIntent().getStringExtra("serviceTypeId");
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), townsListFragment, R.id.content_frag_layout);
    }
}
