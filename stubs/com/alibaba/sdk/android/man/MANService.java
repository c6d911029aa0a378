// Stand-in for Aliyun mobile analytics (not served; no analytics server is reachable here):
// the service with its page tracking and its analytics.
package com.alibaba.sdk.android.man;

public class MANService {
    private final MANPageHitHelper mPageHitHelper = new MANPageHitHelper();
    private final MANAnalytics mAnalytics = new MANAnalytics();

    MANService() {
    }

    public MANPageHitHelper getMANPageHitHelper() {
        return mPageHitHelper;
    }

    public MANAnalytics getMANAnalytics() {
        return mAnalytics;
    }
}
