/*
 * The size conversions read the current display metrics through metrics() on every call, and
 * colorToHex resolves a colour resource against App's context.
 */
package com.brabenia.associationassistant.base.utils;

import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.brabenia.associationassistant.base.App;

/**
 * Sizes and colours from the app's resources and screen.
 */
public class UIUtils {

    /**
     * A colour resource as "#RRGGBB".
     */
    public static String colorToHex(int colorRes) {
        int color = ContextCompat.getColor(App.getContext(), colorRes);
        // The mask drops the alpha byte, so opaque red 0xFFFF0000 becomes "#FF0000".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public static int dip2px(int dip) {
        float density = metrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5, plus 0.5 is 28.0, so the result is 28 px.
        return (int) (dip * density + 0.5f);
    }

    public static int px2dip(int px) {
        float density = metrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return App.getAppResources().getDisplayMetrics();
    }
}
