/*
 * Shows four favorites lists (articles, celebrities, videos and associations) as swipeable pages
 * with a tab strip. onCreate fills two parallel lists, one of category beans that give the tab
 * titles and one of fragments that give the pages. It then hands both to the adapter and links the
 * TabLayout to the ViewPager. The adapter takes page i from fragments and title i from list, so
 * the two lists must keep the same length and order. Leaving the screen releases every video
 * player.
 */
package com.brabenia.associationassistant.ui.favorites.list;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.ui.favorites.list.fragment.ArticleFavortiesFragment;
import com.brabenia.associationassistant.ui.favorites.list.fragment.AssociationFavortiesFragment;
import com.brabenia.associationassistant.ui.favorites.list.fragment.CelebrityFavortiesFragment;
import com.brabenia.associationassistant.ui.favorites.list.fragment.VideoFavortiesFragment;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;


public class FavoritesActivity extends BaseActivity {

    private TabLayout tablayout;
    private ViewPager viewpager;
    FavoritesViewPagerAdapgter adapgter;

    /**
     * Index i here names the tab whose page is fragments.get(i). A title without a page, or a page
     * without a title, misaligns the tabs or makes getPageTitle go out of range.
     */
    List< ArticleCategoryBean> list = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorties);
        // mToolbar is not declared in this class; it is the inherited field, and it is set before
        // setTitle.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("收藏中心");
           viewpager=  findViewById(R.id.view_pager);
         tablayout= findViewById(R.id.tab_layout);


            // The order of adding fixes the tab order: 0 article, 1 celebrity, 2 video, 3
            // association, matching the ids set on each bean.
            ArticleCategoryBean bean = new ArticleCategoryBean();
            bean.setId("0");
            bean.setCategoryId("0");
            bean.setCategoryName("文章");
            fragments.add(new ArticleFavortiesFragment());
            list.add(bean);
 
            ArticleCategoryBean bean1 = new ArticleCategoryBean();
            bean1.setId("1");
            bean1.setCategoryId("1");
            bean1.setCategoryName("名人");
            list.add(bean1);
            fragments.add(new CelebrityFavortiesFragment());
            ArticleCategoryBean bean2 = new ArticleCategoryBean();
            bean2.setId("2");
            bean2.setCategoryId("2");
            bean2.setCategoryName("视频");
            list.add(bean2);
            fragments.add(new VideoFavortiesFragment());
        ArticleCategoryBean bean3 = new ArticleCategoryBean();
        bean3.setId("3");
        bean3.setCategoryId("3");
        bean3.setCategoryName("协会");
        list.add(bean3);
        fragments.add(new AssociationFavortiesFragment());



 

        adapgter = new FavoritesViewPagerAdapgter(getSupportFragmentManager ( ),fragments,list);
              viewpager.setAdapter(adapgter);
           // This runs after setAdapter so the tabs are built from the adapter's page titles.
           tablayout.setupWithViewPager(viewpager);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any JzvdStd player, such as one in the video tab, from playing after the screen is
        // left.
        JzvdStd.releaseAllVideos();

    }

    //适配器
    static class FavoritesViewPagerAdapgter extends FragmentStatePagerAdapter {
        List<ArticleCategoryBean>  list = new ArrayList<> ();
        /**
         * getCount uses this list's size, so list must have at least as many entries.
         */
        List<Fragment> fragments;

        public FavoritesViewPagerAdapgter(FragmentManager fm, List<Fragment> fragments, List<ArticleCategoryBean> list) {
            super(fm);
            this.fragments = fragments;
            this.list=list;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getCategoryName();
        }




        @Override
        public int getCount() {
            return fragments.size();
        }
    }


}
