// Stand-in for the baiiu DropDownMenu filter library (not served): small helpers.
package com.baiiu.filter.util;

import android.os.SystemClock;

import java.util.List;

public class CommonUtil {

    /** Clicks closer together than this, in ms, count as a double click. */
    private static final long DOUBLE_CLICK_MS = 300;

    private static long sLastClick = -1;

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** True when the previous call was less than DOUBLE_CLICK_MS ago (on the uptime clock). */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = sLastClick >= 0 && now - sLastClick < DOUBLE_CLICK_MS;
        sLastClick = now;
        return fast;
    }
}
