// Stand-in for the baiiu DropDownMenu filter library (not served): unit conversion.
package com.baiiu.filter.util;

import android.content.Context;
import android.util.TypedValue;

public class UIUtil {

    /** dp in px for the context's screen. */
    public static int dp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
