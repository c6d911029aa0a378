/*
 * Holds one purchase request as plain read-only data: id, title, category and area names, a
 * duration, an amount and the unit name the amount is counted in. Only getters exist and no method
 * assigns a field, so unset values stay null or 0.
 */
package com.brabenia.associationassistant.model;

/**
 * A purchase request shown on a shop home page.
 */
public class SellerModel {
    private String id;
    private String title;
    private String categoryName;
    private String areaName;
    private int duration;
    private int amount;
    private String purchaseUnitName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmount() {
        return amount;
    }

    public String getPurchaseUnitName() {
        return purchaseUnitName;
    }
}
