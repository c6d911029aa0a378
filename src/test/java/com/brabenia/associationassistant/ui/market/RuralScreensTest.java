package com.brabenia.associationassistant.ui.market;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.towns.TownsSortAdapter;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The town lists against the stand-in server: the claim list shows the towns of the area it is
 * given, the category list those of its service type, and the rural list the special towns, a
 * tap opening the town's page.
 */
@RunWith(RobolectricTestRunner.class)
public class RuralScreensTest {

    @Before
    public void setUp() {
        StandInServer.shared().reset();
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
        assertEquals(5, adapter.getItemCount());
        assertEquals("龙坞茶村", adapter.getItem(2).getName());
        assertEquals("横石水", adapter.getItem(3).getName());
    }

    @Test
    public void ruralListShowsTheTownsAndOpensTheirPage() throws InterruptedException {
        RuralListActivity activity = Robolectric.buildActivity(RuralListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.mFilterContentView);
        await(() -> list.getAdapter() != null && list.getCount() - list.getFooterViewsCount() > 0);
        // the special towns (南村镇, 龙坞茶村), not the plain ones
        assertEquals(2, list.getCount() - list.getFooterViewsCount());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AssociationBean first = (AssociationBean) list.getItemAtPosition(0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.association.example/m/xh/" + first.getAssociationId(), page.getStringExtra("url"));
    }
}
