/*
 * Resolves a picked media Uri to a filesystem path: file URIs give their path directly, content
 * URIs are queried for the MediaStore data column, and any other case ends in null.
 */
package com.brabenia.associationassistant.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Paths of picked media.
 */
public class MediaUtils {

    /**
     * The file path of a file: or content: uri (MediaStore's data column), or null.
     */
    public static String getMediaPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider
                    // lacks the data column; the catch below logs it and the method returns null.
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } catch (IllegalArgumentException e) {
                ML.e("MediaUtils", e.toString());
            }
        }
        return null;
    }
}
