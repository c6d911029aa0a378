/*
 * Hosts a two-tab pager for associations: one page lists them and the other filters them, and a
 * search icon opens the search screen. The isHint flag has to be set before the views are built.
 * It picks the selection variants of both pages and hides the search icon. initUI inflates and
 * binds the layout, initData builds the pages and adapter once, and the tab layout then takes its
 * tabs from the pager.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.ui.associationlist.AssociationSearchActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.AssociationFragment;
import com.brabenia.associationassistant.ui.main.all_association.association.AssociationToSelectListFragment;
import com.brabenia.associationassistant.ui.main.all_association.association.filter.AssociationFilterFragment;
import com.brabenia.associationassistant.ui.main.all_association.association.filter.AssociationToSelectFilterFragment;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商会列表
 * 包含筛选器功能
 */
public class AssociationListFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListViewListener {

    /**
     * When true, the search icon is hidden and the selection list and selection filter pages
     * replace the browsing ones.
     */
    public boolean isHint;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.search_view)
    public ImageView mSearchView;
    private JFragmentAdapter jFragmentAdapter;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_association_list_view, container, false);
        ButterKnife.bind(this, rootView);
        if (isHint) {
            mSearchView.setVisibility(View.GONE);
        }
        return rootView;
    }


    @Override
    public void initData() {

        // The adapter doubles as an already-initialised flag, so a repeated initData call does not
        // create new pages.
        if (jFragmentAdapter != null) {
            return;
        }
        // Page order matters: index 0 is the list page and index 1 is the filter page, matching
        // the titles in JFragmentAdapter.getPageTitle.
        List<Fragment> fragments = new ArrayList<>();

        if (isHint) {
            AssociationToSelectListFragment associationToSelectListFragment = new AssociationToSelectListFragment();
            fragments.add(associationToSelectListFragment);
            AssociationToSelectFilterFragment associationFilterFragment = new AssociationToSelectFilterFragment();
            fragments.add(associationFilterFragment);

        } else {
            AssociationFragment associationFragment = new AssociationFragment();
            fragments.add(associationFragment);
            AssociationFilterFragment associationFilterFragment = new AssociationFilterFragment();
            fragments.add(associationFilterFragment);

        }
        // The pages are added through this fragment's child manager.
        jFragmentAdapter = new JFragmentAdapter(fragments, getChildFragmentManager());
        viewPager.setAdapter(jFragmentAdapter);
        // Must come after setAdapter, because the tabs are built from the pager's current adapter
        // and its page titles.
        tabLayout.setupWithViewPager(viewPager);

        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ML.e("mSearchView onClick() called with: v = [" + v + "]");
                // The search screen always opens with the same fixed keyword extra.
                Intent intent = new Intent(getActivity(), AssociationSearchActivity.class);
                intent.putExtra("keyword", "广东");
                startActivity(intent);
            }
        });
    }


    @Override
    public void onLoadMore() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class produces the view, and the fields are then bound against that returned
        // view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }


    /**
     * Pager adapter over a fixed list of pages. As a state pager adapter it may destroy off-screen
     * page fragments and keep only their saved state.
     */
    private static class JFragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragmentList;

        public JFragmentAdapter(List<Fragment> fragmentList,
                                FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count is fixed at 2, so the list passed in needs at least two fragments, or
            // getItem throws IndexOutOfBoundsException.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the first title, and every other position gets the second.
            if (position == 0) {
                return "地区选择";
            } else {
                return "条件搜会";
            }
        }
    }
}
