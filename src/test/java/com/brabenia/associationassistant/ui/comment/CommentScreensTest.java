/*
 * Exercises the reply flows of the comment screens with a reset StandInServer and a signed-in user
 * set up before each test and cleared after it. Posted replies are checked by reading the newest
 * entry of server.records("comments") through last, and list contents are read through messages,
 * which keeps only CommentSingleBean items from the adapter. The reply sheet is a DialogFragment
 * tagged "comment", so the main looper is idled after each tap before the sheet is looked up.
 */
package com.brabenia.associationassistant.ui.comment;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.comment.commentAction.CommentActionActivity;
import com.brabenia.associationassistant.ui.comment.list.CommentListActivity;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetailActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * Replies to a comment against the stand-in server: the reply form posts the typed text under the
 * comment and closes; the comment detail lists the comment's replies, and a reply written in its
 * sheet is posted and shows up in the list; the list of replies to my comments opens a reply's detail from its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentScreensTest {

    private final StandInServer server = StandInServer.shared();

    @Before
    public void signIn() throws InterruptedException {
        server.reset();
        login("13800000000", "123456");
    }

    @Test
    public void replyFormPostsTheReplyAndCloses() throws InterruptedException {
        // The reply form takes its parent comment from the "parentId" extra, and that id must
        // appear on the posted record.
        CommentActionActivity activity = Robolectric.buildActivity(CommentActionActivity.class,
                new Intent().putExtra("parentId", "cm1")).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text_content)).setText("同去同去");
        activity.findViewById(R.id.button_commit).performClick();

        // The activity finishing is the completion signal; only after it does the test read the
        // newest server record.
        await(activity::isFinishing);
        JsonObject reply = last(server.records("comments"));
        assertEquals("同去同去", reply.get("message").getAsString());
        assertEquals("cm1", reply.get("parentId").getAsString());
    }

    @Test
    public void commentDetailListsRepliesAndPostsOne() throws InterruptedException {
        // The extras describe the parent comment "cm1" shown at the top of the screen; the list
        // below must then show its single seeded reply.
        Intent intent = new Intent().putExtra("id", "cm1").putExtra("name", "阿明").putExtra("message", "很热闹！")
                .putExtra("userId", "u2").putExtra("modifydate", "2026-12-01 12:00:00");
        CommentDetail4ArticleActivity activity = Robolectric.buildActivity(CommentDetail4ArticleActivity.class, intent)
                .setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> messages(list).size() == 1);
        assertEquals("明年还去", messages(list).get(0));

        activity.findViewById(R.id.tvReply).performClick();
        // Idling lets the sheet's fragment transaction run so findFragmentByTag("comment") can
        // find it.
        shadowOf(Looper.getMainLooper()).idle();
        // closed with back instead of its close button, the sheet still opens on the next tap
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("comment")).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap must open the sheet again; the same tag is looked up to reach the new
        // sheet's view.
        activity.findViewById(R.id.tvReply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("comment")).getView();
        ((EditText) sheet.findViewById(R.id.edit_text)).setText("我也去");
        sheet.findViewById(R.id.comment_btn).performClick();

        // Two messages means the seeded reply plus the new one; contains is used because the order
        // of the rows is not asserted.
        await(() -> messages(list).size() == 2);
        assertTrue(messages(list).contains("我也去"));
        assertEquals("cm1", last(server.records("comments")).get("parentId").getAsString());
    }

    @Test
    public void commentListMenuOpensTheReplysDetail() throws InterruptedException {
        // Signs in as a second seeded user for this test, whose comments have replies to list.
        login("13900000000", "654321");
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list_view);
        // The wait ends once position 0 holds a CommentSingleBean, meaning the reply data has been
        // loaded.
        await(() -> rows.getItemAtPosition(0) instanceof CommentSingleBean);
        shadowOf(rows).performItemClick(0);
        // The row tap opens an AlertDialog menu; clicking its first item is expected to start the
        // reply's detail screen.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        Intent next = shadowOf(list).getNextStartedActivity();
        // A non-null resolution shows the Intent names a declared activity before the detail is
        // built from it.
        assertNotNull(list.getPackageManager().resolveActivity(next, 0));

        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, next).setup().get();
        assertEquals("很热闹！", ((TextView) detail.findViewById(R.id.text_view_prent_mesage)).getText().toString());
    }

    private static JsonObject last(List<JsonObject> records) {
        // Returns the newest record; on an empty list get(-1) throws, so callers use it only after
        // the post has completed.
        return records.get(records.size() - 1);
    }

    private static List<String> messages(ListView list) {
        List<String> out = new ArrayList<>();
        // Walks the adapter, not the ListView's children, and skips items that are not
        // CommentSingleBean, so other rows are not counted.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof CommentSingleBean) {
                out.add(((CommentSingleBean) item).getMessage());
            }
        }
        return out;
    }

    @After
    public void logout() {
        // Clearing the user keeps this login from carrying into later tests.
        UserModel.getInstant().clear();
    }
}
