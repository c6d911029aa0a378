/*
 * Tests SearchV3Activity and the two screens it opens, resetting the shared server before each
 * test. Every test waits on items(), which collects the adapter's non-null entries. The result
 * class differs by screen: SearchResult on the main search, ArticleDetailModelV2 on the news
 * search, and AssociationBean on the other-type search. open() runs one other-type search for a
 * keyword, expects a single match, taps it and returns the started Intent. The last test sends the
 * same search twice before any reply and checks that the match is listed once.
 */
package com.brabenia.associationassistant.ui.search;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.SearchResult;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/**
 * The V3 search against the stand-in server: a keyword lists the server's matches, which open
 * their page; a hot keyword of one type and the type buttons open that type's search, with the
 * keyword; the news search lists the matching articles and opens one; the other types' search
 * lists each type's matches and opens their detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchV3ScreensTest {

    @Before
    public void setUp() {
        StandInServer.shared().reset();
    }

    @Test
    public void searchListsMatchesAndHandsTypesOn() throws InterruptedException {
        SearchV3Activity activity = Robolectric.buildActivity(SearchV3Activity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        ViewGroup hot = activity.findViewById(R.id.auto_wrap_line_layout);
        // Waits for the three hot keywords, since the test later taps the one at index 1.
        await(() -> hot.getChildCount() == 3);

        ((EditText) activity.findViewById(R.id.search_word_ET)).setText("丰收节");
        // The search button sends the typed keyword; the wait expects exactly one SearchResult.
        activity.findViewById(R.id.btn_search).performClick();
        await(() -> items(list).size() == 1);
        SearchResult hit = (SearchResult) items(list).get(0);
        assertEquals("番禺南村镇举办农民丰收节", hit.getTitle());
        // The result opens a web page with the result's own URL and its title.
        list.performItemClick(null, 0, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(hit.getUrl(), page.getStringExtra("url"));
        assertEquals("番禺南村镇举办农民丰收节", page.getStringExtra("title"));

        // The news type button opens the news search and carries over the keyword typed above.
        activity.findViewById(R.id.news_tv).performClick();
        // lets ButterKnife's click guard re-enable clicks (static: it would block later tests' clicks)
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the Intent, so each later check sees only the screen
        // started after it.
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchV3NewsSearchActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("资讯", news.getStringExtra("typeName"));
        assertEquals("丰收节", news.getStringExtra("keyword"));

        // the hot keyword 大夫山 is a scenic spot's
        TextView scenic = (TextView) hot.getChildAt(1);
        assertEquals("大夫山", scenic.getText().toString());
        // This hot keyword belongs to the scenic type, so it opens the other-type search with the
        // type name 景点 rather than the news search.
        scenic.performClick();
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchV3OtherTypeActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("景点", other.getStringExtra("typeName"));
        assertEquals("大夫山", other.getStringExtra("keyword"));
    }

    @Test
    public void newsSearchListsArticlesAndOpensOne() throws InterruptedException {
        // The news screen takes type name, category id and keyword from the intent and lists
        // results without any tap, as the wait below shows.
        Intent intent = new Intent().putExtra("typeName", "资讯").putExtra("categoryId", "").putExtra("keyword", "岭南");
        SearchV3NewsSearchActivity activity = Robolectric.buildActivity(SearchV3NewsSearchActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> items(list).size() == 1);
        assertEquals("岭南古村落的建筑之美", ((ArticleDetailModelV2) items(list).get(0)).getTitle());
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ar3", detail.getStringExtra("id"));
    }

    @Test
    public void otherTypesListTheirMatchesAndOpenThem() throws InterruptedException {
        // Each kind's match opens a different screen: a scenic spot opens its detail, a person
        // opens the celebrity detail, and a village opens a web page.
        Intent spot = open("景点", "大夫山", "大夫山森林公园", ScenicDetailActivity.class);
        assertEquals("sp1", spot.getStringExtra("id"));
        Intent person = open("人物", "陈", "陈大夫", CelebirtyDetailActivity.class);
        assertEquals("ce1", person.getStringExtra("id"));
        assertEquals("陈大夫", person.getStringExtra("title"));
        Intent village = open("村镇", "大岭", "大岭村", SingleWebViewActivity.class);
        // A village is handed on by page URL rather than by id.
        assertEquals("http://www.league-host.example/m/xh/tw2", village.getStringExtra("url"));
    }

    @Test
    public void aSearchSentAgainBeforeItsReplyListsTheMatchOnce() throws InterruptedException {
        SearchV3OtherTypeActivity activity = Robolectric.buildActivity(SearchV3OtherTypeActivity.class,
                new Intent().putExtra("typeName", "村镇").putExtra("keyword", "大岭")).setup().get();
        // The second click sends the same search again before the first reply has been handled.
        activity.findViewById(R.id.tv_search).performClick();
        activity.findViewById(R.id.tv_search).performClick();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> items(list).size() == 1);
        // the reply to the replaced search, whenever it comes, adds nothing
        Thread.sleep(500);
        // Idling after the pause runs any reply callbacks posted in the meantime, so a late
        // duplicate would show in the count below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, items(list).size());
    }

    /** Searches one type for the keyword, expects the one match, taps it and returns what it opens. */
    private static Intent open(String type, String keyword, String name, Class<? extends Activity> next)
            throws InterruptedException {
        // The screen searches for the keyword from its intent as soon as it starts.
        SearchV3OtherTypeActivity activity = Robolectric.buildActivity(SearchV3OtherTypeActivity.class,
                new Intent().putExtra("typeName", type).putExtra("keyword", keyword)).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> items(list).size() == 1);
        // Results of every kind, spots and people included, are AssociationBean items here.
        assertEquals(Arrays.asList(name), Arrays.asList(((AssociationBean) items(list).get(0)).getName()));
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<Object> items(ListView list) {
        List<Object> out = new ArrayList<>();
        // Null entries are skipped; the list's adapter must already exist when this is called.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }
}
