package com.brabenia.associationassistant.model;

/**
 * A scenic spot of the home list.
 */
public class ScenicModel {
    private String name;
    private String coverPicture;

    public String getName() {
        return name;
    }

    public String getCoverPicture() {
        return coverPicture;
    }
}
