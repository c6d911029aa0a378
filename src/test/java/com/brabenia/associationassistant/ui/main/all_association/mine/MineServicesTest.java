/*
 * Each test that needs the server resets StandInServer.shared(), builds one screen, and uses
 * AppTestSupport.await to wait for work that finishes after the click, such as a toast, a dialog
 * or a started activity. The settings tests read and write SPUtils directly: pushStatus before
 * building and after the click, and token after logout. The logout test logs in with
 * AppTestSupport.login first, so there is a session to clear. The update test points the public
 * directory at external storage before building the screen that downloads into it.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import static com.brabenia.associationassistant.AppTestSupport.login;
import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.feed.FeedbackActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.setting.MineSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/**
 * The screens the mine tab opens, against the stand-in server: the feedback form posts and closes;
 * the settings' push row turns the push channel off; logging out clears the login and goes home;
 * the update check downloads the server's newer version and hands it to the system installer.
 */
@RunWith(RobolectricTestRunner.class)
public class MineServicesTest {

    @Test
    public void feedbackPostsAndCloses() throws InterruptedException {
        // The reset gives the shared server fresh records, so data posted by earlier tests cannot
        // affect this post.
        StandInServer.shared().reset();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_text_title)).setText("路灯");
        ((EditText) activity.findViewById(R.id.edit_text_content)).setText("村口的路灯坏了");
        ((EditText) activity.findViewById(R.id.edit_text_contact)).setText("13800000000");
        activity.findViewById(R.id.btn_commit).performClick();
        // The toast appears only after the server replies, so the test polls for it instead of
        // idling once.
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The close happens later than the toast, so the main looper's clock is moved three
        // seconds ahead before the test waits for the activity to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(activity::isFinishing);
    }

    @Test
    public void pushRowTurnsPushOff() {
        // Stored as true so the switch starts checked; the row click must then flip both the
        // switch and the stored flag.
        SPUtils.saveBoolean("pushStatus", true);
        MineSettingActivity activity = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        Switch push = activity.findViewById(R.id.switch1);
        assertTrue(push.isChecked());
        activity.findViewById(R.id.linear_layout_push_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(push.isChecked());
        // The default passed here is true, so false can only come from a stored false.
        assertFalse(SPUtils.getBoolean("pushStatus", true));

        // the rating row, on a device with no app store
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.linear_layout_score).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有找到应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsLoginAndGoesHome() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        MineSettingActivity activity = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        // The click opens a confirmation dialog; nothing is cleared until its positive button is
        // pressed.
        activity.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertFalse(UserModel.getInstant().isLogin());
        assertEquals("", SPUtils.getString("token", ""));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default is false, so a missing showHomePage extra fails this check.
        assertTrue(home.getBooleanExtra("showHomePage", false));
    }

    @Test
    public void updateCheckDownloadsAndOpensTheInstaller() throws InterruptedException {
        StandInServer.shared().reset();
        // as on a device, Download lies under the external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MineSettingActivity activity = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        activity.findViewById(R.id.linear_layout_check_upgrade).performClick();
        // The version check answers asynchronously, so the test polls until the latest dialog is
        // the AndroidX AlertDialog used for the update prompt.
        await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Download and install start finish in the background; peek leaves the Intent queued so
        // the next line can take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Only the last path segment is checked, so the directory where the file landed does not
        // matter.
        assertEquals("mlcz.apk", install.getData().getLastPathSegment());
    }

    /** Logs in through the Api and stores the login as the login screen does. */
}
