// Stand-in for the AMap location SDK (not added: it locates through native code and AMap's servers).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
