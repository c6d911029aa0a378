package com.brabenia.associationassistant.ui.splash;

/**
 * The newest app version: its number, the lowest version still allowed, what changed and where to
 * download it.
 */
public class AppInfoBean {
    private int appVersionNo;
    private int appVersionLowestNo;
    private String updateInfo;
    private String url;

    public int getAppVersionNo() {
        return appVersionNo;
    }

    public int getAppVersionLowestNo() {
        return appVersionLowestNo;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public String getUrl() {
        return url;
    }
}
