/*
 * Drives the article list and article detail screens against the shared StandInServer, which is
 * reset before each test. The detail test logs in first, and the After method clears the user so
 * later tests start logged out. Results load asynchronously, so each test awaits a visible
 * condition before asserting, then reads the started intents and the server's recorded posts.
 */
package com.brabenia.associationassistant.ui.article;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticlesActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/**
 * The articles against the stand-in server: one category's list (as the home page's 当地行情 link
 * opens it) shows its articles and opens one; the article detail shows its comments, opens one
 * comment's replies, and posts a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {

    /**
     * One server instance shared across tests; the reset in setUp restores its data, including the
     * comments list this class appends to.
     */
    private final StandInServer server = StandInServer.shared();

    @Before
    public void setUp() {
        server.reset();
    }

    @Test
    public void categoryListShowsItsArticlesAndOpensOne() throws InterruptedException {
        Intent intent = new Intent().putExtra("title", "当地行情").putExtra("categoryTreePath", "402880865a362380015a3628bcc30000");
        ArticlesActivity activity = Robolectric.buildActivity(ArticlesActivity.class, intent).setup().get();
        // Runs work posted during setup before the wait starts.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.list_view);
        // Waits for more than one row because the footer is counted even before any article
        // arrives.
        await(() -> list.getAdapter().getCount() > 1);
        assertEquals(2, list.getAdapter().getCount()); // the article and the footer
        assertEquals("本周荔枝收购价格", ((ArticleHotDetailEntity) list.getAdapter().getItem(0)).getArticle().getTitle());

        // A click at position 0, even with a null view, opens the first article and passes its id
        // ar10 and its title as extras.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ar10", detail.getStringExtra("id"));
        assertEquals("本周荔枝收购价格", detail.getStringExtra("title"));
    }

    @Test
    public void articleDetailOpensACommentAndPostsOne() throws InterruptedException {
        // Logs in before the detail opens, since the test later posts a comment as that user.
        login("13800000000", "123456");
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent().putExtra("id", "ar1")).setup().get();
        TextView count = activity.findViewById(R.id.tv_comment_count);
        // The count reads 1 once the article's single comment has loaded, which signals that the
        // rows below exist.
        await(() -> "1".equals(count.getText().toString()));

        // rows: the page, the comments' title, the comment (ar1 has no similar article)
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // RecyclerView binds no view holders until it is measured and laid out; the 4000-pixel
        // height leaves room for all three rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent replies = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentDetail4ArticleActivity.class.getName(), replies.getComponent().getClassName());
        assertEquals("cm1", replies.getStringExtra("id"));
        assertEquals("阿明", replies.getStringExtra("name"));
        assertEquals("很热闹！", replies.getStringExtra("message"));

        // The reply button opens the comment sheet as a DialogFragment tagged comment; idling
        // commits that transaction before its view is looked up.
        activity.findViewById(R.id.tvReply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("comment")).getView();
        ((EditText) sheet.findViewById(R.id.edit_text)).setText("好文章");
        sheet.findViewById(R.id.comment_btn).performClick();
        // The count going from 1 to 2 shows that the server accepted the post and the screen
        // updated.
        await(() -> "2".equals(count.getText().toString()));
        List<JsonObject> comments = server.records("comments");
        // The new comment is the last record; it must carry the text, the article id, and article
        // as its thing type.
        JsonObject posted = comments.get(comments.size() - 1);
        assertEquals("好文章", posted.get("message").getAsString());
        assertEquals("ar1", posted.get("thingId").getAsString());
        assertEquals("article", posted.get("thingType").getAsString());
    }

    @After
    public void logout() {
        // Clears the logged-in user so the session does not carry into other tests that share app
        // state.
        UserModel.getInstant().clear();
    }
}
