/*
 * One mixed entry of the home list: a type string, text fields, an essence flag, a list of picture
 * strings and a list of AdTopsBean entries. Only getters exist, so nothing here changes an entry
 * once it is built.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * One entry of the home list; type tells an article ("article"), a video ("video") or ads ("ads").
 */
public class ArticleHotDetailEntityV6 {
    private String type;
    private String title;
    private String subTitle;
    private String author;
    private String categoryName;
    private String coverPicture;
    private String createDate;
    /**
     * Kept as a string, so a caller must parse it before doing arithmetic.
     */
    private String hits;
    private boolean essence;
    private List<String> imgs;
    /**
     * Null unless filled, because no empty default list is made here.
     */
    private List<AdTopsBean> data;

    public String getType() {
        return type;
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

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHits() {
        return hits;
    }

    public boolean isEssence() {
        return essence;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<AdTopsBean> getData() {
        return data;
    }
}
