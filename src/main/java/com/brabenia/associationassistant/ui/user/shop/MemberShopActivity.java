/*
 * Shows a member's shop in a WebView: the userId extra is turned into a business id through Api,
 * and the shop page is loaded with the user's Authorization header. A progress dialog covers the
 * wait and is dismissed when the lookup fails or a page finishes. The WebViewClient sends video
 * and scenic links to native screens and hands non-web schemes to other apps. For the two service
 * hosts, it resends requests with the header when there is no USER_TOKEN cookie. After each load
 * it passes the page's cookies to the API host.
 */
package com.brabenia.associationassistant.ui.user.shop;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.CookieUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;

public class MemberShopActivity extends BaseActivity{


	private WebView mWebview;
	private Button btnshare;
	private ProgressBar progressBar;
	ProgressDialog dialog = null;
	private ImageButton btnclose;
	private ImageButton btnback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		mWebview = findViewById(R.id.webview);
		btnshare = findViewById(R.id.btn_share);
		// Title and URL are read when the button is tapped, so the share reflects the page on
		// screen.
		btnshare.setOnClickListener(view -> ShareUtils.showShare(MemberShopActivity.this,
				mWebview.getTitle(), mWebview.getTitle(), null,mWebview.getUrl()));
		btnclose = findViewById(R.id.btn_close);
		btnclose.setOnClickListener(v -> finish());
		btnback = findViewById(R.id.btn_back);
		// Back walks the WebView history first and closes the screen only when there is no earlier
		// page.
		btnback.setOnClickListener(v -> {
			if (mWebview.canGoBack()) {
				mWebview.goBack();
			} else
				finish();
		});
		String userId = getIntent().getStringExtra("userId");
		Api.getInstance().useridToBusinessId(userId, new Subscriber<String>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				dialog.dismiss();
				Ts.showShortTime(e.getMessage());
			}

			@Override
			public void onNext(String businessId) {
				// A non-null business id builds the shop URL, which goes through loadUrl so the
				// Authorization header is attached.
				if (businessId != null) {
					loadUrl("http://www.member-mall.example/mall/shop/" + businessId + ".html");
				}
			}
		});
		dialog=ProgressDialog.show(this, null, "页面加载中，请稍后..");
		// Cancelable lets the user dismiss the dialog with back if no page finishes.
		dialog.setCancelable(true);
		WebSettings webSettings = mWebview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setDisplayZoomControls(false);
		//如果访问的页面中有Javascript，则webview必须设置支持Javascript
		webSettings.setJavaScriptEnabled(true);
		//缩放操作
		webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
		webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
		//其他细节操作
		webSettings.setAllowFileAccess(true); //设置可以访问文件
		//设置成100%分辨率，比如手机是1920/1080的，但是原始图片分辨率是1280/720的，通过以下方法图片会放大成100%；
		mWebview.setInitialScale(100);
		mWebview.setWebViewClient(new WebViewClient(){
			// Every HTTP auth challenge is refused, so pages that need one fail instead of
			// prompting.
			public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
				handler.cancel();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				dialog.dismiss();
				// The cookie string for the finished URL is handed to CookieUtils.syncCookie
				// together with the API host.
				String CookieStr = CookieManager.getInstance().getCookie(url);
				CookieUtils.syncCookie("http://apis.assoc-league.example/", CookieStr);
			}

            @Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				ML.e("========",url);
				if (url.startsWith("http:") || url.startsWith("https:")) {
					if (url.contains("/video/") && url.endsWith(".html")){
						String videoId = url.replaceAll("(^https?://.*/|.html$)", "");
						if (videoId == null){
							return false;
						}
						Intent intent = new Intent(MemberShopActivity.this, VideoDetailV2Activity.class);
						intent.putExtra("id", videoId);
						MemberShopActivity.this.startActivity(intent);
						return true;
					} else if (url.contains("/scenic/spot?spotId=")){
						String scenicId = url.replaceAll("(^https?://.*/?spotId=)", "");
						if (scenicId == null){
							return false;
						}
						Intent intent = new Intent(MemberShopActivity.this.getApplication(), ScenicDetailActivity.class);
						intent.putExtra("id", scenicId);
						MemberShopActivity.this.startActivity(intent);
						return true;
					}
				}
				//处理非http(s)开头的URL
				if (!url.startsWith("http")) {
					//处理intent协议
					try {
						// Non-web schemes are offered to whatever app handles them. When none
						// does, the exception is ignored, and true is still returned so the
						// WebView does not try to load the URL.
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						MemberShopActivity.this.startActivity(intent);
					}catch (ActivityNotFoundException e) {
				
					}
					return true;
				}
				// For a logged-in user, links on the two service hosts that have no USER_TOKEN
				// cookie are loaded again with the Authorization header. Returning true cancels
				// the WebView's own load, which would lack the header.
				if(UserModel.getInstant().isLogin()){
					if((isHostOf(url, "assoc-league.example") || isHostOf(url, "member-mall.example")) && TextUtils.isEmpty(CookieUtils.getCookie(url, "USER_TOKEN"))){
						Map<String, String> extraHeaders = new HashMap<String, String>();
						extraHeaders.put("Authorization", UserModel.getInstant().getAuther());
						view.loadUrl(url,extraHeaders);
						return true;
					}
				}
				return false;
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
				// Returning null lets every request load normally.
				return null;
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				return null;
			}
		});
	}


	/**
	 * Matches the host itself or any subdomain: "shop.member-mall.example" matches
	 * "member-mall.example", but "xmember-mall.example" does not, because a dot must come before
	 * the domain. The host is lowercased first, and a URL with no host never matches.
	 */
	private static boolean isHostOf(String url, String domain) {
		String host = Uri.parse(url).getHost();
		if (host == null) {
			return false;
		}
		host = host.toLowerCase(Locale.ROOT);
		return host.equals(domain) || host.endsWith("." + domain);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the WebView once the activity is destroyed.
		mWebview.destroy();
	}

	public void loadUrl(String url) {
		// A null URL or one shorter than two characters is ignored; any other URL is loaded with
		// the current Authorization header.
		if (url != null && url.length() >= 2) { // 加载URL网页
			Map<String, String> extraHeaders = new HashMap<String, String>();
			extraHeaders.put("Authorization", UserModel.getInstant().getAuther());
			mWebview.loadUrl(url,extraHeaders);
		}
	}

}
