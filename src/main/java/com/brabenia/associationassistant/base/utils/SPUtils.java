/*
 * Wraps one private SharedPreferences file with typed save and get pairs; sp() opens the file
 * lazily from App's context when init has not run, so calls before init still work, and every
 * write uses apply, which returns before the change reaches disk.
 */
package com.brabenia.associationassistant.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabenia.associationassistant.base.App;

/**
 * The app's settings and login state, in one SharedPreferences file.
 */
public class SPUtils {

    private static final String FILE_NAME = "association_sp";

    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context is taken so the held preferences do not keep an Activity alive.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        if (sp == null) {
            init(App.getContext());
        }
        return sp;
    }

    public static void saveString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void saveInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void saveLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void clearAll() {
        // Removes every key in the file, settings and login state alike.
        sp().edit().clear().apply();
    }
}
