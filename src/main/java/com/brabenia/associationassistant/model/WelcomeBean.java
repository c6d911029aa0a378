package com.brabenia.associationassistant.model;

/**
 * The start-up picture and the link it opens.
 */
public class WelcomeBean {
    private String path;
    private String url;

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
