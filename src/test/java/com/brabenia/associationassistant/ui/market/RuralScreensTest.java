/*
 * Robolectric tests of the town lists, run against StandInServer. The setUp method resets the
 * server and replaces any areaId in SPUtils before every test. Each screen is then built with the
 * extras that name its area or service type, and the test waits until the adapter grows past its
 * fixed header and footer rows. The voting test logs in first and clears UserModel at the end.
 */
package com.brabenia.associationassistant.ui.market;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.towns.TownsSortAdapter;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.VoteSuccessDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The town lists against the stand-in server: the claim list shows the towns of the area it is
 * given, the category list those of its service type (a vote there tells the votes left today),
 * and the rural list the special towns, a tap opening the town's page.
 */
@RunWith(RobolectricTestRunner.class)
public class RuralScreensTest {

    @Before
    public void setUp() {
        StandInServer.shared().reset();
        // Replaces whatever areaId an earlier test may have left in SPUtils.
        SPUtils.saveString("areaId", "");
    }

    @Test
    public void claimListShowsTheTownsOfTheAreaItIsGiven() throws InterruptedException {
        RuralClaimListActivity activity = Robolectric.buildActivity(RuralClaimListActivity.class,
                new Intent().putExtra("areaId", "402880865adaff49015aea9eb66f2f85")).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        TownsClaimSortAdapter adapter = (TownsClaimSortAdapter) rows.getAdapter();
        // two header rows and a footer around the towns
        await(() -> adapter.getItemCount() > 3);
        // Four items are the two header rows, one town and the footer, so the only town is at
        // index 2.
        assertEquals(4, adapter.getItemCount());
        assertEquals("横石水", adapter.getItem(2).getName());
    }

    @Test
    public void categoryListShowsTheTownsOfItsServiceType() throws InterruptedException {
        RuralCategoryListActivity activity = Robolectric.buildActivity(RuralCategoryListActivity.class,
                new Intent().putExtra("serviceTypeId", "t2").putExtra("serviceName", "特色小镇")).setup().get();
        assertEquals("美丽村镇", activity.getTitle().toString());
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        TownsSortAdapter adapter = (TownsSortAdapter) rows.getAdapter();
        await(() -> adapter.getItemCount() > 3);
        // Five items are the two headers, two towns and the footer. The towns therefore sit at
        // indexes 2 and 3, in the order the server lists them.
        assertEquals(5, adapter.getItemCount());
        assertEquals("龙坞茶村", adapter.getItem(2).getName());
        assertEquals("横石水", adapter.getItem(3).getName());
    }

    @Test
    public void aVoteTellsTheVotesLeftToday() throws InterruptedException {
        login("13800000000", "123456");
        RuralCategoryListActivity activity = Robolectric.buildActivity(RuralCategoryListActivity.class,
                new Intent().putExtra("serviceTypeId", "t2")).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter().getItemCount() > 3);
        // A RecyclerView gets no layout pass here until it is measured and laid out by hand.
        // Without that, findViewHolderForAdapterPosition returns null for position 2, which is the
        // first town.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_vote).performClick();
        // The dialog opens only after the vote request returns, so the test waits for it rather
        // than checking at once.
        await(() -> ShadowDialog.getLatestDialog() instanceof VoteSuccessDialog);
        // four towns, one vote each a day: three left
        assertEquals("投票成功，今天您还可以投3 票",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_value)).getText().toString());
        // Clearing the user model leaves later tests in this process signed out.
        UserModel.getInstant().clear();
    }

    @Test
    public void ruralListShowsTheTownsAndOpensTheirPage() throws InterruptedException {
        RuralListActivity activity = Robolectric.buildActivity(RuralListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.mFilterContentView);
        // The adapter is still null before the first load, so it is checked before the count is
        // read.
        await(() -> list.getAdapter() != null && list.getCount() - list.getFooterViewsCount() > 0);
        // the special towns (南村镇, 龙坞茶村), not the plain ones
        assertEquals(2, list.getCount() - list.getFooterViewsCount());

        // performItemClick is given a freshly made row view and calls the list's item-click
        // listener as a tap at position 0 would.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AssociationBean first = (AssociationBean) list.getItemAtPosition(0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The expected address ends with the associationId of the row that was tapped.
        assertEquals("http://www.association.example/m/xh/" + first.getAssociationId(), page.getStringExtra("url"));
    }
}
