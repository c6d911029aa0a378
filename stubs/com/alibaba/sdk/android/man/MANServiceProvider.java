// Stand-in for Aliyun mobile analytics (not served; no analytics server is reachable here):
// hands out the one MANService.
package com.alibaba.sdk.android.man;

public class MANServiceProvider {
    private static final MANService SERVICE = new MANService();

    public static MANService getService() {
        return SERVICE;
    }
}
