// Stand-in for Aliyun mobile analytics (not served; no analytics server is reachable here):
// builds the hit of a page view.
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANPageHitBuilder {
    private final String mPageName;

    public MANPageHitBuilder(String pageName) {
        mPageName = pageName;
    }

    public Map<String, String> build() {
        Map<String, String> hit = new HashMap<>();
        hit.put("type", "page");
        hit.put("page", mPageName);
        return hit;
    }
}
