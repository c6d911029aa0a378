/*
 * Builds the travel home as a two-page pager. The titles array fixes the page count and labels,
 * getItem makes the fragment for each page, and setupWithViewPager hands those labels to
 * binding.tl.
 */
package com.brabenia.associationassistant.ui.travel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.databinding.ActivityMainTrBinding;

/**
 * Travel home of the stored area: the scenic spots and the visit routes, one tab each.
 */
public class MainTroActivity extends BaseActivity {

    ActivityMainTrBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tr);
        binding.btnBack.setOnClickListener(v -> finish());
        // Nothing of the travel home is addressable to share yet.
        binding.tvShare.setVisibility(View.GONE);
        String[] titles = {getString(R.string.search_type_scenic), getString(R.string.travel_route)};
        // With this behaviour only the page on screen is resumed; the adapter's other fragments
        // stay started.
        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called only when the pager has no fragment stored for the position. Any position
                // but 0 gives the routes page, so adding a third title alone would show routes
                // twice.
                return position == 0 ? new ScenicSpotListFragment() : new VisitLineFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tl.setupWithViewPager(binding.vpContent);
    }
}
