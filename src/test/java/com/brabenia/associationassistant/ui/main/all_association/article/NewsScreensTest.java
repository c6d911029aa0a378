package com.brabenia.associationassistant.ui.main.all_association.article;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.report.ReportsFragment;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.CelebritysActivity;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.StandInServer;

/**
 * The news tab's report and celebrity channels against the stand-in server: one tab per report
 * category, each page listing the reports of its category; the celebrity list, whose rows open the
 * celebrity's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    @Test
    public void reportCategoryPageListsItsReports() throws InterruptedException {
        StandInServer.shared().reset();
        // A bare AppCompatActivity hosts the fragment, and the theme is set before the fragment's
        // views are inflated.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ReportsFragment reports = new ReportsFragment();
        // commitNow adds the fragment synchronously, so its view exists for the lookups below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, reports).commitNow();

        TabLayout tabs = reports.getView().findViewById(R.id.tab_layout);
        // The tabs come from the server's report categories, so the test waits for both of them.
        await(() -> tabs.getTabCount() == 2);
        assertEquals("产业报告", tabs.getTabAt(0).getText().toString());
        assertEquals("旅游报告", tabs.getTabAt(1).getText().toString());

        ViewPager pager = reports.getView().findViewById(R.id.view_pager);
        // Asks the pager adapter for page 0 directly; with a fragment adapter this returns the
        // page's fragment.
        Fragment first = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        ListView list = first.getView().findViewById(R.id.list_view);
        // the free reports of the first category (the list asks for isPay=false)
        await(() -> !titles(list).isEmpty());
        // Exactly one title must be listed. titles skips any row that is not an article, such as a
        // footer.
        assertEquals(Collections.singletonList("2026年广东乡村产业报告"), titles(list));
    }

    @Test
    public void celebrityListShowsAndOpensDetail() throws InterruptedException {
        StandInServer.shared().reset();
        CelebritysActivity activity = Robolectric.buildActivity(CelebritysActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.mFilterContentView);
        // Waits for the adapter and for more rows than one plus the footers, which means at least
        // two celebrities.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1 + list.getFooterViewsCount());

        List<String> names = new ArrayList<>();
        // Footers come after the rows, so stopping at count minus footers reads only the celebrity
        // entries.
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            names.add(((CelebirtyListModel.ResultsBean) list.getItemAtPosition(i)).getName());
        }
        assertEquals(Arrays.asList("黄画师", "李农技", "陈大夫"), names);

        // Clicks position 1, the second celebrity. The detail opened must carry that entry's id
        // and name.
        list.performItemClick(list, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CelebirtyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ce2", next.getStringExtra("id"));
        assertEquals("李农技", next.getStringExtra("title"));
    }

    /**
     * Keeps only items that are ArticleDetailModelV2, in adapter order.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ArticleDetailModelV2) {
                titles.add(((ArticleDetailModelV2) item).getTitle());
            }
        }
        return titles;
    }
}
