// Stand-in for the Aliyun HTTPDNS SDK (not served): instead of asking the HTTPDNS servers it
// resolves hosts through the system resolver (InetAddress) on a background thread and answers
// getIpByHostAsync from its cache.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;
import android.os.SystemClock;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpDns implements HttpDnsService {

    /** How long a resolved address stays fresh. */
    private static final long TTL_MS = 10 * 60 * 1000L;

    private static HttpDns sInstance;

    private final Map<String, Entry> mCache = new ConcurrentHashMap<>();
    private final Set<String> mPending = ConcurrentHashMap.newKeySet();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "httpdns-resolver");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean mExpiredIpEnabled;

    private static final class Entry {
        final String ip;
        final long resolvedAt;

        Entry(String ip, long resolvedAt) {
            this.ip = ip;
            this.resolvedAt = resolvedAt;
        }
    }

    private HttpDns() {
    }

    public static synchronized HttpDnsService getService(Context context) {
        if (sInstance == null) {
            sInstance = new HttpDns();
        }
        return sInstance;
    }

    /** The account id only identifies the customer to the HTTPDNS servers; the resolver is shared. */
    public static HttpDnsService getService(Context context, String accountId) {
        return getService(context);
    }

    @Override
    public void setPreResolveHosts(ArrayList<String> hosts) {
        if (hosts == null) {
            return;
        }
        for (String host : hosts) {
            resolveInBackground(host);
        }
    }

    @Override
    public void setExpiredIPEnabled(boolean enabled) {
        mExpiredIpEnabled = enabled;
    }

    @Override
    public String getIpByHostAsync(String host) {
        if (host == null || host.isEmpty()) {
            return null;
        }
        Entry entry = mCache.get(host);
        if (entry == null) {
            resolveInBackground(host);
            return null;
        }
        if (SystemClock.elapsedRealtime() - entry.resolvedAt > TTL_MS) {
            resolveInBackground(host);
            return mExpiredIpEnabled ? entry.ip : null;
        }
        return entry.ip;
    }

    private void resolveInBackground(String host) {
        if (host == null || host.isEmpty() || !mPending.add(host)) {
            return;
        }
        mExecutor.execute(() -> {
            try {
                InetAddress address = InetAddress.getByName(host);
                mCache.put(host, new Entry(address.getHostAddress(), SystemClock.elapsedRealtime()));
            } catch (Exception e) {
                // Unresolvable: nothing is cached and the next lookup tries again.
            } finally {
                mPending.remove(host);
            }
        });
    }
}
