/*
 * These tests check the user's article list and drafts list under Robolectric, using data the
 * app's own ArticleApi posts through answer(...). Each test resets the shared server and signs in
 * first, and clears UserModel afterwards, so no test sees records or a session from another test.
 * Row text is read through titleOfRow. A ListView creates its child rows only after it is measured
 * and laid out, so the helper forces that first. Taps are checked through the intent Robolectric
 * records, not by running the target screen. The one exception is the editor, which is built from
 * the captured intent to prove it loads the draft again.
 */
package com.brabenia.associationassistant.ui.mine.articles;

import static com.brabenia.associationassistant.AppTestSupport.answer;
import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleAddSetup1Activity;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleDetailEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.StandInServer;

/**
 * The user's own articles and drafts against the stand-in server: each list shows what the user
 * has there, an article opens its detail, a draft opens the editor, which loads the draft back.
 */
@RunWith(RobolectricTestRunner.class)
public class MineArticlesTest {

    @Before
    public void signIn() throws InterruptedException {
        // The reset comes before login, so the sign-in and everything posted afterwards start from
        // the server's initial records.
        StandInServer.shared().reset();
        login("13800000000", "123456");
    }

    @After
    public void logout() {
        // Clearing the signed-in user here stops the next test from inheriting this session.
        UserModel.getInstant().clear();
    }

    @Test
    public void listShowsTheUsersArticlesAndOpensThem() throws InterruptedException {
        // The article is posted through the same API the app uses, and the returned model is kept
        // so that its id can be compared with the one the detail intent carries.
        ArticleDetailModelV2 posted = answer(s -> ArticleApi.getInstance().userArticleSave(s, "我的丰收日记", "正文<br>",
                "c11", "演示用户", "演示用户", "img/cover.png", "", "4028e40d562b15c401562b180e5207a3", false));
        MineArticleListActivity list = Robolectric.buildActivity(MineArticleListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list_view);
        // The list loads asynchronously, so await keeps polling. The null check covers the time
        // before the first response has set an adapter.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("我的丰收日记", titleOfRow(rows));

        shadowOf(rows).performItemClick(0);
        // getNextStartedActivity removes the intent it returns, so each later assertion sees the
        // next screen that was started, not this one.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(posted.getId(), detail.getStringExtra("id"));

        // The add button leads to the first writing step. The menu's action_add below leads to the
        // drafts screen instead.
        list.findViewById(R.id.tv_add_article).performClick();
        assertEquals(ArticleAddSetup1Activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        shadowOf(list).clickMenuItem(R.id.action_add);
        assertEquals(MineArticleDraftsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void draftOpensInTheEditorWithItsBlocks() throws InterruptedException {
        // The JSON holds one header block (contentType 1, carrying the title) and one text block
        // (contentType 0). The editor should therefore load exactly two content entries.
        String json = "{\"content\":[{\"content\":\"\",\"title\":\"未完的草稿\",\"contentType\":1},"
                + "{\"content\":\"第一段\",\"contentType\":0}],\"categoryId\":\"c11\",\"author\":\"演示用户\"}";
        // The draft is saved with a null id argument. The id in the returned model is what the
        // drafts row must pass to the editor.
        ArticleDetailModelV2 draft = answer(s -> ArticleApi.getInstance().userArticleDraftSave(s, null, json, "未完的草稿", ""));
        MineArticleDraftsActivity drafts = Robolectric.buildActivity(MineArticleDraftsActivity.class).setup().get();
        await(() -> drafts.getAdapter().getCount() == 1);
        ListView rows = drafts.findViewById(R.id.list_view);
        assertEquals("未完的草稿", titleOfRow(rows));

        shadowOf(rows).performItemClick(0);
        Intent open = shadowOf(drafts).getNextStartedActivity();
        assertEquals(ArticleDetailEditActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(draft.getId(), open.getStringExtra("id"));

        // The editor is built from the intent the row produced, so it opens exactly as the app
        // would open it. The controller is kept so it can be destroyed at the end.
        ActivityController<ArticleDetailEditActivity> controller = Robolectric.buildActivity(ArticleDetailEditActivity.class, open).setup();
        ArticleDetailEditActivity editor = controller.get();
        // The editor fetches the draft by id asynchronously, so the test waits for both blocks
        // before reading them.
        await(() -> editor.getModel().getContent().size() == 2);
        assertEquals("第一段", editor.getModel().getContent().get(1).getContent());
        RecyclerView blocks = editor.findViewById(R.id.recycler_view);
        assertEquals(4, blocks.getAdapter().getItemCount()); // each block and its "add" row
        controller.destroy(); // ends its auto-save
    }

    /** The title the first row shows, once its binding has run. */
    private static String titleOfRow(ListView rows) {
        // Measuring, laying out and then idling the main looper for 50 ms makes the ListView
        // create and bind its first row. Without this, getChildAt(0) would have no view to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }
}
