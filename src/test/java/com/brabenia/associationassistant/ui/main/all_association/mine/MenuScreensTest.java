/*
 * Builds each mine-tab screen on its own, clicks its views, and checks the Intent recorded by the
 * shadow activity, the latest dialog, or the clipboard. web pops the next started Intent and
 * asserts that it targets SingleWebViewActivity, so each call uses up one start and clicks must
 * match web calls one to one. The tile test idles the main looper between clicks, and the share
 * test picks the last row of the share dialog's list. URLs are compared as whole strings, so any
 * change to host, path or query shows up here.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.aboutOur.AboutOurActivity;
import com.brabenia.associationassistant.ui.main.all_association.DownloadShareActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportListActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The menus of the mine tab: each row of the tool library and each tile of my activities opens
 * what it names; the message screen's back arrow closes it; the download screen shares this variant's download link; the about screen
 * describes this variant.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Test
    public void toolRowsOpenWhatTheyName() {
        // The stored area id ends up as the areaId query value of the part-time URL, as the first
        // assertion expects.
        SPUtils.saveString("areaId", "ar9");
        ToolsSxhlActivity activity = Robolectric.buildActivity(ToolsSxhlActivity.class).setup().get();

        activity.findViewById(R.id.ll_talents).performClick();
        assertEquals("http://credit.alliance.example/partTime?areaId=ar9", web(activity).getStringExtra("url"));
        activity.findViewById(R.id.ll_profession_search).performClick();
        Intent search = web(activity);
        assertEquals("职评查询", search.getStringExtra("title"));
        assertEquals("http://credit.alliance.example/search/idCard", search.getStringExtra("url"));
        activity.findViewById(R.id.ll_business_card).performClick();
        assertEquals("http://www.company.example/businessCard", web(activity).getStringExtra("url"));
        // This row starts ReportListActivity directly rather than a web page, so its Intent is
        // read without web.
        activity.findViewById(R.id.ll_report_download).performClick();
        assertEquals(ReportListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the merchant app is not installed: the row offers to download it
        activity.findViewById(R.id.ll_business_app).performClick();
        // The row's dialog is an android.app.AlertDialog, which the cast and the shadow's
        // getMessage rely on.
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("商家版是商家管理店铺的工具，是否下载", shadowOf(offer).getMessage().toString());
    }

    @Test
    public void messageScreenBackArrowCloses() {
        IMMessageActivity activity = Robolectric.buildActivity(IMMessageActivity.class).setup().get();
        // The navigation button is found by type among the toolbar's children rather than by a
        // view id.
        for (int i = 0; i < activity.mToolbar.getChildCount(); i++) {
            if (activity.mToolbar.getChildAt(i) instanceof ImageButton) {
                activity.mToolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activityTilesOpenTheirLists() {
        ActivitysActivity activity = Robolectric.buildActivity(ActivitysActivity.class).setup().get();
        // tiles and lists are parallel arrays: tile i must open the path at index i, for example
        // linear_layout_free opens member/freeProduct/order/list.
        int[] tiles = {R.id.linear_layout_crowdordering, R.id.linear_layout_experience, R.id.linear_layout_free, R.id.linear_layout_mine};
        String[] lists = {"order/putTogether/list", "experienceEvent/list", "freeProduct/order/list", "businessActivities/receive/list"};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take the next click
            assertEquals("http://www.app.example/member/" + lists[i], web(activity).getStringExtra("url"));
        }
    }

    @Test
    public void shareMenuCopiesTheDownloadLink() {
        DownloadShareActivity activity = Robolectric.buildActivity(DownloadShareActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListAdapter items = board.getListView().getAdapter();
        // Copy is taken to be the final row, so a share target added after it would shift this
        // index.
        int copy = items.getCount() - 1;
        assertEquals("复制", items.getItem(copy).toString());
        shadowOf(board).clickOnItem(copy);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the download URL whose appName query matches the last path segment.
        assertEquals("http://www.share-host.example/download/app/mlcz?appName=mlcz",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aboutDescribesThisVariant() {
        AboutOurActivity activity = Robolectric.buildActivity(AboutOurActivity.class).setup().get();
        // Reading app_name from resources ties the expected title and name to the string of the
        // variant that was built.
        String appName = activity.getString(R.string.app_name);
        assertEquals("关于" + appName, activity.getTitle().toString());
        assertEquals(appName, ((TextView) activity.findViewById(R.id.nameTv)).getText().toString());
        // Only a substring of the description is checked.
        assertTrue(((TextView) activity.findViewById(R.id.association_des)).getText().toString().contains("美丽村镇"));
    }

    /**
     * Pops the next started Intent, so a second call for the same click gets the following start
     * or null; the class check fails before the caller reads extras from the wrong screen.
     */
    private static Intent web(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
