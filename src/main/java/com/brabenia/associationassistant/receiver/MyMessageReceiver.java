package com.brabenia.associationassistant.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.wildfire.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.model.Conversation;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.ActivityManager;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.JsonUtils;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.model.PushMessage;
import com.brabenia.associationassistant.model.RewardMessageModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.reactnative.react_package.NativeBridgeModule;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.CustomDialog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 自定义消息接收器
 */
public class MyMessageReceiver extends MessageReceiver {
    public static final String REC_TAG = "MyMessageReceiver";
    CustomDialog.Builder builder;
    CustomDialog mDialog;

    /**
     * 推送收到通知的回调方法扩展接口，包含扩展属性
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.e(REC_TAG , "收到一条推送通知 ： " + title + ":" + summary + ":"+extraMap);
        if (extraMap != null) {
            for (Map.Entry<String, String> entry: extraMap.entrySet()) {
                Log.e(REC_TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            Log.e(REC_TAG, "@收到通知 && 自定义消息为空");
            return;
        }
        if ("imMsg".equals(extraMap.get("pushType"))) {
            return;
        }

        Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
        if ("posts".equals(extraMap.get("platformOriginateType")) || "postsAT".equals(extraMap.get("platformOriginateType"))){
            if (currentActivity instanceof MainActivity){
                MainActivity mainActivity = (MainActivity) currentActivity;
                mainActivity.bageTv.setVisibility(View.VISIBLE);
                mainActivity.bageTv.setText(extraMap.get("typeReadNum"));
            }
            SPUtils.saveBoolean("circleUnReadMessage", true);
            SPUtils.saveInt("circleUnReadMessageNum", Integer.valueOf(extraMap.get("typeReadNum")));
        }

        NativeBridgeModule nativeBridgeModule = App.getReactNativeContext().getNativeModule(NativeBridgeModule
                .class);
        nativeBridgeModule.nativeCallRn(1);

        SPUtils.saveBoolean("newSystemMessage", true);
        SPUtils.saveInt("allReadNum", Integer.valueOf(extraMap.get("allReadNum")));
        ShortcutBadger.applyCount(App.getContext(), Integer.valueOf(extraMap.get("allReadNum")));
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary,
                                               Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
        Log.i(REC_TAG , "onNotificationReceivedInApp ： : " + title + " : " + summary + "  " +
                extraMap + " : " + openType + " : " + openActivity + " : "
                + openUrl);
    }

    /**
     * 推送收到消息的回调方法，弹出奖励对话框并在两秒后关闭
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e(REC_TAG , "收到一条推送消息 ： " + cPushMessage.getTitle() + cPushMessage.getContent());

        try {
            RewardMessageModel bean = JsonUtils.stringToObject(cPushMessage.getContent(), RewardMessageModel.class);
            builder = new CustomDialog.Builder(ActivityManager.getInstance().getCurrentActivity());
            mDialog = builder
                    .setIconImage(bean.getRewardType().equals("BEAN") ? R.mipmap.ic_dialog_gz : R.mipmap.ic_dialog_gold)
                    .setTitle(bean.getInfo())
                    .setValue("+ " + bean.getAmount())
                    .createSingleButtonDialog();
            mDialog.show();

            Observable.timer(2, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> mDialog.dismiss());

        } catch (Exception e) {
            Log.i(REC_TAG, e.toString());
        }
    }

    /**
     * 从通知栏打开通知的扩展处理
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(REC_TAG , "从通知栏打开 ： " + " " + ": " + title + " : " + summary +" : " + extraMap);

        PushMessage pushMessage = null;
        JSONObject jsonObject = null;
        String pushType = null;
        String platformOriginateType = null;

        try {
            jsonObject = new JSONObject(extraMap);
            pushType = jsonObject.optString("pushType");
            platformOriginateType = jsonObject.optString("platformOriginateType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (pushType.equals("imMsg")){
            try {
                pushMessage = JsonUtils.stringToObject(jsonObject.getString("pushMessage"), PushMessage.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (pushMessage != null && pushMessage.getConvType() == Conversation.ConversationType.Single.getValue()) {
                Intent conversation = new Intent(context, ConversationActivity.class);
                conversation.putExtra("conversation", new Conversation(Conversation.ConversationType.Single, pushMessage.getSender(), 0));
                conversation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(conversation);
            }


        } else if (platformOriginateType.equals("fastsale_order_seller")){
            Intent orderInfo = new Intent(context, MyReactActivity.class);
            orderInfo.putExtra("routerName", "ShellerOrderDetailScreen");
            try {
                orderInfo.putExtra("id", jsonObject.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            orderInfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(orderInfo);
        }else if (platformOriginateType.equals("fastsale_order_buyer")) {
            Intent orderInfo = new Intent(context, MyReactActivity.class);
            orderInfo.putExtra("routerName", "OrderInfoScreen");
            try {
                orderInfo.putExtra("id", jsonObject.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            orderInfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(orderInfo);
        }else {
            Intent intent = new Intent(App.getContext(), SingleWebViewActivity.class);

            SPUtils.saveBoolean("newSystemMessage", false);
            SPUtils.saveBoolean("circleUnReadMessage", false);

            try {
                intent.putExtra("url", jsonObject.getString("url"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getContext().startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            int allReadNum = SPUtils.getInt("allReadNum",0);
            SPUtils.saveInt("allReadNum", allReadNum - 1);
            ShortcutBadger.applyCount(App.getContext(), allReadNum - 1);
        }

    }




    /**
     * 通知删除回调
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(REC_TAG , "onNotificationRemoved ： " + messageId);
    }

    /**
     * 无动作通知点击回调
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.i(REC_TAG , "onNotificationClickedWithNoAction ： " + " " + ": " + s + " : " + s1 +" : " + s2);
    }
}
