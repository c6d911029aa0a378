/*
 * Holds a weak reference to the activity that last resumed, which App's lifecycle callbacks set;
 * getCurrentActivity returns it, or null if none has resumed yet or it has been collected.
 */
package com.brabenia.associationassistant.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in the foreground: App records each activity as it resumes.
 */
public class ActivityManager {

    private static final ActivityManager sInstance = new ActivityManager();

    /**
     * Never cleared on pause or destroy, so the activity returned is the last one resumed, which
     * is not necessarily still in front.
     */
    private WeakReference<Activity> sCurrentActivityWeakRef;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return sInstance;
    }

    public Activity getCurrentActivity() {
        Activity currentActivity = null;
        if (sCurrentActivityWeakRef != null) {
            currentActivity = sCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        sCurrentActivityWeakRef = new WeakReference<>(activity);
    }
}
