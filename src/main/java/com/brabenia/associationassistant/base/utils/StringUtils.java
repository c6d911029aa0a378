package com.brabenia.associationassistant.base.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * String checks and conversions.
 */
public class StringUtils {

    private static final Pattern HTML_TAG = Pattern.compile("<[^>]+>");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The text of an HTML fragment, without its tags and entities' spaces.
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        return HTML_TAG.matcher(html).replaceAll("").replace("&nbsp;", " ").trim();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * A mainland mobile number: 11 digits starting with 13..19.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Cuts a text into pieces of at most len characters, in order.
     */
    public static String[] stringSpilt(String s, int len) {
        List<String> parts = new ArrayList<>();
        if (s != null) {
            for (int i = 0; i < s.length(); i += len) {
                parts.add(s.substring(i, Math.min(s.length(), i + len)));
            }
        }
        return parts.toArray(new String[0]);
    }
}
