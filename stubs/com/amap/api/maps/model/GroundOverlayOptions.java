// Stand-in for the AMap map SDK (not added: it draws with native libraries and asks AMap's servers):
// an image laid over a box of the map.
package com.amap.api.maps.model;

public final class GroundOverlayOptions {
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private float transparency;
    private BitmapDescriptor image;
    private float zIndex;
    private LatLngBounds bounds;

    public GroundOverlayOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public float getZIndex() {
        return zIndex;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
