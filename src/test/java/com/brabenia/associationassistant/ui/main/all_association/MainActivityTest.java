/*
 * Runs MainActivity's tab switching through a subclass whose newTabFragment returns a plain
 * TabFragment for every tab. This lets the test track fragment instances rather than real tab
 * content. The shown helper finds the visible fragment by looking for the one that is not hidden.
 * The tests check that switching tabs hides fragments rather than removing them, and that a tab's
 * fragment is reused when the tab comes back. They also check that the routerName, areaData and
 * showHomePage extras pick or rebuild tabs. TabFragment records the static content frame height on
 * resume, so the frame is checked to be measured before the first tab resumes.
 */
package com.brabenia.associationassistant.ui.main.all_association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brabenia.associationassistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MainActivity's tabs, with a plain fragment standing for each tab's fragment. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The override depends on newTabFragment staying package-private and overridable. It ignores
     * tabId, so fragments can be told apart only by instance.
     */
    public static class TabbedMainActivity extends MainActivity {
        @Override
        Fragment newTabFragment(int tabId) {
            return new TabFragment();
        }

        Fragment shown() {
            // Returns the first fragment in the manager that is not hidden, or null if all are
            // hidden. This works only because switching tabs hides fragments instead of detaching
            // them.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (!fragment.isHidden()) return fragment;
            }
            return null;
        }
    }

    public static class TabFragment extends Fragment {
        /**
         * The value -1 means onResume has not run yet.
         */
        int frameHeightOnResume = -1;

        @Override
        public void onResume() {
            super.onResume();
            // Captures MainActivity.contentFrameHeight at the moment of resume, so the test sees
            // the value the fragment would have seen.
            frameHeightOnResume = MainActivity.contentFrameHeight;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabShowsItsFragment() {
        TabbedMainActivity activity = Robolectric.buildActivity(TabbedMainActivity.class).setup().get();
        idle();
        TabFragment home = (TabFragment) activity.shown();
        assertTrue(activity.homeRadioButton.isChecked());
        // The height seen at resume must equal the content layout's height and be positive. That
        // means the frame was measured before the first tab resumed.
        assertEquals(activity.contentFragLayout.getHeight(), home.frameHeightOnResume);
        assertTrue(home.frameHeightOnResume > 0);

        activity.newsRadioButton.performClick();
        idle();
        Fragment news = activity.shown();
        assertNotSame(home, news);
        // The home fragment is hidden but still present, so going back can reuse it.
        assertTrue(home.isHidden());
        assertTrue(activity.newsRadioButton.isChecked());

        activity.homeRadioButton.performClick();
        idle();
        // Going back to home shows the very same instance, not a new one.
        assertEquals(home, activity.shown());
        assertTrue(news.isHidden());
    }

    @Test
    public void showHomePageAndAreaDataAct() {
        ActivityController<TabbedMainActivity> controller = Robolectric.buildActivity(TabbedMainActivity.class,
                new Intent().putExtra("routerName", "forumCenter")).setup();
        TabbedMainActivity activity = controller.get();
        idle();
        // The forumCenter router selects the center tab on first launch.
        assertTrue(activity.centerRadioButton.isChecked());
        Fragment center = activity.shown();

        // An areaData intent keeps the center tab selected but removes its fragment and puts a
        // fresh one in its place.
        controller.newIntent(new Intent().putExtra("areaData", true));
        idle();
        assertTrue(activity.centerRadioButton.isChecked());
        assertFalse(center.isAdded());
        Fragment reloaded = activity.shown();
        assertNotSame(center, reloaded);

        // A showHomePage intent moves to home. Home gets a fragment that differs from the reloaded
        // center one, which stays hidden.
        controller.newIntent(new Intent().putExtra("showHomePage", true));
        idle();
        assertTrue(activity.homeRadioButton.isChecked());
        assertTrue(reloaded.isHidden());
        assertNotSame(reloaded, activity.shown());
    }
}
