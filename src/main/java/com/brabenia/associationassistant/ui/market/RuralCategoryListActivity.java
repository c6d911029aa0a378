/*
 * Shows a TownsListFragment set up from the starting intent and from saved settings. onCreate
 * picks the screen title from the app name in Const. It then gives a new fragment its rural type
 * and service name as arguments and its area and service type through public fields, before
 * ActivityUtils places it in the content frame.
 */
package com.brabenia.associationassistant.ui.market;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.towns.TownsListFragment;

public class RuralCategoryListActivity extends BaseActivity {

    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;

    private TownsListFragment townsListFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        ButterKnife.bind(this);
        // Example: the app name hss gives the first title, mlcz gives the second, and any other
        // name gives the fallback title.
        if (Const.getAppName().equals("hss")) {
            setTitle("美丽乡村");
        } else if (Const.getAppName().equals("mlcz")) {
            setTitle("美丽村镇");
        } else {
            setTitle("协会库");
        }
        townsListFragment = new TownsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ruralType", "special");
        bundle.putString("serviceName", getIntent().getStringExtra("serviceName"));
        townsListFragment.setArguments(bundle);
        // areaId comes from saved settings with an empty default; serviceName and serviceTypeId
        // come from the intent and are null when the caller leaves them out.
        townsListFragment.areaId = SPUtils.getString("areaId", "");
        townsListFragment.serviceTypeId = getIntent().getStringExtra("serviceTypeId");
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), townsListFragment, R.id.content_frag_layout);


    }
}
