/*
 * One shared Gson instance, reused by stringToObject and by ACache's list parsing.
 */
package com.brabenia.associationassistant.base.utils;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class JsonUtils {

    public static Gson mGson = new Gson();

    public static <T> T stringToObject(String json, Class<T> cls) {
        return mGson.fromJson(json, cls);
    }
}
