/*
 * Shows a screen of four rows, and each row opens SingleWebViewActivity on a different member page
 * by passing its address in the "url" extra. BaseActivity provides mToolbar. Here its title is set
 * and its navigation button closes the screen. ButterKnife binding sends taps on the four rows to
 * onClick.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

public class ActivitysActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitys);
        // Must run after setContentView so the row views exist when the @OnClick handler is wired
        // to them.
        ButterKnife.bind(this);

        mToolbar.setTitle("我的活动");
        mToolbar.setNavigationOnClickListener(view1 -> finish());
    }

    /**
     * One handler serves all four rows, and the switch picks the page by the tapped view's id; any
     * other id does nothing.
     */
    @OnClick({R.id.linear_layout_crowdordering, R.id.linear_layout_experience, R.id.linear_layout_free, R.id.linear_layout_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_layout_crowdordering:
                // intent is declared in the first case and reused by the later cases, since all
                // switch cases share one scope.
                Intent intent = new Intent(this, SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.app.example/member/order/putTogether/list");
                startActivity(intent);
                break;
            case R.id.linear_layout_experience:
                intent = new Intent(this, SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.app.example/member/experienceEvent/list");
                startActivity(intent);
                break;
            case R.id.linear_layout_free:
                intent = new Intent(this, SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.app.example/member/freeProduct/order/list");
                startActivity(intent);
                break;
            case R.id.linear_layout_mine:
                intent = new Intent(this, SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.app.example/member/businessActivities/receive/list");
                startActivity(intent);
                break;
        }
    }
}
