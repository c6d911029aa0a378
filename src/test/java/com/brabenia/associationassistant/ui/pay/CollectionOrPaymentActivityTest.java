/*
 * This test opens the payment menu with a known token saved in preferences and no login, and taps
 * each row. It checks the started screen's class and, by building each target, its title. For the
 * payment-hosting screen it also checks the URL and the Authorization header its embedded web view
 * loaded.
 */
package com.brabenia.associationassistant.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.pay.delegate.PaymentDelegateActivity;
import com.brabenia.associationassistant.ui.pay.notifact.NotifactionActivity;
import com.brabenia.associationassistant.ui.pay.trade.TradeAgentPayActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import server.StandInServer;

/**
 * The "代收代付" menu: each row opens its screen, and the payment-hosting screen asks the backend for
 * its page with the user's token.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionOrPaymentActivityTest {

    @Test
    public void rowsOpenTheirScreens() {
        StandInServer server = StandInServer.shared();
        // Clearing the user and saving "token-1" under "token" gives the hosting page a known
        // value to send as Authorization.
        UserModel.getInstant().clear();
        SPUtils.saveString("token", "token-1");
        CollectionOrPaymentActivity menu = Robolectric.buildActivity(CollectionOrPaymentActivity.class).setup().get();

        Intent trade = open(menu, menu.detailRl);
        assertEquals(TradeAgentPayActivity.class.getName(), trade.getComponent().getClassName());
        assertEquals("代收代付", Robolectric.buildActivity(TradeAgentPayActivity.class, trade).setup().get().getTitle().toString());
        Intent notice = open(menu, menu.noticeRl);
        assertEquals(NotifactionActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("收付款通知", Robolectric.buildActivity(NotifactionActivity.class, notice).setup().get().getTitle().toString());
        Intent delegate = open(menu, menu.delegateRl);
        assertEquals(PaymentDelegateActivity.class.getName(), delegate.getComponent().getClassName());

        PaymentDelegateActivity page = Robolectric.buildActivity(PaymentDelegateActivity.class, delegate).setup().get();
        // The SDK's WebView wraps a system WebView, returned by getView. Casting to that lets
        // Robolectric's ShadowWebView report the last URL and headers.
        ShadowWebView web = shadowOf((android.webkit.WebView) ((WebView) page.findViewById(R.id.webview)).getView());
        // The page URL is the server's base URL followed by "pay/delegate".
        assertEquals(server.url() + "pay/delegate", web.getLastLoadedUrl());
        assertEquals("token-1", web.getLastAdditionalHttpHeaders().get("Authorization"));
        assertEquals("支付托管", page.getTitle().toString());
    }

    private static Intent open(CollectionOrPaymentActivity menu, View row) {
        // The tap may post its work, so the main looper is idled before the recorded start is
        // taken.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(menu).getNextStartedActivity();
    }
}
