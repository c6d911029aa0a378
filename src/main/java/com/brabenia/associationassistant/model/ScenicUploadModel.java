/*
 * Mutable draft of a scenic spot to upload: area id, name, address, coordinates as strings and a
 * list of cover picture paths. Each field has a getter and a setter, so callers fill it field by
 * field.
 */
package com.brabenia.associationassistant.model;

import java.util.ArrayList;

/**
 * A scenic spot being uploaded: name, address, place and cover pictures (local paths).
 */
public class ScenicUploadModel {
    private String areaId;
    private String name;
    private String address;
    /**
     * Strings here, while ScenicDetailModel reads coordinates back as doubles, so a caller
     * converts between the two.
     */
    private String latitude;
    private String longitude;
    /**
     * Null until setCoverPictures is called.
     */
    private ArrayList<String> coverPictures;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public ArrayList<String> getCoverPictures() {
        return coverPictures;
    }

    /**
     * Keeps the caller's list, so later changes to that list show up here.
     */
    public void setCoverPictures(ArrayList<String> coverPictures) {
        this.coverPictures = coverPictures;
    }
}
