package com.brabenia.associationassistant.base.utils;

import android.os.Environment;

import com.brabenia.associationassistant.base.App;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Files of the app: downloads (public Download dir), documents (the app's Documents dir), assets.
 */
public class FileUtils {

    /**
     * Deletes a downloaded file (public Download dir), e.g. an old installer before a new one.
     */
    public static void deleteFile(String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Whether a document (a downloaded report) is already in the app's Documents dir.
     */
    public static boolean isExistence(String fileName) {
        File dir = App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        return dir != null && new File(dir, fileName).exists();
    }

    public static String loadJSONFromAsset(String fileName) {
        try (InputStream is = App.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            ML.e("FileUtils", "loadJSONFromAsset " + fileName + ": " + e);
            return null;
        }
    }

    /**
     * The unit a size is best shown in: "B", "KB", "MB" or "GB".
     */
    public static String returnFileByte(long size) {
        if (size < 1024) {
            return "B";
        } else if (size < 1024 * 1024) {
            return "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return "MB";
        }
        return "GB";
    }

    /**
     * A size in the unit returnFileByte names, rounded down.
     */
    public static int convertFileSizeMB(long size) {
        if (size < 1024) {
            return (int) size;
        } else if (size < 1024 * 1024) {
            return (int) (size / 1024);
        } else if (size < 1024L * 1024 * 1024) {
            return (int) (size / (1024 * 1024));
        }
        return (int) (size / (1024L * 1024 * 1024));
    }
}
