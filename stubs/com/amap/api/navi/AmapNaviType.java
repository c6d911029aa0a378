// Stand-in for the AMap navigation SDK (not added: it routes and guides through native code and AMap's servers).
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
