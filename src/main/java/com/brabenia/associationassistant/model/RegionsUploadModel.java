/*
 * Upload payload for spots picked on the map: a login name and password that can only be set, and
 * a list of SceniScpotModel. The list setter stores the given list itself.
 */
package com.brabenia.associationassistant.model;

import java.util.ArrayList;

/**
 * The scenic spots picked on the map, sent with the uploader's login.
 */
public class RegionsUploadModel {
    private String loginName;
    /**
     * Has a setter but no getter, so code outside this class only reads it back through
     * serialization or reflection.
     */
    private String password;
    private ArrayList<SceniScpotModel> scenicSpots;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public ArrayList<SceniScpotModel> getScenicSpots() {
        return scenicSpots;
    }

    public void setScenicSpots(ArrayList<SceniScpotModel> scenicSpots) {
        this.scenicSpots = scenicSpots;
    }
}
