/*
 * Detail of one released item, generic in the type T of its similar-item rows, so one class serves
 * several detail kinds. CelebirtyDetailBean is one such row type. Besides id, title, link and
 * image, it carries a comment count, attention and favorite flags, and the comment list. Only the
 * comments can be replaced.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * The detail of a released item (celebrity, article): its similar items T and its comments.
 */
public class BaseDetailBean<T> {
    private String releaseId;
    private String aimType;
    private String title;
    private String url;
    private String completeImg;
    /**
     * Stored apart from the list and not updated by setComments, so it can differ from
     * comments.size().
     */
    private int commentNum;
    private boolean attention;
    private boolean favorite;
    private List<T> similar;
    private List<CommentSingleBean> comments;

    public String getReleaseId() {
        return releaseId;
    }

    public String getAimType() {
        return aimType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public boolean isAttention() {
        return attention;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public List<T> getSimilar() {
        return similar;
    }

    public List<CommentSingleBean> getComments() {
        return comments;
    }

    /**
     * Replaces only the list reference; commentNum keeps its old value.
     */
    public void setComments(List<CommentSingleBean> comments) {
        this.comments = comments;
    }
}
