package com.brabenia.associationassistant.ui.main.all_association.video;

/**
 * An entry of the home category strip: its title and the picture (a drawable or mipmap id) shown
 * for it.
 */
public class VideoCategoryModel {
    private String title;
    private int id;

    public VideoCategoryModel(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }
}
