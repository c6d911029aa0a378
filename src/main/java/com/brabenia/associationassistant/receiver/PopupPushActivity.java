package com.brabenia.associationassistant.receiver;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.wildfire.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.model.Conversation;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.JsonUtils;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.model.PushMessage;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupPushActivity extends AndroidPopupActivity {
    static final String TAG = "PopupPushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSysNoticeOpened(String title, String content, Map<String, String> extMap) {
        Log.d("OnMiPushSysNoticeOpened", "title: " + title + ", content: " + content + ", extMap: " + extMap);
        Intent main = new Intent(this, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        main.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        main.putExtra("routerName", "forumCenter");
        startActivity(main);
        SPUtils.saveBoolean("isFirstIntoApp", false);

        JSONObject jsonObject = null;
        String pushType = null;
        String platformOriginateType = null;

        try {
            jsonObject = new JSONObject(extMap);
            platformOriginateType = jsonObject.optString("platformOriginateType");
            pushType = jsonObject.getString("pushType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if ("imMsg".equals(pushType)) {
            PushMessage pushMessage = null;
            try {
                pushMessage = JsonUtils.stringToObject(jsonObject.getString("pushMessage"), PushMessage.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (pushMessage != null && pushMessage.getConvType() == Conversation.ConversationType.Single.getValue()) {
                Intent conversation = new Intent(this, ConversationActivity.class);
                conversation.putExtra("conversation", new Conversation(Conversation.ConversationType.Single, pushMessage.getSender(), 0));
                startActivity(conversation);
            }


        } else if ("fastsale_order_seller".equals(platformOriginateType)) {
            Intent orderInfo = new Intent(this, MyReactActivity.class);
            orderInfo.putExtra("routerName", "ShellerOrderDetailScreen");
            try {
                orderInfo.putExtra("id", jsonObject.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            orderInfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(orderInfo);
        } else if ("fastsale_order_buyer".equals(platformOriginateType)) {
            Intent orderInfo = new Intent(this, MyReactActivity.class);
            orderInfo.putExtra("routerName", "OrderInfoScreen");
            try {
                orderInfo.putExtra("id", jsonObject.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            orderInfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(orderInfo);
        } else {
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
            int allReadNum = SPUtils.getInt("allReadNum", 0);
            SPUtils.saveInt("allReadNum", allReadNum - 1);
            ShortcutBadger.applyCount(App.getContext(), allReadNum - 1);
        }


    }
}
