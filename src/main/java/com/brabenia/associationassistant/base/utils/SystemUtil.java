package com.brabenia.associationassistant.base.utils;

import android.os.Build;

/**
 * Facts about the device.
 */
public class SystemUtil {

    /**
     * The phone's model name (sent to the server at login).
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
