// Stand-in for the Umeng share SDK (not served): the activity Weibo returns a share result to.
// Plain: there is no Weibo client here, so it has nothing to hand on and closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
