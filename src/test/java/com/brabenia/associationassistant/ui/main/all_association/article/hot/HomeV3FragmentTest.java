/*
 * Builds MainActivity with the "routerName" extra set to "forumCenter", then inspects the
 * ReactRootView of the first fragment and the events emitted on App's React context. openCentreTab
 * clears the shared UserModel before building, so each test starts logged out, and it drains the
 * main looper so posted work has run before any assertion. Both tests read the tail of the
 * emitted-event list, so they depend on emission order: after a resume, updateUserInfo must sit
 * second from the end.
 */
package com.brabenia.associationassistant.ui.main.all_association.article.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** MainActivity's centre tab: the React Native task centre, told about logins, and back through it. */
@RunWith(RobolectricTestRunner.class)
public class HomeV3FragmentTest {

    private static ActivityController<MainActivity> openCentreTab() {
        // UserModel.getInstant() is shared across the process, so a login left by an earlier test
        // would otherwise carry into this activity.
        UserModel.getInstant().clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("routerName", "forumCenter")).setup();
        // setup() runs create, start and resume; idling the main looper then runs whatever those
        // steps posted before the caller looks at views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ReactContext.EmittedEvent lastEvent() {
        List<ReactContext.EmittedEvent> events = App.getReactNativeContext().getEmittedEvents();
        // With no emitted events the index is -1 and get throws, so each caller needs at least one
        // event.
        return events.get(events.size() - 1);
    }

    @Test
    public void centreTabShowsTheTaskCentreAndBackGoesThroughIt() {
        MainActivity activity = openCentreTab().get();
        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof HomeV3Fragment);
        ReactRootView root = (ReactRootView) shown.getView();
        assertEquals("index", root.getJSModuleName());
        assertEquals("TaskCenterTabbar", root.getAppProperties().getString("initRouteName"));
        // The root view's height must equal the static contentFrameHeight that MainActivity
        // records.
        assertEquals(MainActivity.contentFrameHeight, root.getLayoutParams().height);
        assertEquals("viewRefresh", lastEvent().name);

        // With the task centre shown, back ends the activity instead of staying on the tab.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoginElsewhereReachesJsOnResume() {
        ActivityController<MainActivity> controller = openCentreTab();
        // The login is written straight to SPUtils and not through UserModel, so the fragment can
        // only learn of it when it is next resumed.
        SPUtils.saveString("currentUserId", "u1");
        SPUtils.saveString("token", "t1");

        controller.pause().resume();
        List<ReactContext.EmittedEvent> events = App.getReactNativeContext().getEmittedEvents();
        // The index is size minus 2 because one more event is emitted after updateUserInfo on
        // resume, so the login event is second from the end.
        ReactContext.EmittedEvent login = events.get(events.size() - 2);
        assertEquals("updateUserInfo", login.name);
        assertEquals("u1", ((ReadableMap) login.data).getString("userId"));
        assertEquals("t1", ((ReadableMap) login.data).getString("token"));
    }
}
