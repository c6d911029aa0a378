package com.brabenia.associationassistant.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brabenia.associationassistant.R;

/**
 * Base of the app's screens: the toolbar (bound by BaseActivity_ViewBinding, or found by the
 * subclass) and a waiting dialog for long work.
 */
public class BaseActivity extends AppCompatActivity {

    public Toolbar mToolbar;

    /** The dialog of showWaitingDialog; the Kotlin screens check it before starting an upload. */
    protected ProgressDialog waitingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The title also goes on the screen's toolbar (R.id.toolbar), which becomes the action bar
     * (so the screen's options menu shows on it) unless the screen has set one itself.
     */
    public void setTitle(String title) {
        Toolbar toolbar = mToolbar;
        if (toolbar == null) {
            View view = findViewById(R.id.toolbar);
            toolbar = view instanceof Toolbar ? (Toolbar) view : null;
        }
        if (toolbar != null) {
            toolbar.setTitle(title);
            if (getSupportActionBar() == null) {
                setSupportActionBar(toolbar);
            }
        }
        super.setTitle(title);
    }

    /**
     * Shows a modal waiting dialog; a second call only changes its texts.
     */
    public void showWaitingDialog(String title, String message) {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(this);
            waitingDialog.setCanceledOnTouchOutside(false);
        }
        waitingDialog.setTitle(title);
        waitingDialog.setMessage(message);
        if (!waitingDialog.isShowing() && !isFinishing()) {
            waitingDialog.show();
        }
    }

    public void dismissDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
