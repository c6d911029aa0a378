/*
 * Tests SingleWebViewActivity, whose Tencent WebView wraps a system WebView; view() unwraps it so
 * that Robolectric's ShadowWebView can reach the clients and the "Android" JavaScript bridge. The
 * tests call the WebViewClient and WebChromeClient hooks directly, as a page would trigger them,
 * and check what the screen does. Each call checks one rule: a bridge call counts only while a
 * SHOP page is current, a scanned code loads only an http address, and a cancelled file pick
 * answers with null. A report asked for off the main thread shows its dialog, an image share keeps
 * its address, and a paid order's success page loads once. Tests that sign in clear the user in
 * @After.
 */
package com.brabenia.associationassistant.ui.webview;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.JsResult;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The web page screen: its native calls answer the pages the app opens, not a page a link led
 * to elsewhere; a QR code read from a picture opens only a web address; the page's confirm, file
 * pick and report get their answers; a shared picture keeps its address; a paid order's return
 * page shows once.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleWebViewActivityTest {

    /**
     * Every test opens this page, and the native calls below are expected to count only while it
     * is the current page.
     */
    private static final String SHOP = "http://www.shop-portal.example/coupon";

    @After
    public void logout() {
        UserModel.getInstant().clear();
    }

    private static android.webkit.WebView view(SingleWebViewActivity activity) {
        // getView() gives the system WebView inside the Tencent one, and shadowOf works only on
        // that system view.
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

        // False means the WebView loads the outside link itself. From then on the bridge's logout
        // must be ignored, so the user stays signed in.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, "http://www.elsewhere.example/"));
        bridge.webLogoutNative();
        assertTrue(UserModel.getInstant().isLogin());

        // Once a SHOP page starts again, the same bridge call signs the user out.
        web.getWebViewClient().onPageStarted(view, SHOP, null);
        bridge.webLogoutNative();
        assertFalse(UserModel.getInstant().isLogin());
    }

    @Test
    public void aScannedCodeOpensOnlyAWebAddress() throws Exception {
        SingleWebViewActivity activity = Robolectric.buildActivity(SingleWebViewActivity.class,
                new Intent().putExtra("url", SHOP)).setup().get();
        ShadowWebView web = shadowOf(view(activity));

        // The code holds a javascript: address. The scan gets half a second and an idle main
        // looper, and the loaded address must still be SHOP.
        activity.scanQRImage(code("javascript:Android.webLogoutNative()"));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SHOP, web.getLastLoadedUrl());

        // An http address read from a code is loaded, so the test can simply wait for it.
        activity.scanQRImage(code("http://www.shop-portal.example/spike"));
        await(() -> "http://www.shop-portal.example/spike".equals(web.getLastLoadedUrl()));
    }

    @Test
    public void pageDialogsAndPicksAreAnswered() throws Exception {
        SingleWebViewActivity activity = Robolectric.buildActivity(SingleWebViewActivity.class,
                new Intent().putExtra("url", SHOP)).setup().get();
        android.webkit.WebView view = view(activity);
        ShadowWebView web = shadowOf(view);

        // a confirm is left to the WebView's own dialog, which answers the page
        assertFalse(web.getWebChromeClient().onJsConfirm(view, SHOP, "删除？", new JsResult(r -> { })));

        // a cancelled pick answers the page with no file (the chooser offers the camera a file in the media store)
        Robolectric.setupContentProvider(MediaStand.class, MediaStore.AUTHORITY);
        // The reference starts as an empty array and not null, so the assertNull below proves that
        // the callback ran with null.
        AtomicReference<Uri[]> picked = new AtomicReference<>(new Uri[0]);
        web.getWebChromeClient().onShowFileChooser(view, picked::set, null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(picked.get());

        // a report asked for from the WebView's own thread is offered on the screen
        File report = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "r1.pdf");
        report.getParentFile().mkdirs();
        report.createNewFile();
        SingleWebViewActivity.JsObject bridge = (SingleWebViewActivity.JsObject) web.getJavascriptInterface("Android");
        // The call runs on a separate thread, and is joined and then followed by an idle of the
        // main looper, so the dialog it posts there is showing before it is read.
        Thread page = new Thread(() -> bridge.openReportV2("r1.pdf"));
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();
        TextView asked = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("下载完成，是否需要打开报告？", asked.getText().toString());
    }

    @Test
    public void aPictureSharedByItsSecureAddressIsSentAsThatAddress() {
        SingleWebViewActivity activity = Robolectric.buildActivity(SingleWebViewActivity.class,
                new Intent().putExtra("url", SHOP)).setup().get();
        android.webkit.WebView view = view(activity);
        ResolveInfo sms = new ResolveInfo();
        sms.activityInfo = new ActivityInfo();
        sms.activityInfo.packageName = "sms.app";
        sms.activityInfo.name = "sms.app.Compose";
        // Registering an app for smsto: gives the share board an SMS target to offer.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")), sms);

        // The alert text is a JSON share request of type img, carrying an https image address.
        shadowOf(view).getWebChromeClient().onJsAlert(view, SHOP,
                "{\"shareType\":\"img\",\"title\":\"优惠券\",\"img\":\"https://img.shop-portal.example/q.png\"}", new JsResult(r -> { }));
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < board.getListView().getAdapter().getCount(); i++) {
            // Only the item labelled 短信 is clicked; if none exists, no intent is started and the
            // next line fails.
            if ("短信".equals(board.getListView().getAdapter().getItem(i).toString())) {
                shadowOf(board).clickOnItem(i);
            }
        }
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertTrue(sent.getStringExtra("sms_body").contains("https://img.shop-portal.example/q.png"));
    }

    @Test
    public void aPaidOrderShowsItsReturnPageOnce() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        ActivityController<SingleWebViewActivity> screen = Robolectric.buildActivity(SingleWebViewActivity.class,
                new Intent().putExtra("url", SHOP)).setup();
        ShadowWebView web = shadowOf(view(screen.get()));
        ((SingleWebViewActivity.JsObject) web.getJavascriptInterface("Android")).nativePay("o9", "wx");
        screen.newIntent(new Intent().putExtra("PAYCODE", "4")); // paid, as the WeChat entry hands it back
        // The success page is expected on resume, so each poll cycles pause and resume until the
        // last URL ends with the success path for o9.
        await(() -> {
            screen.pause().resume();
            return web.getLastLoadedUrl().endsWith("pay/success?tradingOrderNo=o9");
        });

        // After another page is loaded, one more resume must not bring back the success page.
        screen.get().loadUrl("http://www.shop-portal.example/orders");
        screen.pause().resume();
        assertEquals("http://www.shop-portal.example/orders", web.getLastLoadedUrl());
    }

    /** The device's media store as far as the camera's file needs it: the file comes back as given. */
    public static class MediaStand extends ContentProvider {
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Encodes text as a 200×200 QR code and paints each module black or white into a row-major
     * pixel array, at index y*200+x.
     */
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
