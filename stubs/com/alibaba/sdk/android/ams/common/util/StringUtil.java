// Stand-in for the Aliyun EMAS common utilities (not served): the string check the app calls.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
