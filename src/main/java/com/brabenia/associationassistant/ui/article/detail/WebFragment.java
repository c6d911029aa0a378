/*
 * A fragment with no behaviour of its own; its nested WebViewClient keeps followed links inside
 * the same platform WebView by loading them there and returning true.
 */
package com.brabenia.associationassistant.ui.article.detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Web content of a detail screen.
 */
public class WebFragment extends Fragment {

    /**
     * 加载新网页依旧在本webView中
     */
    public static class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
