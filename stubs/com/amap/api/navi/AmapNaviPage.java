// Stand-in for the AMap navigation SDK (not added: it routes and guides through native code and AMap's servers):
// the route page. No route is computed and no page opens; showRouteActivity records the request and
// its callback, which getParams / getCallback read back.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private AmapNaviParams params;
    private INaviInfoCallback callback;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    public AmapNaviParams getParams() {
        return params;
    }

    public INaviInfoCallback getCallback() {
        return callback;
    }
}
