/*
 * Checks that the launcher turns a device location into an area and hands that area to
 * MainActivity. Setup resets the shared StandInServer and grants both location permissions before
 * any activity is built. One test feeds a location fix to the LocationManager shadow and waits for
 * the area to be resolved. It then checks the SPUtils keys written first on locating and then on
 * entering main. The other test supplies no fix and expects a toast instead of navigation.
 */
package com.brabenia.associationassistant.ui.luncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        StandInServer.shared().reset();
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted on the application shadow before the activity is built, so
        // the launcher's permission check passes during setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void findsTheAreaOfTheLocationAndOpensMainWithIt() throws Exception {
        // a fix in 南村镇 (Panyu, Guangzhou)
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(23.003110);
        fix.setLongitude(113.393500);
        // The fix gets the current time, so it reads as a fresh location.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix is simulated before the launcher is built, so the location is already there when
        // the launcher asks for it at setup.
        shadowOf(manager).simulateLocation(fix);

        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.btn_status);
        // Reuses WelcomActivityTest.waitFor from the same package. It idles the main looper while
        // the area lookup runs.
        WelcomActivityTest.waitFor(() -> "南村".contentEquals(status.getText()));
        assertEquals("定位成功", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("南村", SPUtils.getString("LocatingCity", ""));
        // The located area's id is kept here so the test can check it is the same id saved as
        // areaId once main is entered.
        String id = SPUtils.getString("LocatingCityId", "");

        activity.findViewById(R.id.btn_main).performClick();
        // Idling runs the work the click posted, so the started intent and the finishing state can
        // be read afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Entering main copies the located area from the LocatingCity keys into the areaId and
        // areaName keys.
        assertEquals(id, SPUtils.getString("areaId", ""));
        assertEquals("南村", SPUtils.getString("areaName", ""));
    }

    @Test
    public void withNoFixTheButtonsSaySo() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // No fix is simulated in this test. Idling first lets the launcher settle, so the click
        // meets a screen that is still waiting for a location.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("定位还未成功，请耐心等待。", ShadowToast.getTextOfLatestToast());
        // Without a fix the click must start nothing and keep the launcher open; only the toast is
        // shown.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
