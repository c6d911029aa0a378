/*
 * Tests two travel flows against the shared server. The home test stores an area id through
 * SPUtils before building MainTroActivity. It then finds the VisitLineFragment among the attached
 * fragments, waits for its one route and checks the route's page URL. The detail test reads
 * ScenicDetailActivity's model and binding fields directly. It then builds TourGuideActivity from
 * the exact Intent the visit button produced, so the guide is tested on that screen's output.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.ui.travel.MainTroActivity;
import com.brabenia.associationassistant.ui.travel.TourGuideActivity;
import com.brabenia.associationassistant.ui.travel.VisitLineFragment;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The travel screens against the stand-in server: the travel home lists the stored area's visit
 * routes and opens one; the scenic detail shows the spot and its info rows, and its visit button
 * opens the tour guide, which shows the spot it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelScreensTest {

    @Test
    public void travelHomeListsTheAreasRoutes() throws InterruptedException {
        StandInServer.shared().reset();
        // The area id is stored before the activity is built, so the screen's first load sees it.
        SPUtils.saveString("areaId", "4028e40d562b15c401562b180e5207a3");
        MainTroActivity home = Robolectric.buildActivity(MainTroActivity.class).setup().get();
        // Idling lets the fragments attach before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment routes = null;
        // If several VisitLineFragments are attached, the last one is kept; if none is, routes
        // stays null and the next line fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof VisitLineFragment) {
                routes = f;
            }
        }
        ListView list = routes.getView().findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals("番禺一日游", ((ScenicSpotEntity) list.getAdapter().getItem(0)).getName());
        // The shadow's performItemClick clicks the row at that position, passing the real position
        // to the listener.
        shadowOf(list).performItemClick(0);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), open.getComponent().getClassName());
        // The route page is identified by a routeId query value in its URL.
        assertTrue(open.getStringExtra("url").contains("routeId=rt1"));
    }

    @Test
    public void scenicDetailShowsTheSpotAndOpensTheTourGuide() throws InterruptedException {
        StandInServer.shared().reset();
        ScenicDetailActivity detail = Robolectric.buildActivity(ScenicDetailActivity.class,
                new Intent().putExtra("id", "sp1")).setup().get();
        // model is set once the detail reply arrives; the idle after it lets the views be filled
        // from it.
        await(() -> detail.model != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("大夫山森林公园", detail.headerScenicDetailBinding.tvName.getText().toString());
        // The first group's second sub-item is the address row, holding a label and a value.
        assertEquals("景点地址", ((ScenicDetailAdapter) detail.binding.recyclerView.getAdapter()).datalists.get(0).getSubItems().get(1).getName());
        assertEquals("大夫山森林公园路1号", ((ScenicDetailAdapter) detail.binding.recyclerView.getAdapter()).datalists.get(0).getSubItems().get(1).getValue());

        detail.headerScenicDetailBinding.fabVisit.performClick();
        Intent guide = shadowOf(detail).getNextStartedActivity();
        assertEquals(TourGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("大夫山森林公园", guide.getStringExtra("name"));
        // The latitude is compared with a tolerance of 1e-9 because it is a double.
        assertEquals(22.95, guide.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals("大夫山森林公园介绍", guide.getStringExtra("content"));

        // The guide is built from the Intent the visit button started, so its extras are exactly
        // what the detail screen sent.
        TourGuideActivity tour = Robolectric.buildActivity(TourGuideActivity.class, guide).setup().get();
        assertEquals("大夫山森林公园", ((TextView) tour.findViewById(R.id.tv_name)).getText().toString());
    }
}
