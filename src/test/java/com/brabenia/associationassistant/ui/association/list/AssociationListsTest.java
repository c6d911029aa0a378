/*
 * Opens the filtered association search and the market list against StandInServer, which is reset
 * before each test, and checks the rows they bind. Both lists expose a HeaderViewListAdapter, so
 * rows counts only the wrapped adapter's items, leaving headers and footers out. It returns zero
 * until an adapter is set, which lets await poll it safely.
 */
package com.brabenia.associationassistant.ui.association.list;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.market.MarktListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The association lists (rows bound through item_association) against the stand-in server: the
 * filter's search shows the associations of its category, and a tap on a market opens its detail
 * with the row's id, name and picture.
 */
@RunWith(RobolectricTestRunner.class)
public class AssociationListsTest {

    @Before
    public void setUp() {
        StandInServer.shared().reset();
    }

    @Test
    public void filterSearchListsTheCategorysAssociations() throws InterruptedException {
        // Category a1 is the one whose single association, 广州市农业协会, the server returns.
        Intent intent = new Intent().putExtra("categoryId", "a1");
        SearchAssociationListActivity activity = Robolectric.buildActivity(SearchAssociationListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.mFilterContentView);
        await(() -> rows(list) > 0);

        assertEquals(1, rows(list));
        // Position 0 of the outer adapter is the first association only while the list has no
        // header view.
        assertEquals("广州市农业协会", ((AssociationBean) list.getAdapter().getItem(0)).getName());
    }

    @Test
    public void tapOnAMarketOpensItsDetail() throws InterruptedException {
        MarktListActivity activity = Robolectric.buildActivity(MarktListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> rows(list) > 0);

        // The row's own view is built from the adapter and passed with the click; the detail
        // intent must carry the market's id mk1, its name as title, and its picture URL.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssociationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("mk1", detail.getStringExtra("id"));
        assertEquals("番禺农贸市场", detail.getStringExtra("title"));
        assertTrue(detail.getStringExtra("imgUrl").endsWith("img/cover.png"));
    }

    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }
}
