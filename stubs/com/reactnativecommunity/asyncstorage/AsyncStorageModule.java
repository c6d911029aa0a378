// Stand-in for the React Native community package async-storage (Java sources on npm only): the
// key-value storage of the JS side, kept in the app's SharedPreferences file PREFS_NAME. Only the JS
// bundle, which is not part of the project, writes to it; the Java side clears it.
package com.reactnativecommunity.asyncstorage;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AsyncStorageModule extends ReactContextBaseJavaModule {
    public static final String PREFS_NAME = "AsyncStorage";

    public AsyncStorageModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "AsyncStorage";
    }

    /** Removes every key, then calls back with no arguments (or with an error message if it failed). */
    public void clear(Callback callback) {
        boolean cleared = getReactApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().clear().commit();
        if (cleared) {
            callback.invoke();
        } else {
            callback.invoke("Could not clear " + PREFS_NAME);
        }
    }
}
