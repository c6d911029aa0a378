/*
 * Drives three association screens under Robolectric against the StandInServer returned by
 * shared(), which is reset before each test so every test starts from the same seeded data. Each
 * test builds an activity through its full lifecycle, waits with await for list rows that arrive
 * asynchronously, counting them through the rows helper, then clicks views. It then checks either
 * the result handed back to the caller or the Intent of the next started activity.
 */
package com.brabenia.associationassistant.ui.associationlist;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.association.list.AssociationListActivity;
import com.brabenia.associationassistant.ui.association.list.SearchAssociationListActivity;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.AssociationsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;

/**
 * Finding an association against the stand-in server: the picker lists the server's associations,
 * searches by keyword and hands the tapped one back; the search entry passes its keyword on; the
 * association library lists the associations and opens the tapped one's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AssociationPickerScreensTest {

    @Before
    public void setUp() {
        // The same server object from shared() is used by every test, so resetting here keeps
        // records written elsewhere from changing the row counts asserted below.
        StandInServer.shared().reset();
    }

    @Test
    public void pickerSearchesAndHandsBackTheTappedAssociation() throws InterruptedException {
        AssociationListActivity activity = Robolectric.buildActivity(AssociationListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The rows arrive after a server response, so the test waits instead of asserting at once;
        // before any search the reset server yields 2 associations.
        await(() -> rows(list) == 2);

        ((EditText) activity.findViewById(R.id.search_word_ET)).setText("茶叶");
        activity.findViewById(R.id.search_btn).performClick();
        // The keyword search must narrow the list to exactly one row, and that row's name is
        // checked so the pick below is known to be the searched association.
        await(() -> rows(list) == 1);
        assertEquals("杭州市茶叶商会", ((AssociationBean) list.getItemAtPosition(0)).getName());

        // The row view passed to the click is built from the adapter with getView rather than
        // taken from the ListView's children.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take the next click
        // The commit is expected to hand back result code 1002 with the tapped association's id
        // "as2" and its name as extras; the looper is idled so work posted by the click runs
        // before the result is read.
        activity.findViewById(R.id.commit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity result = shadowOf(activity);
        assertEquals(1002, result.getResultCode());
        assertEquals("as2", result.getResultIntent().getStringExtra("id"));
        assertEquals("杭州市茶叶商会", result.getResultIntent().getStringExtra("name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchEntryPassesItsKeywordOn() {
        AssociationSearchActivity activity = Robolectric.buildActivity(AssociationSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.search_word_ET)).setText("农业");
        activity.findViewById(R.id.search_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take clicks again
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchAssociationListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("农业", next.getStringExtra("keyword"));
    }

    @Test
    public void libraryListsTheAssociationsAndOpensTheDetail() throws InterruptedException {
        AssociationsListActivity activity = Robolectric.buildActivity(AssociationsListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.mFilterContentView);
        await(() -> rows(list) > 0);
        assertEquals(2, rows(list));

        AssociationBean first = (AssociationBean) list.getItemAtPosition(0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssociationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getAssociationId(), detail.getStringExtra("id"));
        assertEquals(first.getName(), detail.getStringExtra("title"));
    }

    private static int rows(ListView list) {
        // Counts data rows only: with no adapter yet it returns 0, otherwise header and footer
        // views are subtracted, e.g. getCount() 3 with one footer gives 2.
        return list.getAdapter() == null ? 0 : list.getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
    }
}
