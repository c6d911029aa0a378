package com.brabenia.associationassistant.ui.webview;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.data.UserModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import server.StandInServer;

/**
 * The web page screen: its native calls answer the pages the app opens, not a page a link led
 * to elsewhere; a QR code read from a picture opens only a web address.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleWebViewActivityTest {

    private static final String SHOP = "http://www.shop-portal.example/coupon";

    @After
    public void logout() {
        UserModel.getInstant().clear();
    }

    private static android.webkit.WebView view(SingleWebViewActivity activity) {
        return (android.webkit.WebView) ((WebView) activity.findViewById(R.id.webview)).getView();
    }

    @Test
    public void aPageElsewhereGetsNoNativeCalls() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        SingleWebViewActivity activity = Robolectric.buildActivity(SingleWebViewActivity.class,
                new Intent().putExtra("url", SHOP)).setup().get();
        android.webkit.WebView view = view(activity);
        ShadowWebView web = shadowOf(view);
        SingleWebViewActivity.JsObject bridge = (SingleWebViewActivity.JsObject) web.getJavascriptInterface("Android");

        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, "http://www.elsewhere.example/"));
        bridge.webLogoutNative();
        assertTrue(UserModel.getInstant().isLogin());

        web.getWebViewClient().onPageStarted(view, SHOP, null);
        bridge.webLogoutNative();
        assertFalse(UserModel.getInstant().isLogin());
    }

    @Test
    public void aScannedCodeOpensOnlyAWebAddress() throws Exception {
        SingleWebViewActivity activity = Robolectric.buildActivity(SingleWebViewActivity.class,
                new Intent().putExtra("url", SHOP)).setup().get();
        ShadowWebView web = shadowOf(view(activity));

        activity.scanQRImage(code("javascript:Android.webLogoutNative()"));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SHOP, web.getLastLoadedUrl());

        activity.scanQRImage(code("http://www.shop-portal.example/spike"));
        await(() -> "http://www.shop-portal.example/spike".equals(web.getLastLoadedUrl()));
    }

    private static Bitmap code(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                pixels[y * 200 + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888);
    }
}
