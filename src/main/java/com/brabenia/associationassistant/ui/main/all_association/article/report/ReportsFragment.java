/*
 * Shows report articles as swipeable pages, with one tab per report category. onCreateView
 * inflates the layout and finds the pager and the tab strip. onActivityCreated then requests the
 * category list, and its subscriber builds one ReportListFragment per category and installs the
 * nested adapter. The subscriber is kept in a field so onDestroyView can unsubscribe it. The
 * adapter reads titles and pages from two lists kept in the same order.
 */
package com.brabenia.associationassistant.ui.main.all_association.article.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.report.ReportListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ReportsFragment extends Fragment {

    private ViewPager viewpager;
    private TabLayout tablayout;
    /**
     * Rebuilt on each category result with one entry per category, in the same order as the
     * category list given to the adapter.
     */
    private ArrayList<ReportListFragment> fragmentList;
    ReportFragmentAdapter reportFragmentAdapter;
    /**
     * Held so onDestroyView can cancel a request that is still running.
     */
    private Subscriber<List<ArticleCategoryBean>> categorySubscriber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reports, container, false);
        viewpager = view.findViewById(R.id.view_pager);
        tablayout = view.findViewById(R.id.tab_layout);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        categorySubscriber = new Subscriber<List<ArticleCategoryBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only a short toast is shown; the pager is left without an adapter, so no tabs
                // appear.
                Ts.showShortTime("报告分类获取失败");
            }

            @Override
            public void onNext(List<ArticleCategoryBean> articleCategoryBeen) {
                fragmentList = new ArrayList<>();
                // Each page gets its category id before it is added, so pager position i shows
                // category i; three categories give three pages and three tabs.
                for (int i = 0; i < articleCategoryBeen.size(); i++) {
                    ReportListFragment reportListFragment = new ReportListFragment();
                    reportListFragment.categoryId = articleCategoryBeen.get(i).getId();
                    fragmentList.add(reportListFragment);
                }
                // The child fragment manager is used because the pages live inside this fragment
                // rather than directly in the activity.
                reportFragmentAdapter = new ReportFragmentAdapter(articleCategoryBeen,
                        fragmentList, getChildFragmentManager());
                viewpager.setAdapter(reportFragmentAdapter);
                // Passing true makes the tabs rebuild themselves when the adapter reports a data
                // change; tab titles come from getPageTitle.
                tablayout.setupWithViewPager(viewpager, true);
            }
        };
        Api.getInstance().reportCategorys(categorySubscriber);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before super lets the request stop delivering to onNext once the views are
        // gone; the null check and reset make a second call do nothing.
        if (categorySubscriber != null) {
            categorySubscriber.unsubscribe();
            categorySubscriber = null;
        }
        super.onDestroyView();
    }

    /**
     * Static, so it holds no reference to the enclosing fragment and works only from the two lists
     * it is given.
     */
    static class ReportFragmentAdapter extends FragmentStatePagerAdapter {

        private List<ArticleCategoryBean> titleList;
        private List<ReportListFragment> fragmentList;

        public ReportFragmentAdapter(List<ArticleCategoryBean> titleList,
                                     List<ReportListFragment> fragmentList,
                                     FragmentManager fm) {
            super(fm);
            this.titleList = titleList;
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built up front for this position, so the pager gets the same
            // page object each time it asks.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, and getPageTitle relies on the category
            // list having the same length.
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position).getCategoryName();
        }

    }
}
