/*
 * Tests three area pickers, each fed through its own UI. One picker searches StandInServer by name
 * and clicks the list row. The other two choose cells in a RecyclerView grid located by the cell
 * helper. Results come out as SPUtils keys, a result intent, or a start of MainActivity. In every
 * case the picker must finish.
 */
package com.brabenia.associationassistant.ui.main.all_association.area;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The area pickers: the main one finds an area by name, saves it and brings up the home with it;
 * the scenic one returns the area chosen in its grid; the rural one saves the Guangdong city
 * chosen in its grid and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickersTest {

    /**
     * The id the server returns for the area found by this search.
     */
    private static final String PANYU = "4028e40d562b15c401562b180e5207a3";

    @Test
    public void citySelectSavesTheAreaFoundByName() throws InterruptedException {
        StandInServer.shared().reset();
        // The isLauncher extra is set for this run, which ends by opening MainActivity.
        CitySelectActivity picker = Robolectric.buildActivity(CitySelectActivity.class,
                new Intent().putExtra("isLauncher", true)).setup().get();
        ((EditText) picker.findViewById(R.id.et_search_word)).setText("番禺");
        ListView found = picker.findViewById(R.id.listview);
        // the rows and the footer
        await(() -> found.getAdapter().getCount() == 2);
        // Position 0 is the single found row; the footer sits after it.
        shadowOf(found).performItemClick(0);

        assertEquals(PANYU, SPUtils.getString("areaId", ""));
        assertEquals("番禺", SPUtils.getString("areaName", ""));
        // Choosing an area also sets the isShowToManager flag.
        assertTrue(SPUtils.getBoolean("isShowToManager", false));
        Intent home = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Main is opened with areaData set, which tells it to reload the area's content.
        assertTrue(home.getBooleanExtra("areaData", false));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void scenicCitySelectReturnsTheCityPickedInTheGrid() {
        ScenicCitySelectActivity picker = Robolectric.buildActivity(ScenicCitySelectActivity.class).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // The province is chosen first, so the grid then offers its cities.
        cell(grid, "广东").performClick();
        cell(grid, "广州").performClick();
        picker.findViewById(R.id.tv_commit).performClick();

        // This picker returns the choice as an activity result instead of saving it.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals("广州", data.getStringExtra("areaName"));
        assertEquals("a1ea0000000000000000000000000110", data.getStringExtra("areaId"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void ruralCitySelectSavesTheCityAndCloses() {
        CitySelectXiangCunActivity picker = Robolectric.buildActivity(CitySelectXiangCunActivity.class).setup().get();
        cell(picker.findViewById(R.id.recycler_view), "广州").performClick();
        picker.findViewById(R.id.textview_area).performClick();

        // The rural picker saves the city under the same keys as the main picker and returns no
        // intent.
        assertEquals("a1ea0000000000000000000000000110", SPUtils.getString("areaId", ""));
        assertEquals("广州", SPUtils.getString("areaName", ""));
        assertTrue(picker.isFinishing());
    }

    /** The grid's cell showing the text, laid out afresh. */
    private static View cell(RecyclerView grid, String text) {
        // Idles so adapter updates posted to the main thread take effect. It then measures and
        // lays the grid out at 480 by 3000 pixels, so the RecyclerView creates child views with no
        // window attached. Each cell is expected to be a TextView with id tv_desc as a direct
        // child. A cell outside the laid-out area is not found and triggers the AssertionError.
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 3000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child.getId() == R.id.tv_desc && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no cell " + text);
    }
}
