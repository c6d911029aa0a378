/*
 * Shows a dialog for a special permission request that the user cannot dismiss with back or an
 * outside tap. The positive button resumes the pending request through the executor and the
 * negative button cancels it. The Void argument carries nothing and is not read.
 */
package com.brabenia.associationassistant.base.permission;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.associationassistant.R;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

/**
 * <p>二次确认弹窗.</p>
 */
public class OverlayRationale implements Rationale<Void> {

    @Override
    public void showRationale(Context context, Void permission, final RequestExecutor executor) {
        // Because the dialog cannot be cancelled, the request always ends through one of the two
        // buttons.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage("获取权限失败")
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                }).show();
    }
}
