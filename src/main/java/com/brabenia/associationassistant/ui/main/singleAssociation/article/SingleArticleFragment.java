/*
 * Shows an association's article section: an ad banner above tabs and pages of article lists,
 * inside a pull-to-refresh layout. initUI inflates and wires the view once and returns it on later
 * calls. initData fetches only while no adapter exists. getNetData requests the category list,
 * fills the banner, then builds one MemberArticleFragment per program plus three fixed pages at
 * the front, and gives fragments and titles to the pager in matching order. A refresh pull runs
 * the same fetch and rebuilds everything.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.GlideImageLoader;
import com.brabenia.associationassistant.model.AdTopsBean;
import com.brabenia.associationassistant.model.MemberAtricleCategory;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.base.BaseListViewFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.hot.HotFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.hot.NoticeFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.list.MemberArticleFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.video.VideoListFragment;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.view.SimpleSwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 协会
 * 描述：TabLayout + ViewPager 展示文章分类
 */

public class SingleArticleFragment extends BaseFragment {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.kanner)
    Banner mKanner;
    /**
     * Public, so code outside this class can reach the refresh layout.
     */
    @BindView(R.id.swipe_refresh_layout)
    public SimpleSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Parallel to the program list passed to the adapter: page i is titled by program i. Null
     * until a response with programs arrives.
     */
    private List<Fragment> fragmentList;
    /**
     * Holds the ads in the same order as the banner images, so a banner click index selects its
     * ad.
     */
    private List<AdTopsBean> mAdTopsBeen;

    public SingleArticleFragment() {

    }


    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // A bottom-tab switch (replace) asks for the view again: the loaded one is kept, with its
        // tabs and pages, as initData loads only once.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_member_article, container, false);
        ButterKnife.bind(this, rootView);
        mKanner.setOnBannerListener(i -> {
            Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
            intent.putExtra("url", mAdTopsBeen.get(i).getUrl());
            intent.putExtra("title", mAdTopsBeen.get(i).getName());
            startActivity(intent);
        });
        // The banner starts with an empty image list until the first response replaces it.
        List<String> images = new ArrayList<>(0);
        mKanner.setImages(images);

        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        //设置刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNetData();
            }
        });
        //viewPageer滑动冲突处理
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        mSwipeRefreshLayout.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mSwipeRefreshLayout.setEnabled(true);
                        break;
                }
                return false;
            }
        });

        //spl和viewpager的滑动冲突
        mSwipeRefreshLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (fragmentList == null) {
                    return false;
                }
                BaseListViewFragment fragment = (BaseListViewFragment) fragmentList.get(viewPager.getCurrentItem());
                if (fragment == null) {
                    return false;
                }
                if (fragment.listView.getFirstVisiblePosition() > 1) {
                    mSwipeRefreshLayout.setEnabled(false);
                } else {
                    mSwipeRefreshLayout.setEnabled(true);
                }
                return false;
            }
        });
        return rootView;
    }


    /**
     * Also serves as the loaded flag: it is set only after a response that has programs.
     */
    private MemberArticleFragmentAdapter fragmentAdapter;

    @Override
    public void initData() {
        // If an earlier response had no programs, the adapter is still null and this fetches
        // again.
        if (fragmentAdapter == null) {
            getNetData();
        }
    }

    public void getNetData() {
        // The spinner is stopped in onNext on both the empty-program path and the full path.
        mSwipeRefreshLayout.setRefreshing(true);
        ArticleApi.getInstance().memberArticleCategoryList(new ProgressSubscriber<>(new SubscriberOnNextListener<MemberAtricleCategory>() {
            @Override
            public void onNext(MemberAtricleCategory category) {
                List<String> images = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                // Images and titles are built in ad order so banner index i matches ad i.
                for (AdTopsBean bean : category.getAdTops()) {
                    images.add(bean.getCoverPicture());
                    titles.add(bean.getName());
                }

                //设置banner样式、图片和标题
                mKanner.setBannerStyle(3);
                mKanner.setImages(images);
                mKanner.setBannerTitles(titles);
                mKanner.setImageLoader(new GlideImageLoader());
                //banner设置方法全部调用完毕时最后调用
                mKanner.start();
                //点击跳转
                mAdTopsBeen = category.getAdTops();

                // With no programs the banner is still updated, but the pager keeps its old pages.
                if(category.getPrograms() == null || category.getPrograms().size()==0){
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                fragmentList = new ArrayList<>();
                for (int i = 0; i < category.getPrograms().size(); i++) {
                    MemberArticleFragment fragment = new MemberArticleFragment();
                    fragment.programId = category.getPrograms().get(i).getId();
                    fragmentList.add(fragment);
                }

                // The inserts at 0, 1 and 2 keep fragments and titles aligned. For programs A and
                // B, pages become Hot, Video, Notice, A, B, and titles become the three fixed
                // names followed by A and B.
                HotFragment productFragment = new HotFragment();
                fragmentList.add(0,productFragment);
                ArticleCategoryBean productBean = new ArticleCategoryBean();
                productBean.setCategoryId("hot");
                productBean.setName("热门");
                category.getPrograms().add(0,productBean);

                VideoListFragment videoListFragment = new VideoListFragment();
                fragmentList.add(1,videoListFragment);
                ArticleCategoryBean videoBean = new ArticleCategoryBean();
                videoBean.setCategoryId("video");
                videoBean.setName("视频");
                category.getPrograms().add(1,videoBean);

                NoticeFragment noticeFragment = new NoticeFragment();
                fragmentList.add(2,noticeFragment);
                ArticleCategoryBean noticeBean = new ArticleCategoryBean();
                noticeBean.setCategoryId("notice");
                noticeBean.setName("协会公告");
                category.getPrograms().add(2,noticeBean);

                // The titles come from getPrograms() after the three inserts, and the activity's
                // fragment manager is used for the pages.
                fragmentAdapter = new MemberArticleFragmentAdapter(category.getPrograms(), fragmentList, getActivity().getSupportFragmentManager());
                viewPager.setAdapter(fragmentAdapter);
                // Tab labels come from the adapter's getPageTitle, one tab per page.
                tabLayout.setupWithViewPager(viewPager);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's fields to the view that BaseFragment.onCreateView returns, in
        // addition to the binding made in initUI.
        ButterKnife.bind(this, view);
        return view;
    }



    /**
     * Page i is fragmentList[i] and its title is mCategoryBeanList[i].getName(); the count comes
     * from fragmentList, so the title list must be at least as long.
     */
    private static class MemberArticleFragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList;
        List<ArticleCategoryBean> mCategoryBeanList;

        public MemberArticleFragmentAdapter(List<ArticleCategoryBean> categoryBeanList, List<Fragment> fragments, FragmentManager fm) {
            super(fm);
            fragmentList = fragments;
            mCategoryBeanList = categoryBeanList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns what the superclass instantiated; the cast does not change the object.
            return (Fragment) super.instantiateItem(container, position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mCategoryBeanList.get(position).getName();
        }
    }

}
