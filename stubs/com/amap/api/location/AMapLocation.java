// Stand-in for the AMap location SDK (not added: it locates through native code and AMap's servers):
// a fix, or an error (getErrorCode() != 0). The fix is the one Android's LocationManager gave.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(Location fix) {
        super(fix);
    }

    /** An error report, with no position. */
    public AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        setTime(System.currentTimeMillis());
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** Where the fix came from: satellites, or the network provider (reported as Wi-Fi). */
    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_WIFI;
    }
}
