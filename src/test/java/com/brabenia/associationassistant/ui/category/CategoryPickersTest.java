/*
 * Runs each category picker against a freshly reset StandInServer through one helper, assertPick,
 * which builds the picker, waits for the adapter to hold the expected row count, checks the label
 * of the row to tap, taps it and commits. The row counts differ because the search pickers put an
 * all-categories row at position 0, so each has one more row than CategoryListActivity and its
 * categories sit one position lower.
 */
package com.brabenia.associationassistant.ui.category;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.category.article.celebirty.AritcleCategoryActivity;
import com.brabenia.associationassistant.ui.category.association.AssocationCateogryActivity;
import com.brabenia.associationassistant.ui.category.celebirty.CelebrityCategoryActivity;
import com.brabenia.associationassistant.ui.category.list.CategoryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The category pickers against the stand-in server: each lists the server's categories (the
 * search pickers with 全部 first), and commit returns the tapped one's id and name with result 1001.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryPickersTest {

    @Test
    public void pickersReturnTheTappedCategory() throws InterruptedException {
        StandInServer.shared().reset();
        // Arguments are the picker, its expected row count, the row to tap and the id and name
        // expected back; e.g. the association picker holds "b2" at row 2 of 3, while
        // CategoryListActivity holds it at row 1 of 2.
        assertPick(AritcleCategoryActivity.class, 3, 2, "vc2", "村镇风采");
        assertPick(CelebrityCategoryActivity.class, 3, 1, "ce1", "历史名人");
        assertPick(AssocationCateogryActivity.class, 3, 2, "b2", "手工艺");
        assertPick(CategoryListActivity.class, 2, 1, "b2", "手工艺");
        // the 全部 row of a search picker stands for every category
        assertPick(CelebrityCategoryActivity.class, 3, 0, "", "全部");
    }

    private static void assertPick(Class<? extends Activity> picker, int rows, int row, String id, String name)
            throws InterruptedException {
        Activity activity = Robolectric.buildActivity(picker).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // The wait reads the adapter's count directly, so no header or footer is subtracted here.
        await(() -> list.getAdapter().getCount() == rows);
        assertEquals(name, ((TextView) list.getAdapter().getView(row, null, list)).getText().toString());
        // The tap passes no row view, only the position; the row's label was already read through
        // getView above.
        list.performItemClick(null, row, 0);
        activity.findViewById(R.id.commit_btn).performClick();

        assertTrue(activity.isFinishing());
        // Every picker checked through this helper must finish with result code 1001 and carry the
        // tapped row's id and name as extras.
        assertEquals(1001, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(id, data.getStringExtra("id"));
        assertEquals(name, data.getStringExtra("name"));
    }
}
