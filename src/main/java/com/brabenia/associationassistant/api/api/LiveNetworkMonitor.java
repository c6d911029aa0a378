/*
 * Answers whether the device currently has an active network, asking ConnectivityManager on each
 * call and keeping no state of its own.
 */
package com.brabenia.associationassistant.api.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brabenia.associationassistant.api.NetworkMonitor;

/**
 * Connectivity as the system reports it now.
 */
public class LiveNetworkMonitor implements NetworkMonitor {

    private final Context applicationContext;

    public LiveNetworkMonitor(Context context) {
        // Only the application context is kept, so an Activity passed in is not held.
        applicationContext = context.getApplicationContext();
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        // Connecting counts as connected, so a network still coming up reports true.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
