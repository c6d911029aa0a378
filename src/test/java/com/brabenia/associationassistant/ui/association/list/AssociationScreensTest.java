/*
 * Exercises the association filter, detail and consulting form against StandInServer, which is
 * reset before each test. The filter test picks a category and an area, waits for the count button
 * to show the server's match count, and checks the search intent before and after a reset. The
 * detail test waits for the address to load. The form test fills four fields, submits, checks the
 * posted record, and advances the clock until the screen closes.
 */
package com.brabenia.associationassistant.ui.association.list;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.consulting.ConsultingAreaActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/**
 * The association screens that open from the home tab, against the stand-in server: the filter
 * counts the associations of the picked category and searches with it (with none after reset),
 * the detail shows the server's association, and the 民情反映 form posts and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AssociationScreensTest {

    /**
     * Kept in a field so the form test can read the records the server stored.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.shared();
        server.reset();
    }

    @Test
    public void filterCountsThePickedCategoryAndSearchesWithIt() throws InterruptedException {
        AssociationFilterActivity activity = Robolectric.buildActivity(AssociationFilterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until the list holds more than the header and a few rows and the first category
        // row is bound, so that holder can be clicked.
        await(() -> list.getAdapter().getItemCount() > 4 && list.findViewHolderForAdapterPosition(1) != null);

        // Position 0 is the single-choice industry header and position 1 the first category.
        CheckedTextView header = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("行业（单选）", header.getText().toString());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(1);
        CheckedTextView category = first.itemView.findViewById(R.id.title);
        assertEquals("农业协会", category.getText().toString());

        first.itemView.performClick();
        assertTrue(category.isChecked());
        Button count = activity.findViewById(R.id.count_ass_btn);
        // The count text is set only after the server answers, so it is awaited rather than read
        // at once.
        await(() -> "有1 个协会符合条件".equals(count.getText().toString()));
        list.findViewHolderForAdapterPosition(4).itemView.performClick(); // the first area

        // The count button also starts the search, passing the picked category and area ids as
        // extras.
        count.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchAssociationListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("a1", search.getStringExtra("categoryId"));
        assertNotNull(search.getStringExtra("areaId"));

        // After reset neither extra is set, so the search starts with no filter.
        activity.findViewById(R.id.reset_btn).performClick();
        count.performClick();
        search = shadowOf(activity).getNextStartedActivity();
        assertNull(search.getStringExtra("categoryId"));
        assertNull(search.getStringExtra("areaId"));
    }

    @Test
    public void detailShowsTheServersAssociation() throws InterruptedException {
        Intent intent = new Intent()
                .putExtra("id", "as1")
                .putExtra("title", "广州市农业协会");
        AssociationDetailActivity activity = Robolectric.buildActivity(AssociationDetailActivity.class, intent).setup().get();
        TextView address = activity.findViewById(R.id.tv_address);
        // The address is filled only when the server's detail arrives, so non-empty text marks the
        // load.
        await(() -> address.getText().length() > 0);

        // Each field shows a label before the server value, for example 地址： followed by the
        // address.
        assertEquals("地址：广州市农业协会地址", address.getText().toString());
        assertEquals("电话：020-12345678", ((TextView) activity.findViewById(R.id.tv_tel)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_category)).getText().toString().startsWith("农业协会"));
        assertEquals("广州市农业协会简介", ((TextView) activity.findViewById(R.id.tv_summary)).getText().toString());
    }

    @Test
    public void consultingFormPostsAndCloses() throws InterruptedException {
        ConsultingAreaActivity activity = Robolectric.buildActivity(ConsultingAreaActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.themhET)).setText("村道维修");
        ((EditText) activity.findViewById(R.id.nickEt)).setText("老王");
        ((EditText) activity.findViewById(R.id.moblieEt)).setText("13900000002");
        ((EditText) activity.findViewById(R.id.contentEt)).setText("村口道路坑洼，请尽快维修");

        activity.findViewById(R.id.commitBtn).performClick();
        // The success toast marks a finished post; the last consultations record must hold the
        // form values under title, content, mobile and nickName.
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> posted = server.records("consultations");
        JsonObject last = posted.get(posted.size() - 1);
        assertEquals("村道维修", last.get("title").getAsString());
        assertEquals("村口道路坑洼，请尽快维修", last.get("content").getAsString());
        assertEquals("13900000002", last.get("mobile").getAsString());
        assertEquals("老王", last.get("nickName").getAsString());
        // The screen stays open right after success and closes only after a delay; idling the main
        // looper for 3 seconds runs the delayed finish.
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
    }
}
