package com.brabenia.associationassistant.base;

import com.brabenia.associationassistant.api.HttpConfig;

/**
 * Constants of the build variant. This build is "mlcz" (美丽村镇, the `country` package); the other
 * variants the code knows are "hss" (hengshishui), "py" (panyu) and "sxhl".
 */
public class Const {

    private static final String APP_NAME = "mlcz";

    /**
     * Host of the images and files the server names by key (cover pictures, head images...).
     */
    public static final String FILE_URL = HttpConfig.hostUrl("http://img.association.example/");

    public static String getAppName() {
        return APP_NAME;
    }

    /**
     * The village variant (mlcz, 美丽村镇) uses the village endpoints of the server.
     */
    public static boolean getVillage() {
        return "mlcz".equals(APP_NAME);
    }

    public static boolean isSXHL() {
        return "sxhl".equals(APP_NAME);
    }

    /**
     * Name of the variant's default share thumbnail on the image host.
     */
    public static String getShareImageAppName() {
        return APP_NAME + "_client_share.png";
    }

    /**
     * Last path segment of the variant's download page (…/download/app/<name>).
     */
    public static String getDownLoadAppName() {
        return APP_NAME;
    }
}
