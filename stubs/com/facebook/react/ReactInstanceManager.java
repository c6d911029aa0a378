// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// the instance made from the packages. Its ReactContext is made at once (there is no JS to load) and
// holds the packages' native modules; the host lifecycle calls are kept as state, and the hardware
// back press, which JS would hand back when it does not use it, goes straight to the handler.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.List;

public class ReactInstanceManager {
    private final ReactApplicationContext mCurrentReactContext;
    private final DevSupportManager mDevSupportManager = () -> {
        // No JS bundle to reload.
    };
    private LifecycleState mLifecycleState;
    private Activity mCurrentActivity;
    private DefaultHardwareBackBtnHandler mDefaultBackButtonImpl;

    ReactInstanceManager(Application application, List<ReactPackage> packages, LifecycleState initialLifecycleState) {
        mLifecycleState = initialLifecycleState;
        mCurrentReactContext = new ReactApplicationContext(application);
        for (ReactPackage reactPackage : packages) {
            mCurrentReactContext.addNativeModules(reactPackage.createNativeModules(mCurrentReactContext));
        }
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    public ReactContext getCurrentReactContext() {
        return mCurrentReactContext;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        mCurrentActivity = activity;
        mDefaultBackButtonImpl = defaultBackButtonImpl;
        mLifecycleState = LifecycleState.RESUMED;
    }

    public void onHostPause(Activity activity) {
        if (activity == mCurrentActivity) {
            mDefaultBackButtonImpl = null;
            mLifecycleState = LifecycleState.BEFORE_RESUME;
        }
    }

    public void onHostDestroy(Activity activity) {
        if (activity == mCurrentActivity) {
            mCurrentActivity = null;
            mDefaultBackButtonImpl = null;
            mLifecycleState = LifecycleState.BEFORE_CREATE;
        }
    }

    public void onBackPressed() {
        if (mDefaultBackButtonImpl != null) {
            mDefaultBackButtonImpl.invokeDefaultOnBackPressed();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public LifecycleState getLifecycleState() {
        return mLifecycleState;
    }

    public void showDevOptionsDialog() {
    }

    public DevSupportManager getDevSupportManager() {
        return mDevSupportManager;
    }
}
