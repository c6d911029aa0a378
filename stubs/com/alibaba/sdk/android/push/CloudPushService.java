// Stand-in for the Aliyun push SDK (not served): the device's push registration. Plain: there is no push
// server; the device id is made once and kept in the app's SharedPreferences, the channel switch and the
// do-not-disturb window are kept in memory, and every call answers its callback at once. Pushes reach the
// app as the intents described in PushIntents.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
    private static final String PREFS = "cloud_push_service";
    private static final String KEY_DEVICE_ID = "deviceId";

    private Context context;
    private String deviceId;
    // what the push server would go by (no server here)
    private boolean pushChannelOn = true;
    private int[] doNotDisturb;

    public void register(Context context, CommonCallback callback) {
        synchronized (this) {
            if (this.context == null) {
                this.context = context.getApplicationContext();
            }
        }
        String id = getDeviceId();
        if (callback != null) {
            callback.onSuccess(id);
        }
    }

    /** The id the push server addresses this device by; null until PushServiceFactory.init gave a context. */
    public synchronized String getDeviceId() {
        if (deviceId == null && context != null) {
            SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            deviceId = sp.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
        }
        return deviceId;
    }

    public void turnOnPushChannel(CommonCallback callback) {
        pushChannelOn = true;
        callback.onSuccess("");
    }

    public void turnOffPushChannel(CommonCallback callback) {
        pushChannelOn = false;
        callback.onSuccess("");
    }

    public void setDoNotDisturb(int startHour, int startMinute, int endHour, int endMinute, CommonCallback callback) {
        doNotDisturb = new int[]{startHour, startMinute, endHour, endMinute};
        callback.onSuccess("");
    }
}
