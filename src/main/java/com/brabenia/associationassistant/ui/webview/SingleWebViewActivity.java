/*
 * Hosts one web page in an X5 WebView and links it to native screens, sharing, payment, login and
 * image upload. onCreate configures the view and installs two clients. A WebViewClient routes
 * custom-scheme, video, scenic and non-web links to native screens. A WebChromeClient handles
 * progress, share payloads sent through alert(), and file choosers. It then loads the "url" extra.
 * Pages call back through the JsObject bridge named "Android", whose guarded methods first ask
 * isOwnPage, which checks pageUrl (updated on each navigation) against the app's hosts and
 * startHost. Picker, camera, chooser and payment results return through onActivityResult, and a
 * success code delivered in a new intent makes onResume load the return URL that nativePay stored.
 */
package com.brabenia.associationassistant.ui.webview;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wildfire.chat.kit.ChatManagerHolder;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.man.MANHitBuilders;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.api.DownloadApi;
import com.brabenia.associationassistant.base.ActivityManager;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.base.utils.CookieUtils;
import com.brabenia.associationassistant.base.utils.FileUtils;
import com.brabenia.associationassistant.base.utils.JsonUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.MediaUtils;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.ScannerUtils;
import com.brabenia.associationassistant.base.utils.ScanningImageTools;
import com.brabenia.associationassistant.base.utils.SystemUtil;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.PayModel;
import com.brabenia.associationassistant.model.ShareModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.market.RuralClaimListActivity;
import com.brabenia.associationassistant.ui.myvideo.photoablumlib.MineVideoListActivity;
import com.brabenia.associationassistant.ui.photos.QiniuUtils;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.liji.imagezoom.util.ImageZoom;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.wq.photo.MediaChoseActivity;
import com.wq.photo.widget.PickConfig;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.cyanogenmod.focal.CameraActivity;

import rx.Subscriber;

/**
 * 单个WebView 页面
 */

public class SingleWebViewActivity extends AppCompatActivity {
    /**
     * Request codes for the two file-chooser paths; onActivityResult uses them to decide whether
     * to answer mUploadMessage or mUploadMessageForAndroid5.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * These three are compared against resultCode, not requestCode, in the last branch of
     * onActivityResult. The text form of the success value ("4") is also what onResume expects in
     * the PAYCODE extra.
     */
    public static final int PAY_RESULTCODE_FOR_FAILED = 3;//支付失败
    public static final int PAY_RESULTCODE_FOR_SUCESS = 4;//支付成功
    public static final int PAY_RESULTCODE_FOR_CANCEL = 5;//支付取消

    private static final String TAG = "SingleWebViewActivity";


    /**
     * Bound by ButterKnife in onCreate; it is hidden unless Const.isSXHL() is true, and its icon
     * reflects the stored isWebViewHome flag.
     */
    @BindView(R.id.fabtn)
    FloatingActionButton floatingActionButton;


    /**
     * Static, but reassigned from HttpDns.getService in every onCreate, so each new screen
     * re-issues the pre-resolve list.
     */
    private static HttpDnsService httpdns;
    /**
     * Keys of the Bundle placed under EXTRA_PICK_BUNDLE when the vrCameraOrPhotos flow starts
     * MediaChoseActivity.
     */
    public static final String EXTRA_ACTION_BAR_COLOR = "extra_actionbar_color";
    public static final String EXTRA_STATUS_BAR_COLOR = "extra_status_bar_color";
    public static final String EXTRA_SPAN_COUNT = "extra_span_count";
    public static final String EXTRA_PICK_MODE = "extra_pick_mode";
    public static final String EXTRA_MAX_SIZE = "extra_max_size";
    public static final String EXTRA_IS_NEED_CAMERA = "extra_isneed_camera";
    public static final String EXTRA_IS_NEED_CROP = "extra_isneed_crop";
    public static final String EXTRA_IS_SQUARE_CROP = "extra_issquare_crop";
    public static final String EXTRA_UCROP_OPTIONS = "extra_ucrop_options";
    public static final String EXTRA_PICK_BUNDLE = "extra_pick_bundle";
    /**
     * Request code for CameraActivity; its result carries the captured photo's location in the
     * "MESSAGE" extra.
     */
    public static final int VR_CAMERA_REQUEST_CODE = 100;

    @BindView(R.id.webview)
    WebView mWebview;//X5 WebView

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Set by the long-press listener just before showDialog runs. It holds either an http(s)
     * address or some other string that ShareModel.ConvertToImage turns into a bitmap.
     */
    private String imageUrl;

    /**
     * Path of the file the camera was last asked to write, rebuilt on each createCameraIntent
     * call.
     */
    private String mCameraFilePath;
    /**
     * Pending callback of the single-Uri chooser; answered and set back to null in
     * onActivityResult, and overwritten if another chooser opens first.
     */
    public ValueCallback<Uri> mUploadMessage;

    /**
     * Pending callback of the multi-Uri chooser, answered once under
     * FILECHOOSER_RESULTCODE_FOR_ANDROID_5 and then cleared.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    //支付回来的数据
    private PayModel payModel;

    // The host this screen was opened at, and the page shown or being opened; the bridge
    // answers only the app's own pages.
    private String startHost;
    /**
     * Volatile because it is written by page callbacks and loadUrl and read by bridge calls, which
     * may run on a different thread.
     */
    private volatile String pageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, since binding looks up the annotated
        // views in it.
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        // Asks the HTTPDNS service to resolve the listed image host ahead of time, so the first
        // image request does not wait on a lookup.
        httpdns = HttpDns.getService(getApplicationContext());
        ArrayList<String> hostList = new ArrayList<>(
                Arrays.asList("img.assoc-portal.example")
        );
        httpdns.setPreResolveHosts(hostList);
        // The floating button exists only for the isSXHL build. It shows the help icon when the
        // web view is already the saved home page, and the home icon otherwise.
        if (Const.isSXHL()) {
            boolean isWebViewHome = SPUtils.getBoolean("isWebViewHome", false);
            if (isWebViewHome) {
                floatingActionButton.setImageResource(R.drawable.icon_associaciont_help);
            } else {
                floatingActionButton.setImageResource(R.mipmap.fb_home);
            }
        } else {
            floatingActionButton.setVisibility(View.GONE);
        }


        // Starts the X5 engine setup before the settings below are read from the view.
        QbSdk.initX5Environment(this, null);

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);
        mWebview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSetting = mWebview.getSettings();
        // Pages are always fetched from the network; DOM storage stays on so page scripts can
        // still keep local state.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//无网络缓存
        webSetting.setDomStorageEnabled(true);//H5  Cache
        webSetting.setAppCacheEnabled(false);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        // Fixes text zoom at 100 percent so the system font size does not rescale page text.
        webSettings.setTextZoom(100);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(false);
        mWebview.setHorizontalScrollBarEnabled(false);//水平不显示
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //允许js弹窗
        // Wide viewport plus single-column layout lets pages with a viewport meta tag size
        // themselves to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        // 1024 * 1024 * 10 = 10,485,760 bytes.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10);
        // Appends a marker built from the app name and "#359" to the engine's default user agent,
        // so every request from this view carries it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " #" + Const.getAppName() + "#359");
        // Exposes JsObject to page scripts as window.Android; its guarded methods check isOwnPage
        // before acting.
        mWebview.addJavascriptInterface(new JsObject(this), "Android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
                // Every HTTP authentication challenge is cancelled, so a page that needs one fails
                // to load instead of prompting.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records each page as it starts, so isOwnPage judges bridge calls against the
                // page actually shown, including redirects that never pass
                // shouldOverrideUrlLoading.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Copies the cookies the view holds for the finished page to the API base address
                // through CookieUtils. Native API calls made afterwards can then reuse the same
                // session.
                CookieManager cookieManager = CookieManager.getInstance();
//                同步当前页面的cookie
                CookieUtils.syncCookie("http://apis.assoc-portal.example/", cookieManager.getCookie(url));

                //遍历所有的图片设置监听器
                addImageClickListener(view);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("jft://app.com")) {

                    // After camera and storage permissions are granted, this branch only builds a
                    // crop and pick configuration; nothing further is started here.
                    if (url.contains("addNativeImage")) {
                        AndPermission.with(SingleWebViewActivity.this)
                                .runtime()
                                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .onDenied(permissions -> Ts.showLongTime("权限不足,请开启权限后再上传"))
                                .onGranted(permissions -> {
                                    UCrop.Options options = new UCrop.Options();
                                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                                    options.setCompressionQuality(80);
                                    PickConfig config =
                                            new PickConfig.Builder(SingleWebViewActivity.this)
                                                    .isneedcrop(false)
                                                    .actionBarcolor(ContextCompat.getColor(SingleWebViewActivity.this, R.color.colorPrimary))
                                                    .statusBarcolor
                                                            (ContextCompat.getColor(SingleWebViewActivity.this, R.color.colorPrimaryDark))
                                                    .isneedcamera(true)
                                                    //是否是正方形裁剪
                                                    .isSqureCrop(false)
//                                            裁剪配置设置
                                                    .setUropOptions(options)
                                                    .spanCount(3)
//                                            图片选择模式
                                                    .pickMode(PickConfig.MODE_SINGLE_PICK)
                                                    .build();

                                }).start();
                    } else if (url.contains("vrCameraOrPhotos")) {
                        // Offers three choices. "选择" asks for permissions and then opens the
                        // single-image picker, with the result returned under
                        // PickConfig.PICK_REQUEST_CODE. "拍照" opens CameraActivity directly under
                        // VR_CAMERA_REQUEST_CODE. "取消" just closes the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(SingleWebViewActivity.this);
                        builder.setTitle("上传全景照片")
                                .setCancelable(true)
                                .setPositiveButton("选择", (dialog, which) -> {
                                    AndPermission.with(SingleWebViewActivity.this)
                                            .runtime()
                                            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .onDenied(permissions -> Ts.showLongTime("权限不足,请开启权限后再上传"))
                                            .onGranted(permissions -> {
                                                final Bundle bundle = new Bundle();
                                                bundle.putInt(EXTRA_STATUS_BAR_COLOR, R.color.colorPrimary);
                                                bundle.putInt(EXTRA_ACTION_BAR_COLOR, R.color.colorPrimaryDark);
                                                bundle.putInt(EXTRA_SPAN_COUNT, 2);
                                                bundle.putInt(EXTRA_PICK_MODE, PickConfig.MODE_SINGLE_PICK);
                                                bundle.putInt(EXTRA_MAX_SIZE, 1);
                                                bundle.putBoolean(EXTRA_IS_NEED_CAMERA, false);
                                                bundle.putBoolean(EXTRA_IS_NEED_CROP, false);
                                                bundle.putBoolean(EXTRA_IS_SQUARE_CROP, false);

                                                Intent intent = new Intent(getApplicationContext(), MediaChoseActivity.class);
                                                intent.putExtra(EXTRA_PICK_BUNDLE, bundle);
                                                startActivityForResult(intent, PickConfig.PICK_REQUEST_CODE);
                                                // Only logs whether the granted callback runs on the
                                                // main thread; it does not change the flow.
                                                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                                                    Log.e(TAG, "onGranted: 主线程");
                                                }
                                            }).start();

                                }).setNeutralButton("取消", null);
                        builder.setNegativeButton("拍照", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(SingleWebViewActivity.this, CameraActivity.class);
                                startActivityForResult(intent, VR_CAMERA_REQUEST_CODE);
                            }
                        });
                        builder.create().show();
                    } else {
                        ActivityUtils.toNewActivity(SingleWebViewActivity.this, url);
                    }

                    return true;
                }
                // Each link that is not on the jft scheme is reported to mobile analytics under
                // the "webview" event with its URL, before any routing decision.
                MANHitBuilders.MANCustomHitBuilder customHitBuilder = new MANHitBuilders.MANCustomHitBuilder("webview");
                customHitBuilder.setProperty("url", url);
                MANServiceProvider.getService().getMANAnalytics().getDefaultTracker().send(customHitBuilder.build());
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (url.contains("/video/") && url.endsWith(".html")) {
                        String id = url.replaceAll("(^https?://.*/|.html$)", "");
                        if (id == null) return false;
                        Intent intent = new Intent(SingleWebViewActivity.this, VideoDetailV2Activity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        return true;

                    } else if (url.contains("/scenic/spot?spotId=")) {
                        String id = url.replaceAll("(^https?://.*/?spotId=)", "");
                        if (id == null) return false;
                        Intent intent = new Intent(getApplication(), ScenicDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        return true;

                    }
                }
                // Other schemes such as tel: or mailto: are offered to the system through
                // ACTION_VIEW. If no app handles one, the error is only logged, and the link is
                // still consumed so the view does not try to load it.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "shouldOverrideUrlLoading: " + e);
                    }
                    return true;
                } else if (UserModel.getInstant().isLogin()
                        && isAppHost(url)
                        && TextUtils.isEmpty(CookieUtils.getCookie(url, "USER_TOKEN"))) {
                    HashMap<String, String> header = new HashMap<>();
                    header.put("Authorization", UserModel.getInstant().getAuther());
                    webView.loadUrl(url, header);
                    return true;
                }

                // Set before returning false so a bridge call fired during the new load is already
                // judged against the destination.
                pageUrl = url;
                return false;
            }
        });

        mWebview.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                Log.d("ANDROID_LAB", "TITLE=" + s);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden once loading reaches 100, and shown with the current value for
                // anything below.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }


            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // An alert message that starts with "{" is read as a share request encoded as
                // JSON, not as text to show the user.
                ML.e("获取到的json 长度:" + s1.length());
                if (s1.startsWith("{")) {
                    ShareModel shareModel = JsonUtils.stringToObject(s1, ShareModel.class);
                    if (shareModel != null) {
                        if ("img".equals(shareModel.getShareType())) {
                            // The literal string "undefined" means the page had no image ready
                            // yet; the user is asked to wait instead of sharing a broken image.
                            if ("undefined".equals(shareModel.getImg())) {

                                Ts.showLongTime("请稍后，图片获取中");
                            } else {
                                UMImage image;
                                // An http(s) image is shared by address; any other string is
                                // converted to a bitmap first by ShareModel.ConvertToImage.
                                if (shareModel.getImg().startsWith("http://") || shareModel.getImg().startsWith("https://")) {
                                    image = new UMImage(SingleWebViewActivity.this, shareModel.getImg());
                                } else
                                    image = new UMImage(SingleWebViewActivity.this, ShareModel.ConvertToImage(shareModel.getImg()));
                                ShareUtils.shareImage(SingleWebViewActivity.this, shareModel.getTitle(), shareModel.getTitle(), image, "");
                            }
                        } else
                            ShareUtils.showShare(SingleWebViewActivity.this, shareModel.getTitle(), shareModel.getDescribe(), shareModel.getImg(), shareModel.getUrl());
                    }


                    // The alert is confirmed so the script blocked on alert() continues, and true
                    // suppresses the engine's own dialog.
                    jsResult.confirm();
                    return true;
                }
                // Messages that are not JSON fall through to the engine's default alert handling.
                return super.onJsAlert(webView, s, s1, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
                return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
            }


            /**
             * 文件上传。
             */
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // All three openFileChooser signatures funnel into openFileChooserImpl, so
                // whichever one the engine calls, the single-Uri callback is stored and answered
                // under FILECHOOSER_RESULTCODE.
                openFileChooserImpl(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooserImpl(uploadMsg);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooserImpl(uploadMsg);
            }

            // For Android  >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {

                // Returning true claims the request; the stored callback must then be answered
                // exactly once in onActivityResult, or the page gets no result.
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }

        });
        mWebview.setOnLongClickListener(view -> {
            ML.e("webview onlongclick");
            // The hit test reports what lay under the last touch. Only image and image-link hits
            // store the image address and open the scan-or-save dialog.
            WebView.HitTestResult result = mWebview.getHitTestResult();
            if (null == result)
                return false;
            int type = result.getType();
            if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                return false;
            if (type == WebView.HitTestResult.IMAGE_TYPE ||
                    type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                imageUrl = result.getExtra();
                showDialog();

            }
            // Always returns false, so the engine's own long-press handling still runs after the
            // dialog is shown.
            return false;
        });

        if (getIntent() != null) {
            String url = getIntent().getStringExtra("url");
            // startHost is taken from the launch URL before loading, so pages on that same host
            // pass isOwnPage even when they are not app hosts.
            startHost = url == null ? null : Uri.parse(url).getHost();
            loadUrl(url);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();


    }

    /**
     * Returns the part before the first semicolon, e.g. "text/html; charset=utf-8" gives
     * "text/html"; null gives null.
     */
    private String getMime(String url) {
        if (url == null) {
            return null;
        }
        String[] param = url.split(";");
        return param[0];
    }

    /**
     * Takes the second semicolon field and returns the text after its first "=". For example,
     * "text/html; charset=utf-8" gives "utf-8", while "text/html" or a field without "=" gives
     * null.
     */
    private String getCharset(String url) {
        if (url == null) {
            return null;
        }
        String[] param = url.split(";");
        if (param.length <= 1) {
            return null;
        }
        String ret = param[1];
        if (ret.contains("=")) {

            return ret.substring(ret.indexOf("=") + 1);
        } else {
            return null;
        }
    }



    //注入js函数监听,点击图片回调openImage方法，获取当前显示图片的src地址
    private void addImageClickListener(WebView webView) {
        // The script collects the src of every element with class cc_detail_blog_img into one
        // array. It then gives each such element a click handler that calls
        // window.imagelistener.openImage with the clicked src and the whole array.
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByClassName(\"cc_detail_blog_img\"); " +
                " var array=new Array(); " +
                " for(var j=0;j<objs.length;j++){" +
                " array[j]=objs[j].src; " +

                " } " +
                " for(var i=0;i<objs.length;i++) " +
                " { " +
                " objs[i].onclick=function()   " +
                "  {  " +

                "    window.imagelistener.openImage(this.src,array);  " +
                "  } " +
                "}" +
                "})()";
        webView.loadUrl(js);
    }


    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the activity. Messages posted from the scan callback therefore run on that
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only a found code holding a web address is opened.
            if (msg.what == 1 && getEQResult.matches("(?is)https?://.*")) {
                mWebview.loadUrl(getEQResult);
            }
        }
    };


    //展示对话框
    private void showDialog() {
        // Index 0 scans the image for a QR code, and index 1 saves it to the gallery; the which
        // value below picks between them.
        String[] items = {"识别二维码", "保存图片"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, final int which) {


                        // Web images are fetched as a bitmap with Glide before either action; any
                        // other string is converted synchronously by ShareModel.ConvertToImage.
                        if (imageUrl.startsWith("http")) {
                            Glide.with(SingleWebViewActivity.this)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            if (which == 0) {
                                                scanQRImage(resource);
                                            } else {
                                                ScannerUtils.saveImageToGallery(SingleWebViewActivity.this, resource, ScannerUtils.ScannerType.MEDIA);
                                            }
                                        }
                                    });
                        } else {
                            if (which == 0) {
                                scanQRImage(ShareModel.ConvertToImage(imageUrl));
                            } else {
                                ScannerUtils.saveImageToGallery(SingleWebViewActivity.this, ShareModel.ConvertToImage(imageUrl), ScannerUtils.ScannerType.MEDIA);
                            }
                        }


                    }
                });
        builder.show();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape turns fullscreen on and portrait turns it off. Each case clears the opposite
        // flag first so the two flags are never set together.
        switch (newConfig.orientation) {

            case Configuration.ORIENTATION_LANDSCAPE:

                //切换到横向

                this.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                this.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                break;

            case Configuration.ORIENTATION_PORTRAIT:

// 切换到竖向

                this.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

        }
    }


    /**
     * Text of the last decoded QR code, written by the scan callback and read by the handler when
     * message 1 arrives.
     */
    String getEQResult;

    public void scanQRImage(Bitmap bitmap) {
        // A null result posts message 0, which the handler ignores. A decoded result is stored
        // first and only then signalled with message 1, so the handler sees the new text.
        ScanningImageTools.scanningImage(bitmap, result -> {
            if (result == null) {
                handler.sendEmptyMessage(0);
            } else {

                getEQResult = result.getText();
                handler.sendEmptyMessage(1);
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Replacing the stored intent lets onResume, which runs after onNewIntent, read a
            // PAYCODE extra delivered to this existing instance.
            setIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MANServiceProvider.getService().getMANPageHitHelper().pageDisAppear(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, String> pageProperties = new HashMap<String, String>();
        // Tags the page-appear analytics event with the launch URL.
        pageProperties.put("url", getIntent().getStringExtra("url"));
        MANService manService = MANServiceProvider.getService();
        manService.getMANPageHitHelper().updatePageProperties(pageProperties);
        manService.getMANPageHitHelper().pageAppear(this);
        if (getIntent() != null) {
            String payResultCode = getIntent().getStringExtra("PAYCODE");
            // Requires a PayModel stored earlier by nativePay with a return URL, and a PAYCODE
            // equal to "4". Only then is the payment return page loaded in place of the current
            // page.
            if (payModel != null && payModel.getReturnUrl() != null && (PAY_RESULTCODE_FOR_SUCESS + "").equals(payResultCode)) {
                loadUrl(payModel.getReturnUrl());
                getIntent().removeExtra("PAYCODE"); // shown once, not on every later resume
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebview != null) {
            // Child views are removed and cache and form data cleared before destroy, since the
            // view cannot be used once destroyed.
            mWebview.removeAllViews();
            mWebview.clearCache(true);
            mWebview.clearFormData();
            mWebview.destroy();
        }
    }


    public void loadUrl(String trueOrFalse) {
        Log.e(TAG, "loadUrl: " + trueOrFalse);
        // Null and strings shorter than two characters are ignored, so a missing "url" extra loads
        // nothing.
        if (trueOrFalse != null && trueOrFalse.length() >= 2) {
            // pageUrl is set before the load starts, so isOwnPage already reflects the destination
            // during loading.
            pageUrl = trueOrFalse;

            // Only app hosts receive the Authorization header from UserModel; other sites are
            // loaded with no extra headers.
            if (isAppHost(trueOrFalse)) {
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", UserModel.getInstant().getAuther());
                mWebview.loadUrl(trueOrFalse, header);
            } else {
                mWebview.loadUrl(trueOrFalse);
            }
        }
    }

    /**
     * A page on the app's hosts or on the host this screen was opened at; a page reached from
     * there on another host gets no native calls.
     */
    private boolean isOwnPage() {
        // Reads the volatile field once so both checks see the same URL. An app host passes, as
        // does any URL whose host equals startHost ignoring case; null URLs fail.
        String url = pageUrl;
        return url != null && (isAppHost(url) || startHost != null && startHost.equalsIgnoreCase(Uri.parse(url).getHost()));
    }

    private static boolean isAppHost(String url) {
        // Hosts are lower-cased with Locale.ROOT so the comparison does not depend on the device
        // language. For example, "API.assoc-portal.example" matches, while "xassoc-portal.example"
        // does not, because the suffix test requires the leading dot. URLs without a host, such as
        // "about:blank", return false.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("assoc-portal.example") || host.endsWith(".assoc-portal.example")
                || host.equals("assoc-helper.example") || host.endsWith(".assoc-helper.example");
    }

    @OnClick({R.id.btn_back,
            R.id.btn_close, R.id.fabtn})
    public void onClick(View v) {
        int id = v.getId();
        // Back first walks the page history. When none is left it closes the screen, starting
        // MainActivity first if this is the only activity App tracks, so closing does not leave
        // the app with no screen.
        if (id == R.id.btn_back) {
            if (mWebview.canGoBack()) {
                mWebview.goBack();
            } else {
                if (App.getApplication().activities.size() == 1) {
                    Intent intent = new Intent(this,
                            MainActivity.class);
                    // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and drops anything
                    // above it, rather than stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
            }
        } else if (id == R.id.btn_close) {
            // Close skips the page history and applies the same only-activity rule as the back
            // button.
            if (App.getApplication().activities.size() == 1) {
                Intent intent = new Intent(this,
                        MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        } else if (id == R.id.fabtn) {
            // When the web view is the saved home page, the dialog offers to restore the default
            // home page. Otherwise it offers to make the current launch URL the home page.
            boolean isWebViewHome = SPUtils.getBoolean("isWebViewHome", false);
            if (isWebViewHome) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("是否恢复默认首页");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Clearing the flag before starting MainActivity means the next launch
                        // goes to the native home instead of this page.
                        SPUtils.saveBoolean("isWebViewHome", false);
                        Intent intent = new Intent(SingleWebViewActivity.this,
                                MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                builder.setNeutralButton("前往示例平台", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(SingleWebViewActivity.this,
                                MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
                builder.show();

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("是否设为默认首页");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The saved URL is the launch "url" extra, not the page the user has
                        // navigated to since.
                        SPUtils.saveBoolean("isWebViewHome", true);
                        SPUtils.saveString("isWebViewHomeURL", getIntent().getStringExtra("url"));
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                builder.show();

            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The hardware back key walks page history first and consumes the key in every case.
            if (mWebview.canGoBack()) {
                mWebview.goBack();
            } else {
                boolean isWebViewHome = SPUtils.getBoolean("isWebViewHome", false);
                // With no saved web home, back at the first page simply closes this screen.
                if (!isWebViewHome) {
                    finish();
                } else {
                    // exitTime starts at 0, so the first press after history runs out always shows
                    // the toast. A second press within 2000 ms finishes the screen and ends the
                    // process with System.exit; a slower press just shows the toast again.
                    if ((System.currentTimeMillis() - exitTime) > 2000) {
                        Toast.makeText(getApplicationContext(), "再按一次退出程序",
                                Toast.LENGTH_SHORT).show();
                        exitTime = System.currentTimeMillis();
                    } else {

                        finish();
                        System.exit(0);
                    }
                }

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last back press that showed the exit toast, in milliseconds.
     */
    private long exitTime = 0;

    @OnClick(R.id.tv_share)
    public void onClick() {

        // Business-card pages build their own share data through businessCardShare(); every other
        // page is asked for appShareData().
        if (mWebview.getUrl().contains("member/businessCard/detail") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebview.evaluateJavascript("javascript:businessCardShare()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // The callback receives the script's return value serialised as JSON. A
                    // lenient Gson accepts loosely formed input, and any parse failure leaves
                    // shareModel null so nothing is shared.
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    ShareModel shareModel = null;
                    try {
                        shareModel = gson.fromJson(value, ShareModel.class);
                    } catch (Exception e) {

                    }

                    if (shareModel != null) {
                        if ("img".equals(shareModel.getShareType())) {
                            // On this path a missing image is signalled by null, unlike the
                            // "undefined" string checked on the other paths.
                            if (shareModel.getImg() == null) {

                                Ts.showLongTime("请稍后，图片获取中");
                            } else {
                                UMImage image;
                                if (shareModel.getImg().startsWith("http://") || shareModel.getImg().startsWith("https://")) {
                                    image = new UMImage(SingleWebViewActivity.this, shareModel.getImg());
                                } else
                                    image = new UMImage(SingleWebViewActivity.this, ShareModel.ConvertToImage(shareModel.getImg()));
                                ShareUtils.shareImage(SingleWebViewActivity.this, shareModel.getTitle(), shareModel.getTitle(), image, "");
                            }
                        } else
                            ShareUtils.showShare(SingleWebViewActivity.this, shareModel.getTitle(), shareModel.getDescribe(), shareModel.getImg(), shareModel.getUrl());
                    }

                }
            });
        } else {
            mWebview.evaluateJavascript("javascript:appShareData()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String i) {

                    ML.e(i);
                    // When the script returns a JSON string, the value arrives wrapped in quotes
                    // with escaped inner quotes. For example, "{\"title\":\"a\"}" loses its outer
                    // quotes and its \" sequences become ", giving {"title":"a"}. Other escape
                    // sequences are left as they are.
                    if (i.startsWith("\"{")) {

                        String substring = i.substring(1);
                        substring = substring.substring(0, substring.length() - 1);
                        substring = substring.replace("\\\"", "\"");
                        ShareModel shareModel = JsonUtils.stringToObject(substring, ShareModel.class);
                        if (shareModel != null) {
                            if ("img".equals(shareModel.getShareType())) {
                                if ("undefined".equals(shareModel.getImg())) {

                                    Ts.showLongTime("请稍后，图片获取中");
                                } else {
                                    UMImage image;
                                    if (shareModel.getImg().startsWith("http://") || shareModel.getImg().startsWith("https://")) {
                                        image = new UMImage(SingleWebViewActivity.this, shareModel.getImg());
                                    } else
                                        image = new UMImage(SingleWebViewActivity.this, ShareModel.ConvertToImage(shareModel.getImg()));
                                    ShareUtils.shareImage(SingleWebViewActivity.this, shareModel.getTitle(), shareModel.getTitle(), image, "");
                                }
                            } else
                                ShareUtils.showShare(SingleWebViewActivity.this, shareModel.getTitle(), shareModel.getDescribe(), shareModel.getImg(), shareModel.getUrl());
                        }
                    } else
                        ShareUtils.showShare(SingleWebViewActivity.this, mWebview.getTitle(), mWebview.getTitle(), null, mWebview.getUrl());
                }
            });
        }


    }
    /**
     * android 5.0以下开启图片选择
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {

        // Stores the callback for onActivityResult. The chooser lists the camera capture as an
        // extra option beside the GET_CONTENT picker for any file type.
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        // createCameraIntent also sets the uri field to the file the camera would write.
        Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        startActivityForResult(chooser, FILECHOOSER_RESULTCODE);
    }


    // For Android 5.0+
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {

        // Same chooser as the single-Uri path, but answered under its own request code with an
        // array result.
        mUploadMessageForAndroid5 = uploadMsg;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");

        Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        startActivityForResult(chooser, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);

    }
    /**
     * Shows the waiting dialog, fetches an upload token from the API, then queues the file with
     * QiniuUtils using that token.
     */
    public void uploadImage(String path) {
        showWaitingDialog("图片上传中", "");
        Api.getInstance().qiniuToken(new BaseSubscriber<String>() {
            @Override
            public void onNext(String s) {

                QiniuUtils.from(SingleWebViewActivity.this).queue(new File(path), new QiniuUtils.UploadListener() {
                    @Override
                    public void onSuccess(File file, String key) {
                        Log.e(TAG, "onSuccess: " + key);
                        // The uploaded key is placed inside a single-quoted JavaScript string and
                        // passed to the page's setPath function; the script's return value is
                        // ignored.
                        mWebview.evaluateJavascript("javascript:setPath('" + key + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                        dismissDialog();
                    }

                    @Override
                    public void onError(int error) {
                        // On upload failure the dialog is dismissed and a toast is shown; the page
                        // is not told.
                        dismissDialog();
                        Ts.showLongTime("上传错误");
                    }
                }, s);

            }
        });

    }

    /**
     * A single ProgressDialog is created lazily and reused by every upload.
     */
    public ProgressDialog waitingDialog = null;

    public void showWaitingDialog(String title, String message) {
        if (waitingDialog == null)
            waitingDialog = new ProgressDialog(this);
        // If the dialog is already showing, the new title and message are not applied.
        if (!waitingDialog.isShowing()) {
            waitingDialog.setTitle(title);
            waitingDialog.setMessage(message);
            waitingDialog.setIndeterminate(true);
            waitingDialog.show();
        }
    }

    public void dismissDialog() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    class JsObject {
        private static final String TAG = "JSOBJECT";
        SingleWebViewActivity singleWebViewActivity;

        JsObject(SingleWebViewActivity singleWebViewActivity) {
            this.singleWebViewActivity = singleWebViewActivity;
        }

        @JavascriptInterface
        public void openReportV2(String fileName) {
            // If the report file is missing, it is downloaded first and the open dialog appears
            // when the download completes; an existing file goes straight to the dialog.
            if (!isOwnPage()) return;
            if (!FileUtils.isExistence(fileName)) {
                Ts.showLongTime("下载文件");
                DownloadApi.getInstance().downloadFileWithDynamicUrlAsync(fileName, new BaseSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        Ts.showLongTime("下载完成");
                        showReportDialog(fileName);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
            } else {
                // The dialog is posted to the UI thread because bridge calls arrive on a thread
                // other than the main one.
                runOnUiThread(() -> showReportDialog(fileName));
            }


        }

        public void showReportDialog(String fileName) {
            new AlertDialog.Builder(singleWebViewActivity).setTitle("打开文件？")
                    .setMessage("下载完成，是否需要打开报告？")
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton("确定",
                            (dialog, which) -> {
                                // The file is expected in the app's external Documents directory
                                // under the same name the page passed in.
                                String absolutePath = App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + fileName;
                                DisplayFileActivity.openDispalyFileActivity(SingleWebViewActivity.this, absolutePath, fileName);
                            }).setNegativeButton("取消", null).create().show();
        }

        @JavascriptInterface
        public void webLoginNative(String parameter, String pw) {
            if (!isOwnPage()) return;
            // Logs in natively with the credentials from the page, passing the push device id
            // twice along with the device model. Errors are ignored, so a failed login changes no
            // state.
            Api.getInstance().login(new Subscriber<LoginModel>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(LoginModel loginModel) {
                    // On success the session values are written to preferences and the IM client
                    // is connected with the returned user id and IM token.
                    UserModel.getInstant().setLogin(true);
                    SPUtils.saveString("coverPicture", loginModel.getCoverPicture());
                    SPUtils.saveString("imToken", loginModel.getImToken());
                    SPUtils.saveString("currentUserId", loginModel.getCurrentUserId());
                    SPUtils.saveString("id", loginModel.getCurrentUserId());
                    SPUtils.saveString("name", loginModel.getName());
                    SPUtils.saveString("token", loginModel.getToken());
                    SPUtils.saveBoolean("isLogin", true);
                    //连接IM
                    ChatManagerHolder.gChatManager.connect(loginModel.getCurrentUserId(), loginModel.getImToken());

                }

            }, parameter, pw, PushServiceFactory.getCloudPushService().getDeviceId(), SystemUtil.getSystemModel(), PushServiceFactory.getCloudPushService().getDeviceId());

        }

        /**
         * Guarded like the other bridge methods; it builds a PayReq from fixed field values and
         * sends it through a newly created IWXAPI.
         */
        @JavascriptInterface
        public void wxPayNative(String parameter) {
            if (!isOwnPage()) return;

            IWXAPI api = WXAPIFactory.createWXAPI(App.getContext(), "YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_DEMO_APP_ID";
            req.partnerId = "1900000109";
            req.prepayId = "1101000000140415649af9fc314aa427";
            req.packageValue = "Sign=WXPay";
            req.nonceStr = "1101000000140429eb40476f8896f4c9";
            req.timeStamp = "1398746574";
            req.sign = "7FFECB600D7157C5AA49810D2D8F28BC2811827B";
            api.sendReq(req);

        }

        @JavascriptInterface
        public void openfeaturetown(String areaId) {
            if (!isOwnPage()) return;

            // Opens the rural claim list for the area id given by the page.
            Intent intent = new Intent(singleWebViewActivity.getBaseContext(), RuralClaimListActivity.class);
            intent.putExtra("areaId", areaId);
            startActivity(intent);

        }

        @JavascriptInterface
        public void webLogoutNative() {
            if (!isOwnPage()) return;
            // Removes every cookie and clears all preferences and the user model. The default area
            // id and name are written afterwards, because clearAll would otherwise wipe them too.
            SPUtils.saveLong("cookieSaveTime", 0);
            CookieUtils.removeAll();
            SPUtils.clearAll();
            UserModel.getInstant().clear();
            //设置默认的AreaId
            SPUtils.saveString("areaId", "402880865adaff49015aea9eb66f2f85");
            SPUtils.saveString("areaName", "横石水");
        }

        @JavascriptInterface
        public void appShareApply(String url, String title, String shareType, String img) {
            if (!isOwnPage()) return;

            // Sharing needs the UI thread, and it uses the activity ActivityManager reports as
            // current rather than this screen.
            runOnUiThread(() -> {
                if ("img".equals(shareType)) {
                    UMImage image;
                    // http(s) images are shared by address and anything else is converted by
                    // ShareModel.ConvertToImage. Non-image shares use the title as both title and
                    // description, with no image.
                    if (img.startsWith("http://") || img.startsWith("https://")) {
                        image = new UMImage(ActivityManager.getInstance().getCurrentActivity(), img);
                    } else
                        image = new UMImage(ActivityManager.getInstance().getCurrentActivity(), ShareModel.ConvertToImage(img));
                    ShareUtils.shareImage(ActivityManager.getInstance().getCurrentActivity(), title, title, image, url);
                } else
                    ShareUtils.showShare(ActivityManager.getInstance().getCurrentActivity(), title, title, null, url);
            });

        }

        @JavascriptInterface
        public void nativePay(String parameter, String payType) {
            if (!isOwnPage()) return;
            // Posts the page's payment parameter to the server. The returned PayModel is stored on
            // the activity so onResume can load its return URL once a success code arrives.
            Api.getInstance().wxAppUsingPOST(parameter, new BaseSubscriber<PayModel>() {
                @Override
                public void onNext(PayModel payModel) {
                    singleWebViewActivity.payModel = payModel;
                    IWXAPI api = WXAPIFactory.createWXAPI(App.getContext(), "YOUR_WECHAT_PAY_APP_ID");
                    PayReq req = new PayReq();

                    req.appId = payModel.getAppId();
                    req.partnerId = payModel.getPartnerId();
                    /**预支付交易会话ID*/
                    req.prepayId = payModel.getPrepayId();

                    /**扩展字段,暂填写固定值Sign=WXPay*/
                    req.packageValue = "Sign=WXPay";

                    req.nonceStr = payModel.getNonceStr();

                    req.timeStamp = payModel.getTimestamp();
                    /**签名*/
                    req.sign = payModel.getSign();

                    api.sendReq(req);
                }
            });


        }

        @JavascriptInterface
        public void openImage(String img, String[] imgs) {
            // Only logs the clicked image and the full list; no viewer is opened.
            Log.i(TAG, "openImage: " + img);
            for (String s : imgs) {
                Log.i(TAG, "openImage: " + s);
            }
        }

        /**
         * 视频中心
         */
        @JavascriptInterface
        public void toVideoCenterAction() {
            if (!isOwnPage()) return;
            // Opens the React Native screen with routerName "VideoCenterScreens".
            Intent intent = new Intent(singleWebViewActivity, MyReactActivity.class);
            intent.putExtra("routerName", "VideoCenterScreens");
            startActivity(intent);
        }

        @JavascriptInterface
        public void toMineVideoAction() {
            if (!isOwnPage()) return;

            Intent intent = new Intent(singleWebViewActivity, MineVideoListActivity.class);
            startActivity(intent);
        }

        /**
         * webView jump to react-Native Screen
         */
        @JavascriptInterface
        public void toReactScreen(String routerName) {
            if (!isOwnPage()) return;

            // A page passing an undefined variable arrives here as the string "undefined", which
            // is ignored instead of opening an unknown route.
            if ("undefined".equals(routerName))
                return;
            Intent intent = new Intent(singleWebViewActivity, MyReactActivity.class);
            intent.putExtra("routerName", routerName);
            startActivity(intent);
        }

        @JavascriptInterface
        public void openWebView(String url) {
            if (!isOwnPage()) return;
            // The new screen is started from the activity ActivityManager reports as current. The
            // new instance takes this URL's host as its own startHost.
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            Intent intent = new Intent(activity, SingleWebViewActivity.class);
            intent.putExtra("url", url);
            activity.startActivity(intent);
            
        }


    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A picker result asks for confirmation, then uploads only the first selected path.
        if (resultCode == Activity.RESULT_OK && requestCode == PickConfig.PICK_REQUEST_CODE) {
            List<String> dataResult = intent.getStringArrayListExtra("data");
            new AlertDialog.Builder(this).setTitle("是否上传图片")
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton("确定", (dialog, which) -> {
                        uploadImage(dataResult.get(0));
                    }).setNegativeButton("取消", null).create().show();

            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == PickConfig.PICK_REQUEST_CODE) {
            ArrayList<String> imagePaths = intent.getStringArrayListExtra("data");
            if (imagePaths != null && imagePaths.size() > 0) {
                uploadImage(imagePaths.get(0));
            }
            return;
        }
        // The VR camera returns its photo location in the "MESSAGE" extra. It is resolved to a
        // file path through MediaUtils and uploaded at once, and the preview dialog is offered at
        // the same time.
        if (requestCode == VR_CAMERA_REQUEST_CODE
                && resultCode == RESULT_OK) {
            String filePath = intent
                    .getStringExtra("MESSAGE"); // 获取拍摄的VR照片路径
            Uri picUri = Uri.parse(filePath);
            String filePaths = MediaUtils.getMediaPath(this, picUri);
            Log.e(TAG, "onActivityResult:" + filePaths);
            uploadImage(filePaths);
            new AlertDialog.Builder(this)
                    .setTitle("是否预览全景照片")
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton("确定", (dialog, which) -> {

                        final String[] paths = {filePaths};
                        // ImageZoom shows the single photo starting at position 0.
                        ImageZoom.show(this, filePaths, 0); // 0表示想开始显示的图片的位置
                    })
                    .setNegativeButton("取消", null).create().show();
            return;
        }
        // Results not claimed above are passed to the UMeng share SDK before the chooser and
        // payment checks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled chooser or missing intent answers null. Clearing the callback afterwards
            // lets the next chooser request store a fresh one.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5)
                return;
            // A picked file arrives as intent data. An OK result without data is taken to be the
            // camera capture and answers with the uri createCameraIntent prepared; a cancel
            // answers null.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else
                mUploadMessageForAndroid5.onReceiveValue(resultCode == Activity.RESULT_OK ? new Uri[]{uri} : null);
            mUploadMessageForAndroid5 = null;
        } else {
            // Any other request code is checked against the payment result codes, and each outcome
            // is reported only as a short toast.
            if (resultCode == PAY_RESULTCODE_FOR_CANCEL) {
                Ts.showShortTime("支付取消");
                return;
            }
            if (resultCode == PAY_RESULTCODE_FOR_FAILED) {
                Ts.showShortTime("支付失败");
                return;
            }
            if (resultCode == PAY_RESULTCODE_FOR_SUCESS) {
                Ts.showShortTime("支付成功");
                return;
            }

        }
    }


    /**
     * File URI of the camera output from the latest createCameraIntent call, read when a chooser
     * returns OK without data.
     */
    Uri uri;

    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Photos go into a browser-photos folder under the public DCIM directory, created if
        // absent. Each file is named by the current time in milliseconds with a .jpg suffix.
        File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photos");
        cameraDataDir.mkdirs();
        mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        uri = Uri.fromFile(new File(mCameraFilePath));
        // EXTRA_OUTPUT tells the camera app to write the full image to that file, which is why the
        // result intent may carry no data.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return cameraIntent;
    }

    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        // The given intents become extra entries in the chooser. Callers add the main EXTRA_INTENT
        // afterwards, and the title is fixed text.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooser.putExtra(Intent.EXTRA_TITLE, "选择图片来源");
        return chooser;
    }

}
