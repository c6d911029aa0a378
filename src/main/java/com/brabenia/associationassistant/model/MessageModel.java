package com.brabenia.associationassistant.model;

/**
 * A message of the user's message lists; readType tells whether it was read.
 */
public class MessageModel {
    private String id;
    private String url;
    private boolean readType;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean getReadType() {
        return readType;
    }

    public void setReadType(boolean readType) {
        this.readType = readType;
    }
}
