/*
 * Hosts a search box over three tabbed result fragments and sends each search keyword to all
 * three. onCreate fills the fragment list with news and celebrity results first, then either the
 * rural or the market fragment, chosen by app name. The pager adapter serves its pages from that
 * same list. Pressing Enter with a non-blank keyword calls getInitData on each fragment by
 * position, so the casts depend on the list order and on the same app-name check used to build it.
 * instantiateItem keeps the list pointing at the fragments the pager actually shows.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.Ts;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索主页面
 */

public class SearchV2Activity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private SimpleFragmentPagerAdapter pagerAdapter;
    /**
     * Index 0 is news, 1 is celebrity, and 2 is rural or market. The Enter handler casts by these
     * positions.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.search_word_ET)
    EditText searchEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_viewpager);
        ButterKnife.bind(this);

        setTitle("搜索");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragments.add(new SearchResultNewsFragment());
        fragments.add(new SearchResultCelebrityFragment());
        // The same app names pick the third tab's title in SimpleFragmentPagerAdapter and its cast
        // in the key handler, so all three checks must agree.
        if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
            fragments.add(new SearchResultRuralFragment());
        } else {
            fragments.add(new SearchResultMarketFragment());
        }

        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 判断按下回车键搜索以及关闭虚拟键盘
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {

                    // Only the ACTION_UP of Enter gets here, so one key press runs the search
                    // once. Input of only whitespace trims to empty and is rejected.
                    String keyword = searchEditText.getText().toString().trim();
                    if (keyword.length() < 1) {
                        Ts.showShortTime("请输入一个关键词");
                        // Returning false leaves the key event unconsumed.
                        return false;
                    }
                    ((SearchResultNewsFragment) fragments.get(0)).getInitData(keyword);
                    ((SearchResultCelebrityFragment) fragments.get(1)).getInitData(keyword);
                    if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
                        ((SearchResultRuralFragment) fragments.get(2)).getInitData(keyword);
                    } else {
                        ((SearchResultMarketFragment) fragments.get(2)).getInitData(keyword);
                    }

                    // toggleSoftInput flips the keyboard's visibility, so a keyboard that is up
                    // after typing gets hidden.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏键盘
                    imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);

                    // Consumes the Enter release.
                    return true;
                }
                return false;
            }
        });


        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers both pages beside any tab, so all three fragments stay created and
        // can take a keyword from whichever tab is showing.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private Context context;
        private List<String> tabTitles;
        /**
         * Must equal the sizes of fragments and tabTitles, since getItem and getPageTitle index
         * both by position.
         */
        final int PAGE_COUNT = 3;

        public SimpleFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;

            if (Const.getAppName().equals("hss")) {
                tabTitles = Arrays.asList("资讯", "名人", "美丽乡村");
            } else if (Const.getAppName().equals("mlcz")) {
                tabTitles = Arrays.asList("资讯", "名人", "美丽村镇");
            } else {
                tabTitles = Arrays.asList("资讯", "名人", "专业市场");
            }
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the pager may hand back a restored fragment instead of calling
            // getItem, so keep the list pointing at the instance the pager actually shows.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

}
