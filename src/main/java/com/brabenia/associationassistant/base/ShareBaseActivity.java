package com.brabenia.associationassistant.base;

import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

/**
 * Base of the screens that share through ShareUtils: hands the share SDK the results of the
 * share apps it opened.
 */
public class ShareBaseActivity extends BaseActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
