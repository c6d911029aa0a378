/*
 * Starts the process-wide services in onCreate and gives static access to the running instance,
 * its context, its resources and the React Native context. onCreate sets instance first, because
 * the static getters dereference it, and initialises SPUtils before connectChat reads the stored
 * user id and token. Lifecycle callbacks keep each activity in activities from creation until
 * destruction and pass every resumed one to ActivityManager.
 */
package com.brabenia.associationassistant.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.BV.LinearGradient.LinearGradientPackage;
import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.reactnative.react_package.MyReactPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.corbt.keepawake.KCKeepAwakePackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.shell.MainReactPackage;
import com.github.yamill.orientation.OrientationPackage;
import com.oblador.vectoricons.VectorIconsPackage;
import com.rnfs.RNFSPackage;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.wildfire.chat.kit.ChatManagerHolder;

/**
 * The application (SophixStubApplication names it as its entry). Holds the application context,
 * the React Native host, the list of live activities and the foreground one (ActivityManager),
 * and starts the app's services: settings, HttpDNS, push registration, share, chat.
 */
public class App extends Application implements ReactApplication {

    /**
     * Null until onCreate runs, so the static getters throw NullPointerException if called
     * earlier.
     */
    private static App instance;

    /**
     * The activities created and not yet destroyed, oldest first.
     */
    public final List<Activity> activities = new ArrayList<>();

    /**
     * Built with the App object. Developer support is off, so React Native's dev menu and
     * dev-server reload are not used.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Every native module or view the JS code calls must be registered through one of
            // these packages.
            return Arrays.asList(new MainReactPackage(), new MyReactPackage(),
                    new LinearGradientPackage(), new OrientationPackage(), new VectorIconsPackage(),
                    new KCKeepAwakePackage(), new ReactVideoPackage(), new RNFSPackage());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPUtils.init(this);
        // Lets HttpDNS return a cached IP past its TTL while it refreshes, instead of returning
        // nothing.
        HttpDns.getService(this).setExpiredIPEnabled(true);
        trackActivities();
        initPush();
        // Creates the share SDK's instance for this context early, so later share calls find it
        // ready.
        UMShareAPI.get(this);
        connectChat();
    }

    /**
     * Registers the device for pushes; its device id is sent at login.
     */
    private void initPush() {
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                // Only logged; nothing here keeps the id.
                ML.e("App", "push registered, deviceId " + PushServiceFactory.getCloudPushService().getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                ML.e("App", "push registration failed: " + errorCode + " " + errorMessage);
            }
        });
    }

    /**
     * A signed-in user (id and chat token stored at login) is connected to the chat at once.
     */
    private void connectChat() {
        String userId = SPUtils.getString("currentUserId", "");
        String imToken = SPUtils.getString("imToken", "");
        // If either value is missing, no chat connection is made at start-up.
        if (!userId.isEmpty() && !imToken.isEmpty()) {
            ChatManagerHolder.gChatManager.connect(userId, imToken);
        }
    }

    /**
     * The activities report to the application the system runs (the Sophix stub when it hosts this
     * one), so the callbacks go there.
     */
    private void trackActivities() {
        Context applicationContext = getApplicationContext();
        // Falls back to this object when the application context is not an Application.
        Application host = applicationContext instanceof Application ? (Application) applicationContext : this;
        host.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activity does not override equals, so add here and remove in onActivityDestroyed
                // match by identity.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume replaces the stored activity.
                ActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    public static App getApplication() {
        return instance;
    }

    /**
     * getContext and getAppContext return the same application context.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    /**
     * Null while the React instance has not created its context yet; getReactInstanceManager
     * creates the manager on its first call.
     */
    public static ReactContext getReactNativeContext() {
        return instance.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }
}
