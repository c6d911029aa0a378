/*
 * Hosts CelebirtyFragment in the content frame and sets the screen title according to the app
 * name.
 */
package com.brabenia.associationassistant.ui.main.all_association.celebirty;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.ActivityUtils;

public class CelebritysActivity extends BaseActivity {
    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;
    private CelebirtyFragment fragment=new CelebirtyFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        ButterKnife.bind(this);
        // Apps named "hss" or "mlcz" get the second title; every other app name gets the first.
        if (!Const.getAppName().equals("hss") && !Const.getAppName().equals("mlcz")) {
            setTitle("商协领袖");
        } else {
            setTitle("乡里乡亲");
        }
        // The fragment is created along with the activity and placed into content_frag_layout
        // after the layout is bound.
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), fragment, R.id.content_frag_layout);
    }
}
