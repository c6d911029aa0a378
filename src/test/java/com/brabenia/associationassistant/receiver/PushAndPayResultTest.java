/*
 * Feeds push payloads into the notification receiver and the popup activity, and a cancelled
 * WeChat payment response into the pay entry activity. It then reads the started intents from
 * Robolectric shadows: the receiver's from the application's shadow and the activities' from their
 * own. The opened helper wraps a payload map the way an opened notification arrives.
 */
package com.brabenia.associationassistant.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.sdk.android.push.PushIntents;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.country.wxapi.WXPayEntryActivity;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * Pushes open the screen their payload names: a notification opened from the tray (the receiver)
 * and one opened through a vendor channel (the popup activity). The WeChat pay entry hands a
 * cancelled payment back to the web page as PAYCODE 5 and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndPayResultTest {

    @Test
    public void openedNotificationsOpenTheOrderOrThePage() {
        // The receiver is handed the application as its context, so the application's shadow
        // records what it starts.
        App app = (App) RuntimeEnvironment.getApplication();
        HashMap<String, String> order = new HashMap<>();
        // A buyer order push routes to the React OrderInfoScreen with the payload's id.
        order.put("pushType", "order");
        order.put("platformOriginateType", "fastsale_order_buyer");
        order.put("id", "o1");
        new MyMessageReceiver().onReceive(app, opened(order));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MyReactActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("OrderInfoScreen", next.getStringExtra("routerName"));
        assertEquals("o1", next.getStringExtra("id"));

        // Seeds the unread counter at 3; two notices are opened after this, and the counter must
        // read 1 at the end.
        SPUtils.saveInt("allReadNum", 3);
        HashMap<String, String> notice = new HashMap<>();
        notice.put("pushType", "system");
        notice.put("platformOriginateType", "system");
        notice.put("url", "http://www.app.example/notice/1");
        new MyMessageReceiver().onReceive(app, opened(notice));
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.app.example/notice/1", next.getStringExtra("url"));

        // a notice that carries only its page, without the type keys, opens the page too
        HashMap<String, String> bare = new HashMap<>();
        bare.put("url", "http://www.app.example/notice/2");
        new MyMessageReceiver().onReceive(app, opened(bare));
        assertEquals("http://www.app.example/notice/2", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        assertEquals(1, SPUtils.getInt("allReadNum", 0));
    }

    @Test
    public void vendorNotificationOpensTheMainScreenThenTheSellersOrderOnTop() {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("pushType", "order");
        extras.put("platformOriginateType", "fastsale_order_seller");
        extras.put("id", "o2");
        // The payload reaches the popup activity under the same extra-map key the receiver reads.
        PopupPushActivity activity = Robolectric.buildActivity(PopupPushActivity.class,
                new Intent().putExtra(PushIntents.EXTRA_EXTRA_MAP, extras)).setup().get();

        // the latest start comes first: the order, started over the main screen
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyReactActivity.class.getName(), order.getComponent().getClassName());
        // The seller variant routes to ShellerOrderDetailScreen instead of the buyer's
        // OrderInfoScreen.
        assertEquals("ShellerOrderDetailScreen", order.getStringExtra("routerName"));
        assertEquals("o2", order.getStringExtra("id"));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is started on its forumCenter route, beneath the order.
        assertEquals("forumCenter", main.getStringExtra("routerName"));
    }

    @Test
    public void cancelledPaymentGoesBackToThePageAsCode5() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // -2 is the WeChat SDK's user-cancel code.
        resp.errCode = -2;
        activity.onResp(resp);

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("5", page.getStringExtra("PAYCODE"));
        // CLEAR_TOP returns to an existing web page instance on the back stack instead of stacking
        // a second one.
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * Uses the notification-opened action with the payload under EXTRA_EXTRA_MAP, the shape both
     * push tests feed in.
     */
    private static Intent opened(HashMap<String, String> extras) {
        return new Intent(PushIntents.ACTION_NOTIFICATION_OPENED).putExtra(PushIntents.EXTRA_EXTRA_MAP, extras);
    }
}
