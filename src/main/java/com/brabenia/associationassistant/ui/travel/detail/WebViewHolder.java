package com.brabenia.associationassistant.ui.travel.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.Const;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The scenic spot's text as a web page (item_scenic_webview), with the "景点纠错" link below it
 * (errorRecoveryTv), whose tap the adapter reports to the screen.
 */
public class WebViewHolder extends RecyclerView.ViewHolder {
    public String url = "";
    public final WebView webView;
    public final View errorRecoveryTv;

    public WebViewHolder(View itemView) {
        super(itemView);
        webView = itemView.findViewById(R.id.web_view);
        errorRecoveryTv = itemView.findViewById(R.id.tv_error_recovery);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " #" + Const.getAppName() + "#359");
        // Links inside the text open in the same view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                view.loadUrl(s);
                return true;
            }
        });
    }
}
