/*
 * Walks the password reset screen through one session against a reset StandInServer: request a
 * code, read it back with server.lastCode, then submit a too-short and a valid password. The
 * stored password is checked in server.records("users") by mobile number, and the close is checked
 * by advancing the main looper clock.
 */
package com.brabenia.associationassistant.ui.forgetpassowrd;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/**
 * Resetting a seeded user's password with the SMS code: a 5-character password is refused, a good
 * one is stored by the stand-in server, and the screen closes two seconds after the success toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Test
    public void resetsPasswordWithSmsCode() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        server.reset();
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        String mobile = "13800000000";

        activity.phoneEt.setText(mobile);
        // The countdown button requests the SMS code; the test waits for the send toast before
        // reading the code from the server.
        activity.countDowndButton.performClick();
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastCode(mobile);
        assertNotNull(code);

        activity.checkCodeEt.setText(code);
        // "12345" has 5 characters, one below the minimum of 6, so the length toast is expected
        // right after the click.
        activity.newPasswdEt.setText("12345");
        activity.commitBtn.performClick();
        assertEquals("密码长度不能小于6位!", ShadowToast.getTextOfLatestToast());
        // Idling lets the click debouncer accept the second commit.
        shadowOf(Looper.getMainLooper()).idle();

        activity.newPasswdEt.setText("newpass1");
        activity.commitBtn.performClick();
        await(() -> "密码重置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Finds the first user with the same mobile; get() throws if none exists, failing the
        // test.
        assertEquals("newpass1", server.records("users").stream()
                .filter(u -> u.get("mobile").getAsString().equals(mobile))
                .findFirst().get().get("password").getAsString());
        assertFalse(activity.isFinishing());
        // The screen stays open after the success toast and must be finishing once two seconds of
        // looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }
}
