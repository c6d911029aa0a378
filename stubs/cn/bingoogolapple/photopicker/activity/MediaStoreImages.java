// Stand-in for the BGA photo picker (served only as the pre-AndroidX 1.1.9): reads the paths of
// the device's images from the media store, newest first.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

public final class MediaStoreImages {

    private MediaStoreImages() {
    }

    /** The file paths of all images in the media store, newest first. */
    public static ArrayList<String> query(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return paths;
            }
            int data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(data);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        return paths;
    }
}
