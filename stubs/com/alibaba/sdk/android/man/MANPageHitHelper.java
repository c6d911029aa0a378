// Stand-in for Aliyun mobile analytics (not served; no analytics server is reachable here):
// records, in memory, each page that appears or disappears, with the properties given for the next
// appearance.
package com.alibaba.sdk.android.man;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MANPageHitHelper {
    private final List<Map<String, String>> mPageHits = new ArrayList<>();
    private Map<String, String> mPageProperties = new HashMap<>();

    MANPageHitHelper() {
    }

    public synchronized void updatePageProperties(Map<String, String> properties) {
        mPageProperties = new HashMap<>(properties);
    }

    public synchronized void pageAppear(Activity activity) {
        Map<String, String> hit = new HashMap<>(mPageProperties);
        hit.put("page", activity.getClass().getName());
        hit.put("event", "appear");
        mPageHits.add(hit);
        mPageProperties = new HashMap<>();
    }

    public synchronized void pageDisAppear(Activity activity) {
        Map<String, String> hit = new HashMap<>();
        hit.put("page", activity.getClass().getName());
        hit.put("event", "disappear");
        mPageHits.add(hit);
    }

    /** The recorded page hits, oldest first: "page" (the activity's class), "event", and the properties. */
    public synchronized List<Map<String, String>> getPageHits() {
        return new ArrayList<>(mPageHits);
    }
}
