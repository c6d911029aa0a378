// Stand-in for the AMap search SDK (not added: it asks AMap's servers, which are not reachable here):
// the result codes its listeners receive.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
