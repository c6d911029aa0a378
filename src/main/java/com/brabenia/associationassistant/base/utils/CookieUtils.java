package com.brabenia.associationassistant.base.utils;

import android.text.TextUtils;

import com.tencent.smtt.sdk.CookieManager;

/**
 * Cookies of the app's web views (X5 CookieManager).
 */
public class CookieUtils {

    /**
     * The value of the cookie named name for url, or null.
     */
    public static String getCookie(String url, String name) {
        String cookies = CookieManager.getInstance().getCookie(url);
        if (TextUtils.isEmpty(cookies)) {
            return null;
        }
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].trim().equals(name)) {
                return pair[1].trim();
            }
        }
        return null;
    }

    /**
     * Sets each "name=value" of a Cookie header string on url.
     */
    public static void syncCookie(String url, String cookies) {
        if (TextUtils.isEmpty(cookies)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String cookie : cookies.split(";")) {
            if (!cookie.trim().isEmpty()) {
                cookieManager.setCookie(url, cookie.trim());
            }
        }
        cookieManager.flush();
    }

    public static void removeAll() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.flush();
    }
}
