// Stand-in for the Umeng share SDK (not served): an image to share, given by its URL or as a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    public UMImage(Context context, String imageUrl) {
        super(imageUrl);
    }

    /** A bitmap has no link to pass on as text: its share carries only the text given with it. */
    public UMImage(Context context, Bitmap bitmap) {
        super(null);
    }
}
