package com.brabenia.associationassistant.receiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 *  自定义接收消息
 */
public class MyMessageIntentService extends AliyunMessageIntentService {
    private static final String REC_TAG = "MyMessageIntentService";

    /**
     * 通知接收
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extra) {
        Log.i(REC_TAG , "onNotification收到一条推送通知 ： " + title  + ", summary:" + summary);
    }

    /**
     * 接收自定义消息
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i(REC_TAG , "收到一条推送消息 ： " + cPushMessage.getTitle()  + ", content:" + cPushMessage.getContent());
    }

    @Override
    protected void onNotificationOpened(Context context, String s, String s1, String s2) {
        Log.i(REC_TAG , "开通通知 ： " + " " + ": " + s + " : " + s1 +" : " + s2);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.i(REC_TAG , "onNotificationClickedWithNoAction ： " + " " + ": " + s + " : " + s1 +" : " + s2);
    }

    @Override
    protected void onNotificationRemoved(Context context, String s) {
        Log.i(REC_TAG , "onNotificationRemoved ： " + s);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        Log.i(REC_TAG , "onNotificationReceivedInApp ： " + " " + ": " + s + " : " + s1 +"  " + map + " : " + i +" : " + s2 + " : " + s3);
    }
}
