// Stand-in for Aliyun mobile analytics (not served; no analytics server is reachable here):
// builds the hits of custom events.
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANHitBuilders {
    public static class MANCustomHitBuilder {
        private final Map<String, String> mHit = new HashMap<>();

        public MANCustomHitBuilder(String eventLabel) {
            mHit.put("type", "custom");
            mHit.put("event", eventLabel);
        }

        public MANCustomHitBuilder setProperty(String key, String value) {
            mHit.put(key, value);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(mHit);
        }
    }
}
