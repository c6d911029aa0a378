/*
 * One hotel entry with name, address, cover image and domain, all strings read through getters.
 * Nothing here assigns them.
 */
package com.brabenia.associationassistant.model;

/**
 * A hotel of the home page.
 */
public class HotelsBean {
    private String name;
    private String address;
    private String coverPicture;
    private String domain;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getDomain() {
        return domain;
    }
}
