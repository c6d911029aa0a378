// Stand-in for Aliyun mobile analytics (not served; no analytics server is reachable here):
// the analytics: its tracker and the signed-in account.
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;

public class MANAnalytics {
    private final MANTracker mDefaultTracker = new MANTracker();
    private String mUserNick;
    private String mUserId;

    MANAnalytics() {
    }

    public void init(Application application, Context context) {
    }

    public MANTracker getDefaultTracker() {
        return mDefaultTracker;
    }

    public synchronized void updateUserAccount(String userNick, String userId) {
        mUserNick = userNick;
        mUserId = userId;
    }

    public synchronized String getUserNick() {
        return mUserNick;
    }

    public synchronized String getUserId() {
        return mUserId;
    }
}
