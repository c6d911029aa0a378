/*
 * Plain data holder for one article list entry: id, date, title and paths as strings, a type code,
 * a hit count and an image list, each behind a bare getter and setter with no validation or
 * defaults.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * 文章列表的类
 */
public class ArticleHotDetailV1Entity {
    /**
     * All text fields, createDate included, stay raw strings; nothing here parses or formats them.
     */
    private String id;
    private String createDate;
    private String title;
    private String path;
    private String originate;
    private String coverPicture;
    /**
     * type and hits read as 0 until their setters run.
     */
    private int type;
    private int hits;
    /**
     * imgs stays null, not empty, when never set, so callers must check before iterating.
     */
    private List<String> imgs;


    public void setId(String id) {
        this.id = id;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setOriginate(String originate) {
        this.originate = originate;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }


    public String getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getOriginate() {
        return originate;
    }

    public String getPath() {
        return path;
    }

    public int getHits() {
        return hits;
    }

    public int getType() {
        return type;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
