package com.brabenia.associationassistant.reactnative;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.facebook.react.ReactActivityDelegate;

/**
 * The delegate MyReactActivity hands its React Native page to: the page is the main component given
 * here, started with the launch options that MyReactActivity's subclass supplies.
 */
public class MyReactActivityDelegate extends ReactActivityDelegate {

    public MyReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
        super(activity, mainComponentName);
    }
}
