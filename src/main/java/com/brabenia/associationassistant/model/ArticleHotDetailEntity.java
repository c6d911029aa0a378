/*
 * Plain holder for one hot-article detail entry: an int type alongside an image path list, a video
 * model and an article entity, with setters and getters and no logic tying the type to which
 * fields are filled.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * 热文详情界面的实体类
 */

public class ArticleHotDetailEntity {
    private int type;
    private List<String> imgs;
    private VideoSingleDetailModel video;
    private ArticleEntity article;

    public void setType(int type) {
        this.type = type;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }


    public int getType() {
        return type;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public VideoSingleDetailModel getVideo() {
        return video;
    }

    public void setVideo(VideoSingleDetailModel video) {
        this.video = video;
    }

    public void setArticle(ArticleEntity article) {
        this.article = article;
    }

    public ArticleEntity getArticle() {
        return article;
    }
}
