/*
 * Tests SearchActivity and SearchV2Activity, resetting the shared server before each test.
 * search() types a keyword and fires the keyboard's search action, and pickType() switches the
 * result kind through a popup. list() finds a fragment's result list, and the wrapped(), rows()
 * and item() helpers read past any header adapter. Those three return 0 or null while nothing has
 * loaded, so await conditions can poll them. The third test swaps the RxJava IO scheduler for a
 * queue so that requests run only after the activity is destroyed.
 */
package com.brabenia.associationassistant.ui.search;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.StandInServer;

/**
 * The two search screens against the stand-in server: a keyword lists the server's matches of
 * each kind (article, celebrity, association / rural), and a tap on a result opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    @Before
    public void setUp() {
        StandInServer.shared().reset();
    }

    @Test
    public void searchListsEachTypesMatchesAndOpensTheDetail() throws InterruptedException {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // listview is read as a field of the activity, which this test can reach because it shares
        // the activity's package.
        ListView list = activity.listview;

        // The first search uses the default kind; the wait checks the item's class rather than the
        // count, since later searches of other kinds reuse the same list.
        search(activity, "岭");
        await(() -> item(list, 0) instanceof ArticleHotDetailEntity);
        assertEquals(1, rows(list));
        assertEquals("岭南古村落的建筑之美", ((ArticleHotDetailEntity) item(list, 0)).getArticle().getTitle());
        // Clicks position 0 through the item click listener with no row view.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ar3", detail.getStringExtra("id"));

        // After the kind changes, the same keyword is searched again; the wait for a
        // CelebirtyListModel.ResultsBean also shows the earlier article rows were replaced.
        pickType(activity, R.id.search_member);
        search(activity, "岭");
        await(() -> item(list, 0) instanceof CelebirtyListModel.ResultsBean);
        assertEquals(1, rows(list));
        list.performItemClick(null, 0, 0);
        detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CelebirtyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ce1", detail.getStringExtra("id"));
        // This screen passes the person's name as subTitle, whereas the tabbed search below passes
        // it as title.
        assertEquals("陈大夫", detail.getStringExtra("subTitle"));

        pickType(activity, R.id.search_association);
        search(activity, "广州");
        // The association search uses a different keyword; the single result is identified by its
        // AssociationBean name.
        await(() -> item(list, 0) instanceof AssociationBean);
        assertEquals(1, rows(list));
        assertEquals("广州市农业协会", ((AssociationBean) item(list, 0)).getName());
    }

    @Test
    public void tabbedSearchListsNewsCelebritiesAndVillages() throws InterruptedException {
        SearchV2Activity activity = Robolectric.buildActivity(SearchV2Activity.class).setup().get();
        // All three result fragments must have views with lists before searching; list() yields
        // null for a fragment that is not created yet or has no view.
        await(() -> list(activity, SearchResultNewsFragment.class) != null
                && list(activity, SearchResultCelebrityFragment.class) != null
                && list(activity, SearchResultRuralFragment.class) != null);

        activity.searchEditText.setText("岭");
        // Only the key release of Enter is dispatched, and that alone starts the search in all
        // three tabs.
        activity.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        ListView news = list(activity, SearchResultNewsFragment.class);
        ListView celebrities = list(activity, SearchResultCelebrityFragment.class);
        ListView villages = list(activity, SearchResultRuralFragment.class);
        // Each tab fills its list independently, so the wait covers all three before exact counts
        // are checked.
        await(() -> rows(news) > 0 && rows(celebrities) > 0 && rows(villages) > 0);

        assertEquals(1, rows(news));
        assertEquals("ar3", ((ArticleDetailModelV2) item(news, 0)).getArticleId());
        assertEquals(1, rows(celebrities));
        assertEquals(1, rows(villages));
        assertEquals("大岭村", ((AssociationBean) item(villages, 0)).getName());

        celebrities.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CelebirtyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ce1", detail.getStringExtra("id"));
        assertEquals("陈大夫", detail.getStringExtra("title"));
    }

    @Test
    public void leavingBeforeTheFiltersArriveShowsNoFailure() {
        List<Runnable> requests = new ArrayList<>();
        // Every task scheduled on the IO scheduler becomes a Runnable added to requests, so no
        // request runs until the test runs it.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(requests::add));
        try {
            // The screen goes through its whole lifecycle to destroy while its requests are still
            // held.
            Robolectric.buildActivity(SearchV2Activity.class).setup().pause().stop().destroy();
        } finally {
            // The hook is reset in finally, so a failure while building the activity cannot leave
            // the queued IO scheduler in place for other tests.
            RxJavaHooks.reset();
        }
        // A non-empty queue proves the screen did issue requests; otherwise the assertion below
        // would pass without testing anything.
        assertFalse(requests.isEmpty());
        // the filters' requests go out, and their replies come, after the user has left
        requests.forEach(Runnable::run);
        // Idling the main looper runs any callbacks the replies posted, which is where a failure
        // toast would be raised.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast()); // no "文章分类获取失败" for a filter that came
    }

    private static void search(SearchActivity activity, String keyword) {
        activity.searchContent.setText(keyword);
        // Calling onEditorAction with IME_ACTION_SEARCH triggers the editor action listener just
        // as the keyboard's search key would.
        activity.searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Opens the type popup and picks one of its buttons. */
    private static void pickType(SearchActivity activity, int id) {
        activity.serachCategory.performClick();
        // Idling first lets the click's posted work run, so the popup is registered before
        // getLatestPopupWindow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** The fragment's result list, once its filter menu (and with it the list) is built. */
    private static ListView list(SearchV2Activity activity, Class<?> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The class must match exactly, so subclasses are skipped; the first matching fragment
            // with a view decides, and a list_view that is not a ListView yields null.
            if (f.getClass() == type && f.getView() != null) {
                View v = f.getView().findViewById(R.id.list_view);
                return v instanceof ListView ? (ListView) v : null;
            }
        }
        return null;
    }

    private static ListAdapter wrapped(ListView list) {
        ListAdapter a = list.getAdapter();
        // A ListView with header or footer rows wraps its adapter; unwrapping makes positions
        // refer to data items only.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    private static int rows(ListView list) {
        // Returns 0 while the list has no adapter yet.
        return wrapped(list) == null ? 0 : wrapped(list).getCount();
    }

    private static Object item(ListView list, int position) {
        // Returns null for a position past the end, so an await can test the first item's class
        // before results arrive.
        return rows(list) > position ? wrapped(list).getItem(position) : null;
    }
}
