// Stand-in for the AMap map SDK (not added: it draws with native libraries and asks AMap's servers):
// a view that draws no map but holds one AMap, which keeps what it is given. The camera survives
// onSaveInstanceState / onCreate as on a real map; the other lifecycle calls have nothing to do.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (camera != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(camera[0], camera[1]), (float) camera[2], (float) camera[3], (float) camera[4])));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA,
                new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    public void onDestroy() {
    }
}
