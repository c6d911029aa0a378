// Stand-in for the Aliyun push SDK (not served): the activity a vendor channel's notification opens; it hands
// the notification (PushIntents.EXTRA_TITLE, EXTRA_SUMMARY, EXTRA_EXTRA_MAP of its intent) to the app's
// onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        onSysNoticeOpened(intent.getStringExtra(PushIntents.EXTRA_TITLE), intent.getStringExtra(PushIntents.EXTRA_SUMMARY),
                PushIntents.extraMap(intent));
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
