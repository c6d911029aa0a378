/*
 * This test fills in RegisterActvity's fields directly. It first submits mismatched passwords,
 * then requests an SMS code, reads that code from the server, and submits a second time. It checks
 * that the user is logged in with a token, that the mobile number is in the server's users, and
 * that the dialog's positive button starts MainActivity and finishes the screen.
 */
package com.brabenia.associationassistant.ui.register;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Registering against the stand-in server: two different passwords are refused before anything is
 * sent; with the SMS code the account is made, the user is logged in, and "取消" in the follow-up
 * dialog goes to the main screen and closes this one.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActvityTest {

    @Test
    public void mismatchRefusedThenRegistersAndLogsIn() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        server.reset();
        // Clearing any session first means a true isLogin later can only come from this
        // registration.
        UserModel.getInstant().clear();
        RegisterActvity activity = Robolectric.buildActivity(RegisterActvity.class).setup().get();
        String mobile = "13700000001";

        activity.mobileEt.setText(mobile);
        activity.passowrdEt.setText("abc123");
        // The confirmation differs in its last character, so the screen must refuse before sending
        // anything.
        activity.passowrdVerifyEt.setText("abc124");
        activity.checkCodeEt.setText("123456");
        activity.commitBtn.performClick();
        assertEquals("您输入的两次密码不同", ShadowToast.getTextOfLatestToast());
        // Idling here runs whatever the refused submit posted before the next step begins.
        shadowOf(Looper.getMainLooper()).idle();

        activity.checkBt.performClick();
        // The code button turns disabled once it has been used. The test waits for that before
        // asking the server for the code.
        await(() -> !activity.checkBt.isEnabled());
        // lastCode returns the code the server issued for this number, so the test submits exactly
        // what the SMS would carry.
        String code = server.lastCode(mobile);
        assertNotNull(code);

        activity.passowrdVerifyEt.setText("abc123");
        activity.checkCodeEt.setText(code);
        activity.commitBtn.performClick();
        // The follow-up AlertDialog appears only after registration answers, so its showing is the
        // signal to check the login state.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(UserModel.getInstant().isLogin());
        assertFalse(UserModel.getInstant().getAuther().isEmpty());
        assertTrue(server.records("users").stream().anyMatch(u -> u.get("mobile").getAsString().equals(mobile)));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the button's handling finish before the started intent and the finishing
        // state are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
