/*
 * Declares the WeChat SDK callback activity; all of its behavior comes from WXCallbackActivity.
 */
package com.brabenia.associationassistant.country.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
