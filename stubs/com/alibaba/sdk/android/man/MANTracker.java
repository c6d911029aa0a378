// Stand-in for Aliyun mobile analytics (not served; no analytics server is reachable here):
// records, in memory, each hit sent (as built by MANPageHitBuilder or MANHitBuilders).
package com.alibaba.sdk.android.man;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MANTracker {
    private final List<Map<String, String>> mSentHits = new ArrayList<>();

    MANTracker() {
    }

    public synchronized void send(Map<String, String> hit) {
        mSentHits.add(new HashMap<>(hit));
    }

    /** The hits sent, oldest first. */
    public synchronized List<Map<String, String>> getSentHits() {
        return new ArrayList<>(mSentHits);
    }
}
