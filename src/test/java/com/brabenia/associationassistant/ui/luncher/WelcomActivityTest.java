/*
 * Covers the start screen's routing. It checks the cached welcome ad and its countdown, the skip
 * control, a tap on the ad, an association saved as home, and a stored login that lacks an IM
 * token. The RxJava computation scheduler is replaced with a TestScheduler, so the countdown moves
 * only when a test advances it. Looper idling drives everything posted to the main thread. Some
 * tests depend on state an earlier screen left in ACache or SPUtils, so the steps inside a test
 * must run in order.
 */
package com.brabenia.associationassistant.ui.luncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.singleAssociation.MemberMainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomActivityTest {
    /**
     * Each test gets a fresh virtual clock. The countdown reads it through the computation
     * scheduler hook installed in setUp.
     */
    private final TestScheduler countdownClock = new TestScheduler();

    @Before
    public void setUp() {
        StandInServer.shared().reset();
        // The hook must be installed before any activity is built, or the countdown would be
        // scheduled on a real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> countdownClock);
        UserModel.getInstant().clear();
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so the virtual clock does not leak into other test
        // classes.
        RxJavaPlugins.reset();
    }

    /** Idles the main looper until the condition holds, giving the requests to the server real time. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Makes at most 200 rounds of a 25 ms sleep followed by a looper idle, which is about five
        // seconds. The sleep gives background requests real time to finish, and the idle delivers
        // their results posted to the main thread. The final assertion fails if the condition
        // never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns the intent the screen started and also asserts that the screen finished. A screen
     * that opened something without closing fails here.
     */
    private static Intent opened(WelcomActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        return intent;
    }

    private static void assertOpensMain(WelcomActivity activity) {
        Intent intent = opened(activity);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Main must be opened on the forumCenter router.
        assertEquals("forumCenter", intent.getStringExtra("routerName"));
    }

    @Test
    public void opensMainAfterTheCachedAdOrWithout() throws Exception {
        // first run: no ad yet; it caches the server's welcome ads and opens MainActivity after 2 s
        WelcomActivity first = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        assertEquals(View.GONE, first.findViewById(R.id.ll_skip_view).getVisibility());
        // The first run must store the server's ads under welcomedata before the two-second delay
        // is played out, so the next run finds a cached ad.
        waitFor(() -> ACache.get(first).getAsString("welcomedata") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpensMain(first);

        // next run: the ad counts down from 5; the countdown's end opens MainActivity
        WelcomActivity second = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        assertEquals(View.VISIBLE, second.findViewById(R.id.ll_skip_view).getVisibility());
        // One virtual second takes the counter from 5 to 4. The screen must still be open after
        // that step.
        countdownClock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", ((TextView) second.findViewById(R.id.tv_time)).getText().toString());
        assertFalse(second.isFinishing());
        // Four more virtual seconds bring the total to five, which ends the countdown and opens
        // main.
        countdownClock.advanceTimeBy(4, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensMain(second);

        // skip opens MainActivity at once
        WelcomActivity third = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        third.findViewById(R.id.ll_skip_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensMain(third);

        // a tap on the ad opens its link
        ACache.get(third).put("welcomedata", "[{\"path\":\"img/cover.png\",\"url\":\"http://127.0.0.1/ad\"}]");
        // The cache now holds a single ad with a path and a url. This screen shows that ad, so
        // tapping the image opens its url.
        WelcomActivity fourth = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        fourth.findViewById(R.id.iv_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = opened(fourth);
        // The web view class is matched by name suffix; its package is not imported here.
        assertTrue(link.getComponent().getClassName().endsWith(".SingleWebViewActivity"));
        assertEquals("http://127.0.0.1/ad", link.getStringExtra("url"));
    }

    @Test
    public void anAssociationSetAsHomeOpensAtStartUntilTheDefaultComesBack() throws Exception {
        // The association home reads associationId when it is built. The confirmation then saves
        // as1 as the start page.
        SPUtils.saveString("associationId", "as1");
        Robolectric.buildActivity(MemberMainActivity.class).setup();
        confirm(); // 是否将当前协会设为首页
        SPUtils.saveString("associationId", "as2"); // another association visited since

        WelcomActivity start = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        // Skipping leads to the saved home instead of main.
        start.findViewById(R.id.ll_skip_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = opened(start);
        assertEquals(MemberMainActivity.class.getName(), opened.getComponent().getClassName());
        // Start-up must put the saved home's id back into associationId, replacing the as2 written
        // in between.
        assertEquals("as1", SPUtils.getString("associationId", ""));

        // The home is built from the very intent the start screen sent, so it opens on as1.
        MemberMainActivity home = Robolectric.buildActivity(MemberMainActivity.class, opened).setup().get();
        home.findViewById(R.id.fabtn).performClick();
        confirm(); // 是否恢复默认首页
        WelcomActivity next = Robolectric.buildActivity(WelcomActivity.class).setup().get();
        next.findViewById(R.id.ll_skip_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the default home is restored, skipping leads to main again.
        assertOpensMain(next);
    }

    /** 确定 (the negative slot) in the prompt shown over the association home's progress dialog. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing())
                .findFirst().get()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void aStoredLoginWithoutImTokenIsClearedAtStart() throws Exception {
        // Stores a full login, including an IM token, so the first start must keep it.
        SPUtils.saveString("currentUserId", "u1");
        SPUtils.saveBoolean("isLogin", true);
        SPUtils.saveString("imToken", "im1");
        Robolectric.buildActivity(WelcomActivity.class).setup();
        // MainActivity.isLogin is a static flag that the start screen sets from the stored login.
        assertTrue(MainActivity.isLogin);
        assertEquals("u1", SPUtils.getString("currentUserId", ""));

        // The same stored login without an IM token must be dropped on the next start.
        SPUtils.saveString("imToken", "");
        Robolectric.buildActivity(WelcomActivity.class).setup();
        // Idling lets the posted clearing and the expiry toast run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivity.isLogin);
        assertFalse(UserModel.getInstant().isLogin());
        assertEquals("", SPUtils.getString("currentUserId", ""));
        assertEquals("您的登录已过期,请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
