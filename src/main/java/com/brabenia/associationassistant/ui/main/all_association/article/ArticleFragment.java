/*
 * Shows article channels as swipeable tabs. Gson parses the channels from the homecategory.json
 * asset. addTabItems turns each channel into a page fragment chosen by its category id, then binds
 * both lists to the pager and TabLayout. The change button sends the current channels to
 * ChannelActivity, and the list it returns goes back through addTabItems. The button therefore
 * needs the tabs to have been built first.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.FileUtils;
import com.brabenia.associationassistant.base.utils.JsonUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.data.db.channel.ChannelEntity;
import com.brabenia.associationassistant.ui.main.all_association.article.hot.HotFragment;
import com.brabenia.associationassistant.ui.main.all_association.article.report.ReportsFragment;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.CelebirtyFragment;
import com.brabenia.associationassistant.ui.main.all_association.channel.demochannel.ChannelActivity;
import com.brabenia.associationassistant.ui.main.all_association.video.ViedeosFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends BaseFragment  {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Channels behind the current tabs, index-aligned with fragmentList; it is also the source of
     * the list sent to the channel editor.
     */
    private List<ChannelEntity> channelEntityList;
    private ArticleFragmentAdapter fragmentAdapter;
    /**
     * Pages for the current tabs; addTabItems makes a new list on every call.
     */
    private List<Fragment> fragmentList;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Inflates the screen, binds the annotated views to it and stores it in the inherited rootView
     * field.
     */
    @Override
    public View initUI(LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_article_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void loadCategoryList() {
        String categoryStr = FileUtils.loadJSONFromAsset("homecategory.json");
        // The TypeToken carries the full List<ChannelEntity> type past erasure, so Gson builds
        // ChannelEntity elements; a null parse result would make addTabItems fail on size().
        List<ChannelEntity> titles = JsonUtils.mGson.fromJson(categoryStr, new TypeToken<List<ChannelEntity>>() {
        }.getType());
        addTabItems(titles);
    }

    @Override
    public void initData() {
        // An existing adapter means this pager already has tabs, so a repeated initData keeps the
        // current pages instead of parsing the asset and creating new fragments.
        if (viewPager.getAdapter() != null) return;
        loadCategoryList();
    }

    /**
     * Rebuilds all pages from the given channels, in order. Each category id must be non-null,
     * since equals is called on it. For example, ids "333" and "abc" give a HotFragment with no
     * category path, followed by a HotFragment whose categoryTreePath is "abc".
     */
    public void addTabItems(List<ChannelEntity> channelEntityList) {
        this.channelEntityList = channelEntityList;
        fragmentList = new ArrayList<>();
        for (int i = 0; i < channelEntityList.size(); i++) {
            // Special category ids get their own fragment type; any other id is a plain article list
            if (channelEntityList.get(i).getCategoryId().equals("333")) {
                HotFragment hotFragment = new HotFragment();
                fragmentList.add(hotFragment);
            } else if (channelEntityList.get(i).getCategoryId().equals("444")) {
                ReportsFragment reportsFragment = new ReportsFragment();
                fragmentList.add(reportsFragment);
            } else if (channelEntityList.get(i).getCategoryId().equals("555")) {
                CelebirtyFragment reportsFragment = new CelebirtyFragment();
                fragmentList.add(reportsFragment);
            } else if (channelEntityList.get(i).getCategoryId().equals("666")) {
                ViedeosFragment viedeosFragment = new ViedeosFragment();
                fragmentList.add(viedeosFragment);
            }else if (channelEntityList.get(i).getCategoryId().equals("777")) {
                NewsCountryCategoryFragment viedeosFragment = new NewsCountryCategoryFragment();
                fragmentList.add(viedeosFragment);
            } else {
                HotFragment lifeFragment = new HotFragment();
                // Only this fallback branch passes the id on, as the page's categoryTreePath.
                lifeFragment.categoryTreePath = channelEntityList.get(i).getCategoryId();
                fragmentList.add(lifeFragment);
            }
        }
        // Pages are added to this fragment's child manager, as NewsCountryCategoryFragment does
        // for its own pages.
        fragmentAdapter = new ArticleFragmentAdapter(channelEntityList, fragmentList, getChildFragmentManager());
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // pager's current adapter; passing true makes the tabs repopulate when the adapter reports
        // data changes.
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.change_button)
    public void onClick() {
        Intent intent = new Intent(getActivity(), ChannelActivity.class);
        // The editor starts from the channels the tabs show.
        intent.putExtra("channels", new ArrayList<>(channelEntityList));
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ChannelActivity returns the edited channel list with result code RESULT_CHANNELS
        if (requestCode == 100 && resultCode == ChannelActivity.RESULT_CHANNELS) {
            // Unchecked cast; data must be non-null and carry a channels list, or this line
            // throws.
            List<ChannelEntity> channelEntities = (List<ChannelEntity>) data.getSerializableExtra("channels");
            // containsAll relies on ChannelEntity equality: with shown [A, B, C] and returned [C,
            // A] the first branch runs, while any new channel selects the second; both rebuild the
            // tabs.
            if (channelEntityList.containsAll(channelEntities)) {
                ML.e("====channelEntityList.containsAll(");
                fragmentList.clear();
                addTabItems(channelEntities);
            } else {
                ML.e("====channelEntityList  kajsdflkj == jskd(");
                addTabItems(channelEntities);
            }
        }
    }

    /**
     * Serves prebuilt fragments in list order and takes each title from the channel at the same
     * position, so titleList must be at least as long as fragmentList; both lists are stored as
     * passed.
     */
    static class ArticleFragmentAdapter extends FragmentStatePagerAdapter {
        private List<ChannelEntity> titleList;
        private List<Fragment> fragmentList;

        public ArticleFragmentAdapter(List<ChannelEntity> titleList, List<Fragment> fragmentList, FragmentManager fragmentManager) {
            super(fragmentManager);
            this.titleList = titleList;
            this.fragmentList = fragmentList;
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
            return super.instantiateItem(container, position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position).getCategoryName();
        }

    }
}
