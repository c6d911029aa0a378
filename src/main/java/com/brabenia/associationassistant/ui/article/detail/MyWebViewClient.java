package com.brabenia.associationassistant.ui.article.detail;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 client of the article web rows: a link opens in the same web view.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        webView.loadUrl(request.getUrl().toString());
        return true;
    }
}
