/*
 * Builds a nested tab pager of news-by-country channels. initData parses the
 * newsCountryInfoCategory.json asset into ChannelEntity objects with Gson. addTabItems then makes
 * one HotFragment per channel, tagged with its id as categoryTreePath, and binds them through
 * ArticleFragment's adapter. ArticleFragment shows this fragment as the page for category id
 * "777". initData here has no adapter check, so each call rebuilds every page.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.FileUtils;
import com.brabenia.associationassistant.base.utils.JsonUtils;
import com.brabenia.associationassistant.data.db.channel.ChannelEntity;
import com.brabenia.associationassistant.ui.main.all_association.article.hot.HotFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NewsCountryCategoryFragment extends BaseFragment  {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private List<ChannelEntity> channelEntityList;
    /**
     * Reuses ArticleFragment's adapter, which takes tab titles from channelEntityList at each
     * page's index.
     */
    ArticleFragment.ArticleFragmentAdapter adapter;
    private List<Fragment> fragmentList;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_article_list_news_country, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initData() {
        String categoryStr = FileUtils.loadJSONFromAsset("newsCountryInfoCategory.json");
        // A null parse result would make addTabItems fail on size().
        List<ChannelEntity> titles =JsonUtils.mGson.fromJson(categoryStr, new TypeToken<List<ChannelEntity>>() {
        }.getType());
        addTabItems(titles);
    }

    public void addTabItems(List<ChannelEntity> channelEntityList) {
        this.channelEntityList = channelEntityList;
        fragmentList = new ArrayList<>();
        for (int i = 0; i < channelEntityList.size(); i++) {
            HotFragment lifeFragment = new HotFragment();
            lifeFragment.categoryTreePath = channelEntityList.get(i).getCategoryId();
            fragmentList.add(lifeFragment);
        }
        // Pages live in this fragment's child manager, nested inside the ArticleFragment pager;
        // setting the adapter before setupWithViewPager lets the tabs read their titles from it.
        adapter = new ArticleFragment.ArticleFragmentAdapter(channelEntityList, fragmentList, getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager, true);
    }
}
