/*
 * A row type that can serve as T in BaseDetailBean<T>. It holds id, title, author, achievement
 * text, image and change date, all strings with getters only.
 */
package com.brabenia.associationassistant.model;

/**
 * A celebrity as listed among similar ones.
 */
public class CelebirtyDetailBean {
    private String celebrityId;
    private String title;
    private String author;
    private String achievement;
    private String completeImg;
    private String modifyDate;

    public String getCelebrityId() {
        return celebrityId;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getAchievement() {
        return achievement;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public String getModifyDate() {
        return modifyDate;
    }
}
