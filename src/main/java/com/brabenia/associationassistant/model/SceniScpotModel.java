/*
 * A mutable spot row with name, latitude and longitude kept as strings, and a select flag read by
 * isSelect and written by setSelect.
 */
package com.brabenia.associationassistant.model;

/**
 * A scenic spot with its coordinates, picked in the upload list.
 */
public class SceniScpotModel {
    private String name;
    /**
     * Strings, so a caller parses them before any math. A value that cannot be parsed fails only
     * at that point.
     */
    private String latitude;
    private String longitude;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
