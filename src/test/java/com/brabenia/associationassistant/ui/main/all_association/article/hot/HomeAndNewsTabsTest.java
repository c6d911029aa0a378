package com.brabenia.associationassistant.ui.main.all_association.article.hot;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemDefaultv1Binding;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;
import com.brabenia.associationassistant.ui.news.NewsCenterActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/**
 * The home tab (HotV1Fragment: ad banner header over the village feed) and the news tab
 * (ArticleFragment in NewsCenterActivity: the channel tabs, the hot channel's articles), against
 * the stand-in server. Both bind layouts through DataBindingUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndNewsTabsTest {

    @Test
    public void homeTabShowsFeedAndBannerOpensAd() throws InterruptedException {
        StandInServer.shared().reset();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotV1Fragment home = new HotV1Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        await(() -> home.adapter.getCount() > 0);
        ListView list = home.getView().findViewById(R.id.list_view);
        View row = home.adapter.getView(0, null, list);
        DatabindinFragmentHotItemDefaultv1Binding rowBinding = (DatabindinFragmentHotItemDefaultv1Binding) row.getTag();
        rowBinding.executePendingBindings();
        assertEquals(home.adapter.getItem(0).getTitle(), rowBinding.titleTv.getText().toString());

        ViewGroup bannerPager = (ViewGroup) home.hssHeaderBinding.bannerHeader.getChildAt(0);
        await(() -> bannerPager.getChildCount() > 0);
        bannerPager.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("丰收节专题", next.getStringExtra("title"));
        assertEquals("jft://app.com/NewsDetail?id=ar1", next.getStringExtra("url"));
    }

    @Test
    public void newsTabShowsChannelsAndHotArticles() throws InterruptedException {
        StandInServer.shared().reset();
        NewsCenterActivity activity = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        List<String> channels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            channels.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("热门", "视频", "名人", "国别资讯", "报告下载"), channels);

        ViewPager pager = activity.findViewById(R.id.view_pager);
        Fragment hot = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        ListView list = hot.getView().findViewById(R.id.list_view);
        await(() -> titles(list).contains("番禺南村镇举办农民丰收节"));
        assertTrue(titles(list).contains("广州乡村振兴新举措"));
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ArticleHotDetailEntity) {
                titles.add(((ArticleHotDetailEntity) item).getArticle().getTitle());
            }
        }
        return titles;
    }
}
