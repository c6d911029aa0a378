package com.brabenia.associationassistant.ui.pay.delegate;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.HttpConfig;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.data.UserModel;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付托管: the backend's payment-hosting page for the logged-in user, shown in the X5 web view.
 */
public class PaymentDelegateActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_delegate);
        ButterKnife.bind(this);

        webview.getSettings().setJavaScriptEnabled(true);
        // Links of the page open in this web view, not in a browser.
        webview.setWebViewClient(new WebViewClient());
        // The page belongs to the logged-in user, so it is asked for with the user's token.
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", UserModel.getInstant().getAuther());
        webview.loadUrl(HttpConfig.baseUrl() + "pay/delegate", header);
    }

    @Override
    protected void onStart() {
        super.onStart();

        setTitle("支付托管");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webview.destroy();
    }
}
