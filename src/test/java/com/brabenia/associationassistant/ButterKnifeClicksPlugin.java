package com.brabenia.associationassistant;

import android.os.Looper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Lets ButterKnife's click listeners take clicks at the start of every test. After a click they wait
 * for a re-enable posted to the main looper; Robolectric drops that post when a test ends, so without
 * this a test that ends right after a click leaves every later click in the run ignored. Robolectric
 * finds it through META-INF/services.
 */
public class ButterKnifeClicksPlugin implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() == null) {
            return; // the sandbox's first test: no click has run yet
        }
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
