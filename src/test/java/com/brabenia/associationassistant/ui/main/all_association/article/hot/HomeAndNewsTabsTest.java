/*
 * Hosts HotV1Fragment in a bare AppCompatActivity and opens NewsCenterActivity, each against a
 * reset StandInServer. The home tests reach the fragment's adapter and header binding fields
 * directly. A feed row is built by hand from the adapter and checked through its binding, which is
 * stored in the row's tag. Clicks on banner pages and shortcut items are checked by the intents
 * they start. The news tests read tab titles, page fragments through the pager adapter, and a
 * round trip through the channel editor.
 */
package com.brabenia.associationassistant.ui.main.all_association.article.hot;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemDefaultv1Binding;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;
import com.brabenia.associationassistant.ui.main.all_association.channel.demochannel.ChannelActivity;
import com.brabenia.associationassistant.ui.news.NewsCenterActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/**
 * The home tab (HotV1Fragment: ad banner and shortcut row header over the village feed) and the
 * news tab (ArticleFragment in NewsCenterActivity: the channel tabs and their editor, the hot
 * channel's articles), against the stand-in server. Both bind layouts through DataBindingUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndNewsTabsTest {

    @Test
    public void homeTabShowsFeedAndBannerOpensAd() throws InterruptedException {
        StandInServer.shared().reset();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotV1Fragment home = new HotV1Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // The feed loads asynchronously into home.adapter, so the test waits for at least one
        // item.
        await(() -> home.adapter.getCount() > 0);
        ListView list = home.getView().findViewById(R.id.list_view);
        // Builds row 0 with no view to recycle. The row's tag holds its data binding, which must
        // be run at once because binding is otherwise deferred.
        View row = home.adapter.getView(0, null, list);
        DatabindinFragmentHotItemDefaultv1Binding rowBinding = (DatabindinFragmentHotItemDefaultv1Binding) row.getTag();
        rowBinding.executePendingBindings();
        assertEquals(home.adapter.getItem(0).getTitle(), rowBinding.titleTv.getText().toString());

        // The banner's first child is taken to be the pager whose children are the ad pages.
        ViewGroup bannerPager = (ViewGroup) home.hssHeaderBinding.bannerHeader.getChildAt(0);
        await(() -> bannerPager.getChildCount() > 0);
        bannerPager.getChildAt(0).performClick();
        // The page's click starts the web view from the host activity, so the intent is read from
        // the activity's shadow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("丰收节专题", next.getStringExtra("title"));
        assertEquals("jft://app.com/NewsDetail?id=ar1", next.getStringExtra("url"));
    }

    @Test
    public void homeHeaderShortcutsShowAndOpenTheirPages() {
        StandInServer.shared().reset();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotV1Fragment home = new HotV1Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView shortcuts = home.hssHeaderBinding.recyclerViewCategory;
        // Measuring with zero specs means UNSPECIFIED in both directions. Laying out at 1200 by
        // 200 gives every shortcut a view holder; a position without one would fail with a null
        // view holder.
        shortcuts.measure(0, 0);
        shortcuts.layout(0, 0, 1200, 200);

        List<String> shown = new ArrayList<>();
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < shortcuts.getAdapter().getItemCount(); i++) {
            View item = shortcuts.findViewHolderForAdapterPosition(i).itemView;
            shown.add(((TextView) item.findViewById(R.id.tv_title)).getText().toString());
            item.performClick();
            // Shortcut starts are read from the application's shadow rather than the host
            // activity's.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            String router = next.getStringExtra("routerName");
            // The regex drops the package from the class name. The entry is followed by routerName
            // when present, otherwise by the url extra.
            opened.add(next.getComponent().getClassName().replaceAll(".*\\.", "") + " " + (router != null ? router : next.getStringExtra("url")));
        }
        assertEquals(Arrays.asList("小镇投票", "游玩榜单", "攻略师", "幸运抽奖", "谷种中心", "新品体验", "电子名片"), shown);
        assertEquals(Arrays.asList("MyReactActivity TownsVoteScreen", "MyReactActivity RankingScreen",
                "SingleWebViewActivity http://www.towns-portal.example/architect/index",
                "SingleWebViewActivity http://www.towns-portal.example/lottery", "MyReactActivity taskCenter",
                "SingleWebViewActivity http://www.assistant-portal.example/experienceEvent",
                "SingleWebViewActivity http://www.assistant-portal.example/businessCard"), opened);
    }

    @Test
    public void newsTabShowsChannelsAndHotArticles() throws InterruptedException {
        StandInServer.shared().reset();
        NewsCenterActivity activity = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // NewsCenterActivity shows five fixed channel tabs, in this order.
        assertEquals(Arrays.asList("热门", "视频", "名人", "国别资讯", "报告下载"), tabNames(tabs));

        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Page 0 is the hot channel; its list fills from the server.
        Fragment hot = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        ListView list = hot.getView().findViewById(R.id.list_view);
        await(() -> titles(list).contains("番禺南村镇举办农民丰收节"));
        assertTrue(titles(list).contains("广州乡村振兴新举措"));
    }

    @Test
    public void channelEditorOffersTheTabsChannelsAndKeepsThemUnchanged() throws InterruptedException {
        StandInServer.shared().reset();
        NewsCenterActivity activity = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
        activity.findViewById(R.id.change_button).performClick();
        // The change button starts the channel editor, and the editor is built from that same
        // intent.
        Intent toEditor = shadowOf(activity).getNextStartedActivity();
        ChannelActivity editor = Robolectric.buildActivity(ChannelActivity.class, toEditor).setup().get();
        RecyclerView others = editor.findViewById(R.id.rv_other_channels);
        await(() -> others.getAdapter().getItemCount() > 0); // the server's categories
        // The editor lists the five current tabs as its own channels.
        assertEquals(5, ((RecyclerView) editor.findViewById(R.id.rv_my_channels)).getAdapter().getItemCount());

        // The editor is closed without edits. Its result is handed back by hand through
        // receiveResult, so NewsCenterActivity handles it.
        editor.finish();
        shadowOf(activity).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // With no edits the tabs stay the same five in the same order.
        assertEquals(Arrays.asList("热门", "视频", "名人", "国别资讯", "报告下载"), tabNames(activity.findViewById(R.id.tab_layout)));
    }

    private static List<String> tabNames(TabLayout tabs) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        return names;
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // Uses the list's own count and items, so headers and footers are included and then
        // filtered out by type. Titles are taken from each hot entry's nested article.
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof ArticleHotDetailEntity) {
                titles.add(((ArticleHotDetailEntity) item).getArticle().getTitle());
            }
        }
        return titles;
    }
}
