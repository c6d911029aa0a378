/*
 * Sets up a two-tab message screen. A ViewPager's FragmentPagerAdapter creates
 * MineSystemMessageFragment for the first page and MineGroupMessageFragment for the other, with
 * titles from string resources. The TabLayout is tied to the pager so the tabs follow it.
 */
package com.brabenia.associationassistant.ui.message;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Message centre: the user's system messages and the group messages, one tab each.
 */
public class SystemMessageActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Binding must come after setContentView, or the bound fields would find no views.
        ButterKnife.bind(this);
        setTitle("消息");
        String[] titles = {getString(R.string.message_system), getString(R.string.message_group)};
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, and its
        // neighbours stay merely started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the group page, and getCount limits positions to
                // 0 and 1.
                return position == 0 ? new MineSystemMessageFragment() : new MineGroupMessageFragment();
            }

            @Override
            public int getCount() {
                // The count comes from titles, so adding a tab needs both a new title and a new
                // case in getItem.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after setAdapter, so the tabs are built from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }
}
