/*
 * Tests member screens against the shared server, which each test resets; some tests log in first
 * through AppTestSupport.login. The @After method clears UserModel so a login cannot carry into
 * the next test. layout() gives a list a fixed size so its rows exist as child views that can be
 * read. Most tests wait for adapter counts and then check rows, started Intents or the server's
 * records.
 */
package com.brabenia.associationassistant.ui.user;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.MessageModel;
import com.brabenia.associationassistant.model.PhotoModel;
import com.brabenia.associationassistant.ui.addresslist.AddressListActivity;
import com.brabenia.associationassistant.ui.certificate.MyCertificatesActivity;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailActivity;
import com.brabenia.associationassistant.ui.message.SystemMessageActivity;
import com.brabenia.associationassistant.ui.photos.OnLinePhotosActivity;
import com.brabenia.associationassistant.ui.user.shop.MemberShopActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import server.StandInServer;

/**
 * The member's screens against the stand-in server: a member's detail and shop, the system
 * messages (each row with its title and time), the certificates, the online album (delete after
 * confirming) and the area list.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {

    @After
    public void logout() {
        // UserModel is a shared instance holding the login, so it is cleared after every test
        // whether or not that test logged in.
        UserModel.getInstant().clear();
    }

    private static void layout(ListView list) {
        // Measure spec 0 is UNSPECIFIED with size 0; the following layout to 480×800 makes the
        // list create child views for its visible rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void memberDetailShowsTheMemberAndOpensTheShop() throws InterruptedException {
        StandInServer.shared().reset();
        // The association id is stored before the screen is built, so it is available to its first
        // requests.
        SPUtils.saveString("associationId", "as1");
        // The same member id is passed under both id and userId.
        Intent intent = new Intent().putExtra("id", "u2").putExtra("userId", "u2");
        MemberDetailActivity activity = Robolectric.buildActivity(MemberDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // contentEquals compares the shown CharSequence directly, so the wait needs no toString.
        await(() -> "阿明".contentEquals(name.getText()));
        assertEquals("13900000000", ((TextView) activity.findViewById(R.id.tv_mobile)).getText().toString());
        activity.findViewById(R.id.tv_shop).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The shop link is a web page whose URL ends with the member's id.
        assertTrue(next.getStringExtra("url").endsWith("/mall/shop/u2"));
    }

    @Test
    public void memberShopLoadsTheShopOfTheUsersUnit() throws InterruptedException {
        StandInServer.shared().reset();
        MemberShopActivity activity = Robolectric.buildActivity(MemberShopActivity.class,
                new Intent().putExtra("userId", "u2")).setup().get();
        // The Tencent WebView wraps a system WebView returned by getView(), and that inner view's
        // shadow records the loaded URLs.
        ShadowWebView web = shadowOf((android.webkit.WebView) ((WebView) activity.findViewById(R.id.webview)).getView());
        await(() -> web.getLastLoadedUrl() != null);
        // The page is keyed by the unit id as1, not by the member id u2 from the intent, so the
        // member's unit is looked up first.
        assertTrue(web.getLastLoadedUrl().endsWith("/mall/shop/as1.html"));
    }

    @Test
    public void systemMessagesListTheUsersMessagesAndReadOne() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        server.reset();
        login("13800000000", "123456");
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.list_view);
        // The list shows ms2 before ms1, so the second row is ms1.
        await(() -> list.getAdapter().getCount() > 1);
        assertEquals("ms2", ((MessageModel) list.getItemAtPosition(0)).getId());
        assertEquals("ms1", ((MessageModel) list.getItemAtPosition(1)).getId());
        layout(list);
        // After layout, each row's child 1 is the title and child 2 the time.
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        assertEquals("欢迎加入", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("2026-12-01 09:00:00", ((TextView) row.getChildAt(2)).getText().toString());

        // Tapping ms1 opens its web page and also reports it as read to the server.
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/appPushRecord/ms1"));
        // The wait ends once the first message record on the server has readType set.
        await(() -> server.records("messages").get(0).get("readType").getAsBoolean());
    }

    @Test
    public void certificatesListTheUsersCertificates() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        MyCertificatesActivity activity = Robolectric.buildActivity(MyCertificatesActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // The wait needs more than one entry before the first row's title is checked.
        await(() -> list.getAdapter().getCount() > 1);
        layout(list);
        assertEquals("会员证书", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void onlinePhotoIsDeletedOnlyAfterConfirming() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        server.reset();
        login("13800000000", "123456");
        OnLinePhotosActivity activity = Robolectric.buildActivity(OnLinePhotosActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // The list holds one more entry than the server has photos: the server keeps one photo
        // here, and after it is deleted the list count is still 1.
        await(() -> list.getAdapter().getCount() > 1);
        assertEquals("ph1", ((PhotoModel) list.getItemAtPosition(0)).getId());
        layout(list);

        list.getChildAt(0).performLongClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button leaves the photo in place; idling runs any posted work before the
        // record count is checked.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.records("photos").size());

        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the confirmed delete removes the record, and the list then drops back to its one
        // remaining entry.
        await(() -> server.records("photos").isEmpty());
        await(() -> list.getAdapter().getCount() == 1);
    }

    @Test
    public void addressListDrillsDownAndReturnsTheTappedArea() throws InterruptedException {
        StandInServer.shared().reset();
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> list.getAdapter().getCount() > 0);
        layout(list);
        // Each row of the area list is itself a TextView, so the first child shows the province
        // name.
        assertEquals("广东", ((TextView) list.getChildAt(0)).getText().toString());
        // Tapping the province replaces the list with its three sub-areas.
        shadowOf(list).performItemClick(0);
        await(() -> list.getAdapter().getCount() == 3);
        activity.findViewById(R.id.commit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        // The commit button returns result code 1000 with the id and name of the tapped area.
        assertEquals(1000, shadowOf(activity).getResultCode());
        assertEquals("4028e40d562b15c401562b180a6b079b", shadowOf(activity).getResultIntent().getStringExtra("id"));
        assertEquals("广东", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }
}
