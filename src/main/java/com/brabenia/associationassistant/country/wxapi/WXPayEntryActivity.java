/*
 * Receives WeChat payment results and forwards them to the web view screen as a numeric code.
 * onCreate and onNewIntent both hand the incoming intent to the IWXAPI, which calls back onResp.
 * onResp maps the SDK error code to a PAYCODE extra, shows a toast, and starts
 * SingleWebViewActivity, reusing an existing instance. It then finishes itself. The api field is
 * created in onCreate, so onNewIntent relies on onCreate having run first.
 */
package com.brabenia.associationassistant.country.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.country.R;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI api;
    /**
     * SDK error codes compared in onResp: 0 is success, -1 is failure and -2 is user cancel.
     */
    private int PAY_SUCCESS = 0;
    private int PAY_FAILED = -1;
    private int PAY_USER_CANCEL = -2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest intent rather
        // than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("resp====", "onPayFinish, errCode = " + resp.errCode);

        // Responses of other types are ignored and do not finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(WXPayEntryActivity.this, SingleWebViewActivity.class);
            // This raw code is overwritten by each branch below, for example 0 becomes "4", -1
            // becomes "3" and -2 becomes "5"; any other code, such as -4, starts nothing, but
            // finish still runs.
            intent.putExtra("PAYCODE", resp.errCode + "");
            // Together these flags reuse an existing SingleWebViewActivity in the task: activities
            // above it are removed, and it receives the intent through onNewIntent instead of
            // being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (resp.errCode == PAY_SUCCESS) {
                Ts.showLongTime("支付成功");
                intent.putExtra("PAYCODE", "4");
                startActivity(intent);
            } else if (resp.errCode == PAY_FAILED) {
                Ts.showLongTime("支付失败");
                intent.putExtra("PAYCODE", "3");
                startActivity(intent);
            } else if (resp.errCode == PAY_USER_CANCEL) {
                Ts.showLongTime("用户取消支付");
                intent.putExtra("PAYCODE", "5");
                startActivity(intent);
            }
            finish();
        }
    }
}
