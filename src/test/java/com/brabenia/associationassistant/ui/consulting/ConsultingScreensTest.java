/*
 * Tests the consulting form and the convenience list. setUp resets the StandInServer and saves
 * "as1" under "associationId" through SPUtils, and the form's posted record must carry that id as
 * its associationId. The fill helper builds a fresh form and types the same five fields into its
 * views, so each test changes only what it checks, the e-mail or the subject.
 */
package com.brabenia.associationassistant.ui.consulting;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/**
 * The consulting form posts what was typed to the saved association and closes, and refuses a bad
 * e-mail address or a blank subject; the convenience list shows the category's entries from the server and opens the
 * tapped one's page.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultingScreensTest {

    @Before
    public void setUp() {
        StandInServer.shared().reset();
        SPUtils.saveString("associationId", "as1");
    }

    @Test
    public void formPostsWhatWasTypedAndCloses() throws InterruptedException {
        MineConsultingActivity activity = fill("a@b.com");
        // A good submit creates one record in "consultations"; the test waits for it before
        // checking each field against what fill typed.
        activity.commitBtn.performClick();
        await(() -> StandInServer.shared().records("consultations").size() == 1);

        JsonObject sent = StandInServer.shared().records("consultations").get(0);
        assertEquals("as1", sent.get("associationId").getAsString());
        assertEquals("种植补贴", sent.get("title").getAsString());
        assertEquals("老王", sent.get("nickName").getAsString());
        assertEquals("13800000000", sent.get("mobile").getAsString());
        assertEquals("a@b.com", sent.get("email").getAsString());
        assertEquals("补贴怎么申请？", sent.get("content").getAsString());
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The form is still open right after the success toast; advancing the looper clock three
        // seconds must let it finish.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void formRefusesABadEmailOrABlankSubject() throws InterruptedException {
        MineConsultingActivity activity = fill("not-an-email");
        activity.commitBtn.performClick();
        // Validation is checked without waiting: the refusal toast must already be shown right
        // after the click.
        assertEquals("请填写正确的邮件地址", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take clicks again
        MineConsultingActivity blank = fill("a@b.com");
        // A subject made only of spaces must be refused like an empty one.
        blank.themhET.setText("    ");
        blank.commitBtn.performClick();
        assertEquals("请认真填写要咨询的主题", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither refused form may have posted anything to the server.
        assertTrue(StandInServer.shared().records("consultations").isEmpty());
    }

    @Test
    public void convenienceListShowsTheCategoryAndOpensThePage() throws InterruptedException {
        // The categoryId extra selects category "cv2" and areaId is passed empty; the list must
        // then hold exactly one entry.
        ConvenienceCategoryActivity activity = Robolectric.buildActivity(ConvenienceCategoryActivity.class,
                new Intent().putExtra("categoryId", "cv2").putExtra("areaId", "")).setup().get();
        await(() -> activity.adapter.getCount() > 0);
        assertEquals(1, activity.adapter.getCount());
        assertEquals("番禺社区诊所", ((AssociationBean) activity.adapter.getItem(0)).getName());

        activity.listview.performItemClick(activity.adapter.getView(0, null, activity.listview), 0, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the end of the url is checked, so the assertion holds for any base address the page
        // url starts with.
        assertTrue(page.getStringExtra("url").endsWith("/convenience/cv2.html"));
    }

    private static MineConsultingActivity fill(String email) {
        MineConsultingActivity activity = Robolectric.buildActivity(MineConsultingActivity.class).setup().get();
        activity.themhET.setText("种植补贴");
        activity.nickEt.setText("老王");
        activity.moblieEt.setText("13800000000");
        activity.emailEt.setText(email);
        activity.contentEt.setText("补贴怎么申请？");
        return activity;
    }
}
