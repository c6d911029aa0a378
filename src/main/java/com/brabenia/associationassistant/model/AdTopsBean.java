package com.brabenia.associationassistant.model;

/**
 * A banner or ad entry: picture, title or name, and the link it opens.
 */
public class AdTopsBean {
    private String name;
    private String title;
    private String coverPicture;
    private String completeImg;
    private String url;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public String getUrl() {
        return url;
    }
}
