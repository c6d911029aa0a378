package com.brabenia.associationassistant.ui.article.detail;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.ActivityManager;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.ui.user.ViewPhotoActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class WebViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "WebViewHolder";
    /**
     * Created once in the constructor and reused for whatever this holder displays.
     */
    public final WebView webView;

    String url = "";
    /**
     * Set to true in `onPageStarted` and to false in `onPageFinished`.
     */
    private boolean mIsLoading;


    public WebViewHolder(View itemView) {
        super(itemView);
        this.webView = itemView.findViewById(R.id.web_view);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        // Keeps the existing user agent as a prefix and appends a space, a marker built from the
        // app name, and the fixed number.
        webSettings.setUserAgentString(ua + " #" + Const.getAppName() + "#359");


        webView.setWebViewClient(new MyWebViewClient() {
            // jft://app.com 链接交给 ActivityUtils，http 链接在本 WebView 中打开，其他协议交给系统处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Log.e(TAG, "shouldOverrideUrlLoading: ");

                if (s != null && s.startsWith("jft://app.com")) {
                    ActivityUtils.toNewActivity(ActivityManager.getInstance().getCurrentActivity(), s);
                    return true;
                }

                if (s != null && s.startsWith("http")) {
                    WebViewHolder.this.webView.loadUrl(s);
                    return true;
                }
                // A link in another scheme, such as `tel:`, goes to whatever app handles it. If
                // none exists, the exception is caught and printed, and the link still counts as
                // handled.
                Uri uri = Uri.parse(s);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    webView.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                mIsLoading = true;
                Activity activity = ActivityManager.getInstance().getCurrentActivity();
                // The waiting dialog is shown only when the current activity is a `BaseActivity`.
                // `onPageFinished` dismisses it under the same check.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showWaitingDialog(null, "加载中...");
                }
                Log.d(TAG, "onPageStarted");
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mIsLoading = false;
                Activity activity = ActivityManager.getInstance().getCurrentActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissDialog();
                }

                Log.d(TAG, "onPageFinished");
                // Asks the page script to call `App.resize` with the body's rendered height in CSS
                // pixels.
                WebViewHolder.this.webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, s);
                addImageClickListner();

                // Posting defers the log until after pending layout, so the measured height
                // reflects the loaded page.
                WebViewHolder.this.webView.post(() -> {

                    int width = UIUtils.getScreenWidth();
                    Log.e("zzz", "measuredHeight=" + WebViewHolder.this.webView.getMeasuredHeight() + "=====width==" + width);

                });
            }


            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            // Each script targets the second element with class `ask-body` (index 1), so the page
            // must contain at least two such elements.
            private void addImageClickListner() {
                // 收集正文图片的 data-src 列表，并给每个 img 节点添加 onclick，点击时调用 imagelistner.openImage
                if (Build.VERSION.SDK_INT >= 19) {


                    webView.evaluateJavascript("javascript:(function getAllImagesSrc(){var imgs=document.getElementsByClassName('ask-body')[1].getElementsByTagName('img');" +
                                    "let imgsStr='';for(var i=0;i<imgs.length;i++){" +
                                    " imgsStr+=imgs[i].getAttribute('data-src')+',';" +
                                    "}return imgsStr})()",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    ML.e("======" + s);
                                    // The callback gets a JSON-quoted string. Stripping the quotes
                                    // and splitting on commas turns `"a.jpg,b.jpg,"` into `[a.jpg,
                                    // b.jpg]`, because Java's `split` drops the trailing empty
                                    // piece. An image with no `data-src` adds the text `null`.
                                    String s1 = s.replace("\"", "");
                                    String[] split = s1.split(",");
                                    ArrayList<String> strings = new ArrayList<>();
                                    strings.addAll(Arrays.asList(split));
                                    // Replaced wholesale on each page load. Below API 19 this
                                    // callback never runs and `imgList` stays null.
                                    imgList = strings;
                                }
                            });
                }


                // Every image's `onclick` passes the same fixed argument to `openImage`.
                webView.loadUrl("javascript:(function getAllImagesSrc(){var imgs=document.getElementsByClassName('ask-body')[1].getElementsByTagName('img');" +
                        "for(var i=0;i<imgs.length;i++){        img=imgs[i];        img.onclick=function(){" +
                        "                javascript:imagelistner.openImage('123123');" +
                        "         }}})()");

                webView.evaluateJavascript("javascript:(var imgs=document.getElementsByClassName('ask-body')[1].getElementsByTagName('img'); return imgs)()",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                                ML.e("======" + "onReceiveValue===" + s);

                            }
                        });


            }


        });

        webView.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }

        // The bridge keeps the web view's context and uses it to start the photo viewer.
        webView.addJavascriptInterface(new JsObject(webView.getContext()), "imagelistner");
        webView.addJavascriptInterface(new AndroidJsObject(), "Android");
        // Replaces the chrome client set at the start of the constructor; only the last one set is
        // in effect.
        webView.setWebChromeClient(new WebChromeClient() {
        });
    }

    /**
     * Null until the first image list arrives. `openImage` passes it as it stands, null or not.
     */
    private ArrayList<String> imgList;

    private ArrayList<String> addImages() {

        ArrayList<String> images = new ArrayList<String>();
        new HashSet<String>();


        return images;
    }

    public class JsObject {


        private Context context;

        public JsObject(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void onGetWebContentHeight() {
            // Bridge calls may arrive off the UI thread, so measuring is posted to the view.
            // `measure(0, 0)` uses unspecified specs, letting the view report its full content
            // height.
            WebViewHolder.this.webView.post(() -> {
                WebViewHolder.this.webView.measure(0, 0);
                Log.i("zzz", "measuredHeight=" + WebViewHolder.this.webView.getMeasuredHeight());

            });

        }

        @JavascriptInterface
        public void openImage(String url) {
            Intent to_view_photo = new Intent(context, ViewPhotoActivity.class);
            to_view_photo.putStringArrayListExtra("imageUrls", imgList);
            to_view_photo.putExtra("curImg", "");
            context.startActivity(to_view_photo);
        }


        @JavascriptInterface
        public void readImageUrl(String result) {
        }
    }

    /**
     * Exposed to page script as `Android`. `openWebView` starts `SingleWebViewActivity` with the
     * given URL from whichever activity is current.
     */
    class AndroidJsObject {
        @JavascriptInterface
        public void openWebView(String url) {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();

            Intent intent=new Intent(activity,SingleWebViewActivity.class);
            intent.putExtra("url",url);
            activity.startActivity(intent);
        }
    }


}
