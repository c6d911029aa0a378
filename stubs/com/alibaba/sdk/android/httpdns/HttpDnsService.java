// Stand-in for the Aliyun HTTPDNS SDK (not served): the service interface its callers use.
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;

public interface HttpDnsService {

    /** Starts resolving these hosts in the background, so later lookups find them cached. */
    void setPreResolveHosts(ArrayList<String> hosts);

    /** Whether an address past its time to live may still be answered (while it is refreshed). */
    void setExpiredIPEnabled(boolean enabled);

    /**
     * Answers the cached address of the host, or null while it has not been resolved yet; a miss
     * (or an expired entry) starts a background lookup.
     */
    String getIpByHostAsync(String host);
}
