// Stand-in for the AMap map SDK (not added: it draws with native libraries and asks AMap's servers):
// the map of a MapView. Nothing is drawn; the camera, markers and ground overlays it is given are kept,
// getCameraPosition / getMapScreenMarkers read them back, and clear removes the markers and overlays.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    /** Until a camera is set the map looks at the whole country, as an unset map does. */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.904989, 116.405285), 4, 0, 0);
    private final List<Marker> markers = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();

    AMap() {
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, groundOverlays);
        groundOverlays.add(overlay);
        return overlay;
    }

    public void clear() {
        markers.clear();
        groundOverlays.clear();
    }
}
