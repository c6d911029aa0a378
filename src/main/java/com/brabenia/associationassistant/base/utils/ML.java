/*
 * Writes error-level logs under a given tag or the default ML tag; String.valueOf turns a null
 * message into "null".
 */
package com.brabenia.associationassistant.base.utils;

import android.util.Log;

/**
 * Logging of the app.
 */
public class ML {

    private static final String TAG = "ML";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
