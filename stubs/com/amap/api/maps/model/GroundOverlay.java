// Stand-in for the AMap map SDK (not added: it draws with native libraries and asks AMap's servers):
// an overlay the map keeps until destroy() (see AMap.addGroundOverlay).
package com.amap.api.maps.model;

import java.util.List;

public final class GroundOverlay {
    private final GroundOverlayOptions options;
    private final List<GroundOverlay> owner;
    private float zIndex;

    /** owner: the map's list of overlays, which destroy() leaves. */
    public GroundOverlay(GroundOverlayOptions options, List<GroundOverlay> owner) {
        this.options = options;
        this.owner = owner;
        this.zIndex = options.getZIndex();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public LatLngBounds getBounds() {
        return options.getBounds();
    }

    public void destroy() {
        owner.remove(this);
    }
}
