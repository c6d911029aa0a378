/*
 * Drives the native modules that JavaScript calls, taking them from the app's React Native
 * context, and checks what they do on the Android side. That covers which activity they start and
 * with which extras, what progress text they show, and what token and saved values they return or
 * store. Each UI test first builds an activity, whose shadow then records the starts the module
 * makes.
 */
package com.brabenia.associationassistant.reactnative.react_package;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.announcement.AssociationAnnouncementActivity;
import com.brabenia.associationassistant.ui.attention.AttentionsActivity;
import com.brabenia.associationassistant.ui.comment.list.CommentListActivity;
import com.brabenia.associationassistant.ui.mineinfo.MemberInfoActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** The native modules JS calls, as the app's React Native host registers them. */
@RunWith(RobolectricTestRunner.class)
public class MyIntentModuleTest {

    /**
     * Looks the module up in the app's React context rather than constructing it, so it runs with
     * the context it was registered in.
     */
    private static MyIntentModule module() {
        return App.getReactNativeContext().getNativeModule(MyIntentModule.class);
    }

    @Test
    public void opensTheScreenOrRouteJsNames() {
        ShadowActivity current = shadowOf(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

        // A short name such as mineInfo maps to a fixed screen; the empty map passes no
        // parameters.
        module().openViewFromJS("mineInfo", Arguments.createMap());
        assertEquals(MemberInfoActivity.class.getName(), current.getNextStartedActivity().getComponent().getClassName());

        // Starts the React host activity with the route name and the id as string extras.
        module().toReactNativeView("ScenicList", "7");
        Intent route = current.getNextStartedActivity();
        assertEquals(MyReactActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("ScenicList", route.getStringExtra("routerName"));
        assertEquals("7", route.getStringExtra("id"));
    }

    @Test
    public void opensTheScreensJsNamesByClass() {
        ShadowActivity current = shadowOf(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // A full class name works too: each must yield an intent that the package manager resolves
        // to a declared activity.
        for (Class<?> screen : new Class<?>[]{AttentionsActivity.class, CommentListActivity.class, AssociationAnnouncementActivity.class}) {
            module().openViewFromJS(screen.getName(), Arguments.createMap());
            assertNotNull(App.getContext().getPackageManager().resolveActivity(current.getNextStartedActivity(), 0));
        }
    }

    @Test
    public void progressHudShowsTheStatusJsSends() {
        AppCompatActivity current = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        App.getReactNativeContext().getNativeModule(RCProgressHUD.class).showSuccessWithStatus("保存成功");
        // The HUD appears only after the main looper runs the posted work, so it is idled before
        // the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> shown = new ArrayList<>();
        current.findViewById(android.R.id.content).findViewsWithText(shown, "保存成功", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        // The package must also register a view manager named AMapGround, even with a null
        // context.
        assertTrue(new MyReactPackage().createViewManagers(null).stream().anyMatch(m -> "AMapGround".equals(m.getName())));
    }

    @Test
    public void handsBackTheTokenAndKeepsWhatJsSaves() {
        // With the user model cleared, getToken is expected to return the t1 saved through
        // SPUtils.
        UserModel.getInstant().clear();
        SPUtils.saveString("token", "t1");
        Object[] resolved = new Object[1];
        // Only resolve records anything; a rejection leaves the slot null and the cast value fails
        // with a NullPointerException below.
        module().getToken(new Promise() {
            @Override
            public void resolve(Object value) {
                resolved[0] = value;
            }

            @Override
            public void reject(Throwable throwable) {
            }

            @Override
            public void reject(String code, String message) {
            }
        });
        assertEquals("t1", ((ReadableMap) resolved[0]).getString("token"));

        // saveData writes both the stored preference and the in-memory user model under the same
        // key.
        module().saveData("name", "新名字");
        assertEquals("新名字", SPUtils.getString("name", ""));
        assertEquals("新名字", UserModel.getInstant().getName());
    }
}
