/*
 * Checks the permission rationale dialog. Each test shows it for the camera permission on a
 * freshly built Robolectric activity, clicks one of its buttons, drains the main looper, and
 * compares what the fake request executor recorded.
 */
package com.brabenia.associationassistant.base.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.yanzhenjie.permission.RequestExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RuntimeRationaleTest {

    /**
     * Each executor call appends its name, so the exact string shows both which calls happened and
     * that each happened only once.
     */
    private final StringBuilder calls = new StringBuilder();
    private final RequestExecutor executor = new RequestExecutor() {
        @Override public void execute() { calls.append("execute;"); }
        @Override public void cancel() { calls.append("cancel;"); }
    };

    /**
     * Builds and sets up a new activity on every call, so each test gets its own dialog and its
     * own executor record.
     */
    private AlertDialog show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new RuntimeRationale().showRationale(activity,
                Collections.singletonList(Manifest.permission.CAMERA), executor);
        // Takes the most recent dialog Robolectric saw shown, which is the one showRationale just
        // opened; the cast requires it to be a platform AlertDialog.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void rationaleNamesThePermissionAndResumeExecutesTheRequest() {
        AlertDialog dialog = show();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("需要以下权限才能继续"));
        // Requires text past the heading, its colon and newline, so at least one permission name
        // is listed.
        assertTrue(message.getText().length() > "需要以下权限才能继续：\n".length());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work posted to the main looper by the click runs here, before the recorded calls are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("execute;", calls.toString());
    }

    @Test
    public void cancelCancelsTheRequest() {
        show().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel;", calls.toString());
    }
}
