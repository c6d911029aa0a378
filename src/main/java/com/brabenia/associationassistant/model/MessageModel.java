package com.brabenia.associationassistant.model;

/**
 * A message of the user's message lists: its title and time; readType tells whether it was read.
 */
public class MessageModel {
    private String id;
    private String url;
    private String title;
    private String createDate;
    private boolean readType;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public boolean getReadType() {
        return readType;
    }

    public void setReadType(boolean readType) {
        this.readType = readType;
    }
}
