package com.brabenia.associationassistant.model;

/**
 * A picture of the user's picture space; isUsable marks it chosen.
 */
public class PhotoModel {
    private String id;
    private String path;
    private boolean isUsable;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public boolean getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(boolean isUsable) {
        this.isUsable = isUsable;
    }
}
