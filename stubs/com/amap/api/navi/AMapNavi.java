// Stand-in for the AMap navigation SDK (not added: it routes and guides through native code and AMap's servers):
// the navigator. Nothing guides; startNavi records the type asked for (1: GPS, 2: emulated).
package com.amap.api.navi;

import android.content.Context;

public class AMapNavi {
    private static AMapNavi instance;
    private int naviType = -1;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public boolean startNavi(int naviType) {
        this.naviType = naviType;
        return true;
    }

    /** The type of the last startNavi, -1 before any. */
    public int getNaviType() {
        return naviType;
    }
}
