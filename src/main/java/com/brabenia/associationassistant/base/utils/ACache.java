package com.brabenia.associationassistant.base.utils;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A small file cache of strings by key (one file per key under the app's cache dir), kept across
 * runs; lists are stored as JSON arrays.
 */
public class ACache {

    private static ACache instance;

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "ACache");
        if (instance == null || !instance.cacheDir.equals(dir)) {
            instance = new ACache(dir);
        }
        return instance;
    }

    private File file(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        try {
            Files.write(file.toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            ML.e("ACache", "put " + key + ": " + e);
        }
    }

    /**
     * The stored string, or null when the key holds nothing.
     */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            ML.e("ACache", "get " + key + ": " + e);
            return null;
        }
    }

    /**
     * The JSON array stored under key as a (modifiable) list of cls; empty when nothing is stored.
     */
    public <T> List<T> fromJsonArray(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = getAsString(key);
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        JsonElement element = JsonParser.parseString(json);
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) {
                list.add(JsonUtils.mGson.fromJson(item, cls));
            }
        }
        return list;
    }
}
