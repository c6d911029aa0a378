// Stand-in for the AMap map SDK (not added: it draws with native libraries and asks AMap's servers):
// a marker the map keeps (see AMap.addMarker).
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }
}
