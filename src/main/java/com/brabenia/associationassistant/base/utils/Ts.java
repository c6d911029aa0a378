/*
 * Both public methods pass a Toast duration to the private show method. That method builds the
 * Toast on App's application context, so callers need no Activity.
 */
package com.brabenia.associationassistant.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brabenia.associationassistant.base.App;

/**
 * Toasts, from any thread (shown on the main thread).
 */
public class Ts {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShortTime(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongTime(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // On the main thread the Toast is shown at once; from any other thread it is posted
        // through the Handler bound to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getContext(), msg, duration).show();
        } else {
            handler.post(() -> Toast.makeText(App.getContext(), msg, duration).show());
        }
    }
}
