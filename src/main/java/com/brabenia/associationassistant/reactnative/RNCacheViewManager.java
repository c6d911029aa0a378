/*
 * Keeps one process-wide RNCacheViewManager that owns its own ReactInstanceManager, separate from
 * the application host's manager. The manager loads the "index.bundle" asset with developer
 * support off and starts in the RESUMED state. init must run before getInstance, which otherwise
 * returns null.
 */
package com.brabenia.associationassistant.reactnative;

import android.content.Context;
import android.os.Bundle;

import com.BV.LinearGradient.LinearGradientPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.corbt.keepawake.KCKeepAwakePackage;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.shell.MainReactPackage;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.reactnative.react_package.MyReactPackage;
import com.github.yamill.orientation.OrientationPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.rnfs.RNFSPackage;

import java.util.Arrays;

public class RNCacheViewManager {
    /**
     * Set only by init; it stays null until init has run.
     */
    private static RNCacheViewManager instance;

    private ReactRootView rootView;

    private Context context;

    private ReactInstanceManager mManager;


    // Builds the shared instance with a preconfigured ReactInstanceManager
    public static void init(Context context) {
        // Each call replaces the previous instance, so a second init builds a second
        // ReactInstanceManager.
        instance = new RNCacheViewManager();
        instance.context = context;
        // The package list decides which native modules and views JS can reach, including
        // MyReactPackage and the video, file-system and icon packages.
        instance.mManager =
                ReactInstanceManager.builder().setApplication(App.getApplication()).setBundleAssetName("index.bundle")
                        .setJSMainModulePath("index").addPackages(Arrays.asList(new ReactPackage[]{ new MainReactPackage(), new MyReactPackage(),
                        new LinearGradientPackage(), new OrientationPackage(),new VectorIconsPackage(),new KCKeepAwakePackage(),new ReactVideoPackage(),
                        new RNFSPackage()}))
                        .setUseDeveloperSupport(false).setInitialLifecycleState(LifecycleState.RESUMED).build();
        instance.rootView = new ReactRootView(context);
        Bundle launchBundle = new Bundle();
        launchBundle.putString("token", UserModel.getInstant().getAuther());
    }

    /**
     * Returns null if init has not been called yet.
     */
    public static RNCacheViewManager getInstance() {
        return instance;
    }

    /**
     * Package-private, so code outside this package gets an instance only through init.
     */
    RNCacheViewManager() {
    }

    public ReactInstanceManager getmManager() {
        return mManager;
    }
}
