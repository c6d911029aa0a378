/*
 * Holds one listed video as read-only data: id, title, author, picture and media paths,
 * modification date and hit count. Only getters exist and no method assigns a field, so unset
 * values stay null or 0.
 */
package com.brabenia.associationassistant.model;

/**
 * A video as listed (hot list, similar videos).
 */
public class VideoSingleDetailModel {
    private String id;
    private String title;
    private String author;
    private String completeImg;
    private String completePath;
    private String modifyDate;
    private int hits;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public String getCompletePath() {
        return completePath;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public int getHits() {
        return hits;
    }
}
