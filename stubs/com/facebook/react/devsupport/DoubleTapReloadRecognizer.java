// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// tells when the R key is pressed twice in a row, outside a text field (the developer reload gesture).
package com.facebook.react.devsupport;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class DoubleTapReloadRecognizer {
    private static final long DOUBLE_TAP_DELAY = 200;
    private long mFirstTapTime = -1;

    public boolean didDoubleTapR(int keyCode, View view) {
        if (keyCode != KeyEvent.KEYCODE_R || view instanceof EditText) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        if (mFirstTapTime >= 0 && now - mFirstTapTime <= DOUBLE_TAP_DELAY) {
            mFirstTapTime = -1;
            return true;
        }
        mFirstTapTime = now;
        return false;
    }
}
