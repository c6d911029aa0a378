// Stand-in for the Aliyun push SDK (not served): the intents by which a push reaches the app, as the push
// server would deliver it. Send one of these actions as a broadcast to the app's MessageReceiver, or as
// startService to its AliyunMessageIntentService, with the extras:
//   ACTION_NOTIFICATION, ACTION_NOTIFICATION_OPENED, ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION:
//       EXTRA_TITLE, EXTRA_SUMMARY, EXTRA_EXTRA_MAP (a HashMap<String, String>; the two "opened/clicked"
//       callbacks get it as a JSON object string);
//   ACTION_NOTIFICATION_RECEIVED_IN_APP: the same, plus EXTRA_OPEN_TYPE (int), EXTRA_OPEN_ACTIVITY, EXTRA_OPEN_URL;
//   ACTION_MESSAGE: EXTRA_MESSAGE (a CPushMessage);
//   ACTION_NOTIFICATION_REMOVED: EXTRA_MESSAGE_ID.
// A vendor channel's notification opens the app's AndroidPopupActivity with EXTRA_TITLE, EXTRA_SUMMARY and
// EXTRA_EXTRA_MAP.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class PushIntents {
    public static final String ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.NOTIFICATION";
    public static final String ACTION_NOTIFICATION_RECEIVED_IN_APP = "com.alibaba.sdk.android.push.NOTIFICATION_RECEIVED_IN_APP";
    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.MESSAGE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.sdk.android.push.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION = "com.alibaba.sdk.android.push.NOTIFICATION_CLICKED_WITH_NO_ACTION";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.sdk.android.push.NOTIFICATION_REMOVED";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_MESSAGE_ID = "messageId";

    private PushIntents() {
    }

    /** What MessageReceiver and AliyunMessageIntentService hand each kind of push to. */
    interface Callbacks {
        void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

        void onMessage(Context context, CPushMessage message);

        void onNotificationOpened(Context context, String title, String summary, String extraMap);

        void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

        void onNotificationRemoved(Context context, String messageId);

        void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                         int openType, String openActivity, String openUrl);
    }

    static void dispatch(Context context, Intent intent, Callbacks callbacks) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        switch (action) {
            case ACTION_NOTIFICATION:
                callbacks.onNotification(context, title, summary, extraMap(intent));
                break;
            case ACTION_NOTIFICATION_RECEIVED_IN_APP:
                callbacks.onNotificationReceivedInApp(context, title, summary, extraMap(intent),
                        intent.getIntExtra(EXTRA_OPEN_TYPE, 0), intent.getStringExtra(EXTRA_OPEN_ACTIVITY),
                        intent.getStringExtra(EXTRA_OPEN_URL));
                break;
            case ACTION_MESSAGE:
                callbacks.onMessage(context, intent.getParcelableExtra(EXTRA_MESSAGE));
                break;
            case ACTION_NOTIFICATION_OPENED:
                callbacks.onNotificationOpened(context, title, summary, new JSONObject(extraMap(intent)).toString());
                break;
            case ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION:
                callbacks.onNotificationClickedWithNoAction(context, title, summary,
                        new JSONObject(extraMap(intent)).toString());
                break;
            case ACTION_NOTIFICATION_REMOVED:
                callbacks.onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID));
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> extraMap(Intent intent) {
        Serializable map = intent.getSerializableExtra(EXTRA_EXTRA_MAP);
        return map instanceof Map ? (Map<String, String>) map : new HashMap<>();
    }
}
