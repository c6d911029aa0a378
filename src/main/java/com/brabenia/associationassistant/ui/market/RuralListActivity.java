/*
 * Shows either a list of associations or a list of rural places, chosen by flags in Const. The
 * title follows the app name, with its own fallback title. Const.isSXHL decides which fragment
 * fills the content frame.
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
import com.brabenia.associationassistant.ui.association.list.AssociationsFragment;
import com.brabenia.associationassistant.ui.association.list.RuralListFragment;

public class RuralListActivity extends BaseActivity {

    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;

    private RuralListFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        ButterKnife.bind(this);
        if (Const.getAppName().equals("hss")) {
            setTitle("美丽乡村");
        } else if (Const.getAppName().equals("mlcz")) {
            setTitle("美丽村镇");
        } else {
            setTitle("协会列表");
        }

        // When isSXHL is true, an AssociationsFragment is shown with no arguments and the fragment
        // field stays null. Otherwise a RuralListFragment gets the special rural type and the
        // saved area.
        if (Const.isSXHL()) {
            AssociationsFragment associationsFragment = new AssociationsFragment();
            ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), associationsFragment, R.id.content_frag_layout);
        } else {
            fragment = new RuralListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ruralType", "special");
            fragment.setArguments(bundle);
            // The area comes only from saved settings here, never from the intent, and defaults to
            // an empty string.
            fragment.areaId = SPUtils.getString("areaId", "");
            ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), fragment, R.id.content_frag_layout);
        }
    }
}
