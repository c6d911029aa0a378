/*
 * Read-only article data: ids and texts, category and source names, two image references, creation
 * and change dates as strings, and an int hit count. With no setters or constructors, the fields
 * keep their defaults (null, 0) unless set by reflection.
 */
package com.brabenia.associationassistant.model;

/**
 * The article part of a hot-list entry.
 */
public class ArticleEntity {
    private String articleId;
    private String title;
    private String subTitle;
    private String author;
    private String categoryName;
    private String originate;
    private String coverPicture;
    private String completeImg;
    private String createDate;
    private String modifyDate;
    /**
     * An int, unlike the string hits of ArticleHotDetailEntityV6, so a missing value reads as 0
     * rather than null.
     */
    private int hits;

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getOriginate() {
        return originate;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public int getHits() {
        return hits;
    }
}
