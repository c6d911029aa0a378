// Stand-in for the AMap map SDK (not added: it draws with native libraries and asks AMap's servers):
// an icon or image for a marker or overlay, kept as given (a bitmap, or the hue of the default marker).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
