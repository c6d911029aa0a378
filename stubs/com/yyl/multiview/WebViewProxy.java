// Stand-in for the yyl RecyclerViewMultiHeaderView library (not served): the web view that a
// RecyclerViewMultiHeader shows above a list. It is a plain android.webkit.WebView.
package com.yyl.multiview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewProxy extends WebView {

    public WebViewProxy(Context context) {
        super(context);
    }

    public WebViewProxy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewProxy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
