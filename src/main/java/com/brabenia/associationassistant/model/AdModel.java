package com.brabenia.associationassistant.model;

/**
 * An ad of a shop home page: picture and name.
 */
public class AdModel {
    private String name;
    private String completeImg;

    public String getName() {
        return name;
    }

    public String getCompleteImg() {
        return completeImg;
    }
}
