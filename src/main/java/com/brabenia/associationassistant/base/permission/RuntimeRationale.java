/*
 * Before a runtime permission request goes on, shows a dialog the user cannot cancel, listing the
 * requested permissions by their readable names. The user then continues or drops the request
 * through the library's RequestExecutor.
 */
package com.brabenia.associationassistant.base.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.brabenia.associationassistant.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * <p>2次确认框.</p>
 */
public final class RuntimeRationale implements Rationale<List<String>> {
    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // Permission.transformText turns permission names into display text. The results are
        // joined one per line and put into the rationale string resource, so asking for camera and
        // storage gives a two-line list in the message.
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", Permission.transformText(context, permissions)));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.resume, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands control back to the library, which goes on to the actual system
                        // request.
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ends the pending request instead of continuing it.
                        executor.cancel();
                    }
                }).show();
    }
}
