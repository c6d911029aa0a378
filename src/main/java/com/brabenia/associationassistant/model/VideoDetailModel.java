/*
 * Holds one video's detail as plain fields with getters: counts, viewer flags, the first comments
 * and the similar videos. Only the like count and the follow and favourite flags have setters, so
 * those are the values a screen can change after an action; every other field keeps what the model
 * was built with.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * The detail of a video, with its comments and similar videos.
 */
public class VideoDetailModel {
    private String id;
    private String releaseId;
    private String aimType;
    private String title;
    private String author;
    private String completeImg;
    private String completePath;
    private String createDate;
    private int hits;
    private int upTimes;
    private int commentNum;
    private boolean allowUp;
    private boolean attention;
    private boolean favorite;
    private boolean essence;
    private boolean voicePlaying;
    /**
     * Neither list is initialised here, so getComments and getSimilar return null until they are
     * set. Both getters hand out the stored list itself, so a change made through a getter changes
     * this model.
     */
    private List<CommentSingleBean> comments;
    private List<VideoSingleDetailModel> similar;

    public String getId() {
        return id;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public String getAimType() {
        return aimType;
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

    public String getCreateDate() {
        return createDate;
    }

    public int getHits() {
        return hits;
    }

    public int getUpTimes() {
        return upTimes;
    }

    public void setUpTimes(int upTimes) {
        this.upTimes = upTimes;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public boolean isAllowUp() {
        return allowUp;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isEssence() {
        return essence;
    }

    public boolean isVoicePlaying() {
        return voicePlaying;
    }

    public List<CommentSingleBean> getComments() {
        return comments;
    }

    public List<VideoSingleDetailModel> getSimilar() {
        return similar;
    }
}
