// Stand-in for the AMap navigation SDK (not added: it routes and guides through native code and AMap's servers):
// a position during guidance.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
