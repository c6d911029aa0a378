/*
 * Mutable holder for an article under edit. It has an ordered list of content blocks, category,
 * area, author, source and cover fields, and a travel-guide flag. Every field has a getter and a
 * setter, so callers fill it field by field. toString joins all fields and prints the list through
 * its elements' own toString.
 */
package com.brabenia.associationassistant.model;

import java.util.ArrayList;

/**
 * An article being edited, as kept in a draft: its blocks (index 0 is the header with title and
 * cover), category, area, author, source, cover, and whether it is a travel guide.
 */
public class ArticleEditModel {
    /**
     * Starts as an empty list, so getContent returns null only after setContent(null). setContent
     * stores the given list itself and does not copy it.
     */
    private ArrayList<ArticleContentModel> content = new ArrayList<>();
    private boolean isStrategy;
    private String coverPicture;
    private String author;
    private String categoryId;
    private String areaId;
    private String originate;

    /**
     * Returns the live list, so a caller's adds and removes change this model directly.
     */
    public ArrayList<ArticleContentModel> getContent() {
        return content;
    }

    public void setContent(ArrayList<ArticleContentModel> content) {
        this.content = content;
    }

    public boolean isStrategy() {
        return isStrategy;
    }

    /**
     * The setter writes a field named isStrategy while the getter is also isStrategy(). Keep both
     * in step if either is renamed.
     */
    public void setStrategy(boolean strategy) {
        isStrategy = strategy;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getOriginate() {
        return originate;
    }

    public void setOriginate(String originate) {
        this.originate = originate;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, while the flag and the list are not. A null field
        // prints as null.
        return "ArticleEditModel{" +
                "content=" + content +
                ", isStrategy=" + isStrategy +
                ", coverPicture='" + coverPicture + '\'' +
                ", author='" + author + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", areaId='" + areaId + '\'' +
                ", originate='" + originate + '\'' +
                '}';
    }
}
