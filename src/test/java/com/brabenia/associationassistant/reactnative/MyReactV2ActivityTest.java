package com.brabenia.associationassistant.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import com.facebook.react.ReactRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The preloaded React screen runs the "HotRN" component, and a second opening shows the same root
 * view again instead of starting the component anew.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReactV2ActivityTest {

    @Test
    public void runsHotRnAndReusesItsRootView() {
        ReactRootView first = root(Robolectric.buildActivity(MyReactV2Activity.class).setup().get());
        assertEquals("HotRN", first.getJSModuleName());
        assertSame(first, root(Robolectric.buildActivity(MyReactV2Activity.class).setup().get()));
    }

    private static ReactRootView root(MyReactV2Activity activity) {
        return (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
