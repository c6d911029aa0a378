/*
 * Tests LatitudeLongitudeListActivity in two parts. The first test grants coarse location, enables
 * the GPS provider and sets its last known fix. It checks that the add dialog is prefilled from
 * that fix, and that a second activity instance shows the saved spot. The second test seeds ACache
 * under "list" with two spots, ticks the first and commits. It fills the login dialog and then
 * checks both the server's scenicSpots records and the list that remains.
 */
package com.brabenia.associationassistant.ui.uploadScenicSpot;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ACache;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StandInServer;

/**
 * Adding a scenic spot at the current fix: the dialog comes filled with the fix, the named spot joins
 * the list, and the list is still there when the screen is opened again; a ticked spot is uploaded and
 * leaves the list while the unticked one stays.
 */
@RunWith(RobolectricTestRunner.class)
public class LatitudeLongitudeListActivityTest {

    @Test
    public void addsPointAtCurrentFix() {
        // Permission, provider and fix are all set before the activity is built, because the
        // dialog is filled from the GPS provider's last known location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.125);
        fix.setAccuracy(8);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        LatitudeLongitudeListActivity activity = Robolectric.buildActivity(LatitudeLongitudeListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.addBtn.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // 30.25 and 120.125 are exact in binary, so the fields show them with no rounding digits.
        assertEquals("30.25", ((EditText) dialog.findViewById(R.id.et_latitude)).getText().toString());
        assertEquals("120.125", ((EditText) dialog.findViewById(R.id.et_longitude)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("西湖");
        // The positive button saves the named spot; idling then runs the posted list update.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.adapter.getCount());
        assertEquals("西湖", activity.adapter.getItem(0).getName());
        assertEquals("30.25", activity.adapter.getItem(0).getLatitude());

        // A fresh instance shows the spot right after setup with no wait, so the list is stored
        // and reread when the screen opens.
        LatitudeLongitudeListActivity again = Robolectric.buildActivity(LatitudeLongitudeListActivity.class).setup().get();
        assertEquals(1, again.adapter.getCount());
        assertEquals("120.125", again.adapter.getItem(0).getLongitude());
    }

    @Test
    public void uploadsTheTickedSpotAndKeepsTheOther() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        server.reset();
        // The screen keeps its spots as a JSON array under the ACache key "list"; seeding it here
        // gives two unticked rows.
        ACache.get(RuntimeEnvironment.getApplication()).put("list", "[{\"name\":\"西湖\",\"latitude\":\"30.2500\",\"longitude\":\"120.1250\"},"
                + "{\"name\":\"孤山\",\"latitude\":\"30.2600\",\"longitude\":\"120.1400\"}]");
        LatitudeLongitudeListActivity activity = Robolectric.buildActivity(LatitudeLongitudeListActivity.class).setup().get();
        // Rows must be laid out before the check box can be found in the first child, so the wait
        // covers both the row count and the first row's name.
        await(() -> activity.listView.getChildCount() > 1
                && "西湖".contentEquals(((CheckBox) activity.listView.getChildAt(0).findViewById(R.id.checked_text_view2)).getText()));
        // Clicking the check box ticks the first spot only.
        activity.listView.getChildAt(0).findViewById(R.id.checked_text_view2).performClick();
        activity.findViewById(R.id.btn_commit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_username)).setText("13800000000");
        ((EditText) dialog.findViewById(R.id.et_password)).setText("123456");
        // The positive button submits the credentials and uploads the ticked spots.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Once uploaded, the ticked spot leaves the local list and the unticked one remains.
        await(() -> activity.adapter.getCount() == 1);
        assertEquals("孤山", activity.adapter.getItem(0).getName());
        List<JsonObject> spots = server.records("scenicSpots");
        // Four records with the new one last means one record was appended to the three the server
        // held after reset, so only the ticked spot was sent.
        assertEquals(4, spots.size());
        assertEquals("西湖", spots.get(3).get("name").getAsString());
    }
}
