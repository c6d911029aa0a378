package com.brabenia.associationassistant.ui.main.all_association;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.consulting.ConveniencesFragment;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleFragment;
import com.brabenia.associationassistant.ui.main.all_association.article.hot.HomeV3Fragment;
import com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment;
import com.brabenia.associationassistant.ui.main.all_association.mine.MineFragment;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/**
 * The main screen: five tabs (home, news, convenience, center, mine) over one content frame, each
 * tab's fragment made on its first selection and then hidden and shown. Extras, in onCreate and
 * onNewIntent: "areaData" (the area in SP areaId/areaName changed: the tabs are made afresh),
 * "showHomePage" (select home), "routerName" "forumCenter" (select the center tab, the forum
 * centre whose unread count bageTv shows).
 */
public class MainActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler {
    //登录状态
    public static boolean isLogin = false;
    //内容区高度，React Native 页面按它设置高度
    public static int contentFrameHeight;

    RadioButton homeRadioButton;
    RadioButton newsRadioButton;
    RadioButton convenienceRadioButton;
    RadioButton centerRadioButton;
    RadioButton mineRadioButton;
    FrameLayout contentFragLayout;
    TextView badgeTextView;
    public TextView bageTv;

    private final SparseArray<Fragment> tabFragments = new SparseArray<>();
    private int currentTab = R.id.home_radio_button;
    //内容区是否已完成布局
    private boolean contentFrameLaidOut = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        handleIntent(getIntent());
        // The tab fragments size their views to contentFrameHeight when they resume, so the first
        // one is added after the frame's first layout.
        contentFragLayout.post(() -> {
            contentFrameHeight = contentFragLayout.getHeight();
            contentFrameLaidOut = true;
            selectTab(currentTab);
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //圈子未读消息
        if (SPUtils.getBoolean("circleUnReadMessage", false)) {
            bageTv.setVisibility(View.VISIBLE);
            bageTv.setText(String.valueOf(SPUtils.getInt("circleUnReadMessageNum", 0)));
        } else {
            bageTv.setVisibility(View.GONE);
        }
    }

    private void handleIntent(Intent intent) {
        //地区已切换，重新加载各页
        if (intent.getBooleanExtra("areaData", false)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabFragments.size(); i++) {
                transaction.remove(tabFragments.valueAt(i));
            }
            transaction.commitAllowingStateLoss();
            tabFragments.clear();
        }
        int tab = currentTab;
        if (intent.getBooleanExtra("showHomePage", false)) {
            tab = R.id.home_radio_button;
        } else if ("forumCenter".equals(intent.getStringExtra("routerName"))) {
            tab = R.id.center_radio_button;
        }
        selectTab(tab);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_radio_button:
            case R.id.news_radio_button:
            case R.id.convenience_radio_button:
            case R.id.center_radio_button:
            case R.id.mine_radio_button:
                selectTab(view.getId());
                break;
        }
    }

    private void selectTab(int tabId) {
        currentTab = tabId;
        ((RadioButton) findViewById(tabId)).setChecked(true);
        if (!contentFrameLaidOut) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabFragments.size(); i++) {
            transaction.hide(tabFragments.valueAt(i));
        }
        Fragment fragment = tabFragments.get(tabId);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            fragment = newTabFragment(tabId);
            if (fragment != null) {
                tabFragments.put(tabId, fragment);
                transaction.add(R.id.content_frag_layout, fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment of a tab: home HotV1Fragment, news ArticleFragment, convenience
     * ConveniencesFragment, center HomeV3Fragment (built with initRouteName "TaskCenterTabbar"),
     * mine all_association.mine.MineFragment.
     */
    Fragment newTabFragment(int tabId) {
        switch (tabId) {
            case R.id.home_radio_button:
                return new HotV1Fragment();
            case R.id.news_radio_button:
                return new ArticleFragment();
            case R.id.convenience_radio_button:
                return new ConveniencesFragment();
            case R.id.center_radio_button:
                Bundle options = new Bundle();
                options.putString("initRouteName", "TaskCenterTabbar");
                return new HomeV3Fragment.Builder("index").setLaunchOptions(options).build();
            case R.id.mine_radio_button:
                return new MineFragment();
        }
        return null;
    }

    /**
     * React Native's default back handling: JS passes on a back press it does not use. Back and
     * key-up go first to the center tab's React Native fragment when it is shown
     * (HomeV3Fragment.onBackPressed/onKeyUp).
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Fragment shown = tabFragments.get(currentTab);
        if (shown instanceof HomeV3Fragment) {
            ((HomeV3Fragment) shown).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Fragment shown = tabFragments.get(currentTab);
        return shown instanceof HomeV3Fragment && ((HomeV3Fragment) shown).onKeyUp(keyCode, event)
                || super.onKeyUp(keyCode, event);
    }
}
