/*
 * Parses a server date string, choosing the pattern by length, then buckets the gap to the current
 * time into relative labels; the two-argument format takes now explicitly, so the bucketing can
 * run against a fixed clock.
 */
package com.brabenia.associationassistant.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A server time ("yyyy-MM-dd HH:mm:ss") told relative to now: 刚刚, 5分钟前, 3小时前, 昨天, 4天前,
 * 2个月前, 1年前.
 */
public class RelativeDateFormat {

    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    private static final long ONE_MONTH = 30 * ONE_DAY;
    private static final long ONE_YEAR = 365 * ONE_DAY;

    public static String format(String date) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        Date parsed;
        try {
            // A bare yyyy-MM-dd date is exactly ten characters, so anything longer is parsed with
            // its time part.
            String pattern = date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            parsed = new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            // Unparseable input is shown as it came.
            return date;
        }
        return format(parsed, System.currentTimeMillis());
    }

    static String format(Date date, long now) {
        long delta = now - date.getTime();
        // A negative gap, from a time ahead of the device clock, also lands here.
        if (delta < ONE_MINUTE) {
            return "刚刚";
        }
        if (delta < ONE_HOUR) {
            return delta / ONE_MINUTE + "分钟前";
        }
        if (delta < ONE_DAY) {
            return delta / ONE_HOUR + "小时前";
        }
        if (delta < 2 * ONE_DAY) {
            return "昨天";
        }
        if (delta < ONE_MONTH) {
            return delta / ONE_DAY + "天前";
        }
        if (delta < ONE_YEAR) {
            // Months are fixed 30-day spans: a gap of 95 days gives 95 / 30 = 3, so 3个月前.
            return delta / ONE_MONTH + "个月前";
        }
        return delta / ONE_YEAR + "年前";
    }
}
