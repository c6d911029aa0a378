// Stand-in for the Aliyun push SDK (not served): hands out the one CloudPushService.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService();

    public static void init(Context context) {
        SERVICE.register(context, null);
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
