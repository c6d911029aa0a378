// Stand-in for youth banner 1.x (the served 2.x has another API): the banner styles and defaults.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int NUM_INDICATOR_TITLE = 3;
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;

    /** Time each page stays before the banner moves on, in ms. */
    public static final int TIME = 2000;
}
