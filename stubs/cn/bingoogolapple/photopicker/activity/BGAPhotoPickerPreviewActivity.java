// Stand-in for the BGA photo picker (served only as the pre-AndroidX 1.1.9): the preview screen's
// result, the list of photos still selected when the preview closes.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity extends Activity {

    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";

    /** The paths the preview returned in its result. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        ArrayList<String> photos = intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        return photos == null ? new ArrayList<>() : photos;
    }
}
