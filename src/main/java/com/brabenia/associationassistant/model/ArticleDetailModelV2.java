/*
 * Holds one article row of a paged list as read-only strings: two ids, title and subtitle, author,
 * image reference and change date. Nothing here assigns the fields. They stay null unless written
 * by reflection, as a JSON mapper does.
 */
package com.brabenia.associationassistant.model;

/**
 * One article of a paged article list.
 */
public class ArticleDetailModelV2 {
    private String id;
    private String articleId;
    private String title;
    private String subTitle;
    private String author;
    private String completeImg;
    private String modifyDate;

    public String getId() {
        return id;
    }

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

    public String getCompleteImg() {
        return completeImg;
    }

    public String getModifyDate() {
        return modifyDate;
    }
}
