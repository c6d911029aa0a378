/*
 * Aggregates the home screen payload: an activities block, top ads, two AssociationBean lists,
 * hotels, products and a VR image string, each with a plain getter and setter. The nested
 * ActivitiesBean splits its content into a left and a right side, each with a title, a tag and an
 * ad list. Nothing here fills in defaults, so any list that was never set stays null.
 */
package com.brabenia.associationassistant.model;

import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import java.util.List;

/**
 * 首页model
 */

public class HomeIndexModel {
    private ActivitiesBean activities;
    /**
     * Top ads; null rather than empty when never set.
     */
    private List<AdTopsBean> ads;
    /**
     * Shares its element type with scenicSpots, so only the field tells the two lists apart.
     */
    private List<AssociationBean> ruralImpressions;
    private List<HotelsBean> hotels;
    private List<AssociationBean> scenicSpots;
    private List<ProductsBean> products;
    /**
     * Kept as a raw string; no URL is built here.
     */
    private String vrImage;

    public String getVrImage() {
        return vrImage;
    }

    public void setVrImage(String vrImage) {
        this.vrImage = vrImage;
    }

    public ActivitiesBean getActivities() {
        return activities;
    }

    public void setActivities(ActivitiesBean activities) {
        this.activities = activities;
    }

    public List<AdTopsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdTopsBean> ads) {
        this.ads = ads;
    }

    public List<AssociationBean> getRuralImpressions() {
        return ruralImpressions;
    }

    public void setRuralImpressions(List<AssociationBean> ruralImpressions) {
        this.ruralImpressions = ruralImpressions;
    }

    public List<HotelsBean> getHotels() {
        return hotels;
    }

    public void setHotels(List<HotelsBean> hotels) {
        this.hotels = hotels;
    }

    public List<AssociationBean> getScenicSpots() {
        return scenicSpots;
    }

    public void setScenicSpots(List<AssociationBean> scenicSpots) {
        this.scenicSpots = scenicSpots;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Static nested, so it can be created without an outer HomeIndexModel; the left and right
     * fields are independent and each side must be set on its own.
     */
    public static class ActivitiesBean {
        private String leftTitle;
        private String rightTitle;
        private String rightTag;
        private String leftTag;
        /**
         * Both ad lists reuse AdTopsBean, the same element type as the outer ads list.
         */
        private List<AdTopsBean> rightAds;
        private List<AdTopsBean> leftAds;

        public String getLeftTitle() {
            return leftTitle;
        }

        public void setLeftTitle(String leftTitle) {
            this.leftTitle = leftTitle;
        }

        public String getRightTitle() {
            return rightTitle;
        }

        public void setRightTitle(String rightTitle) {
            this.rightTitle = rightTitle;
        }

        public String getRightTag() {
            return rightTag;
        }

        public void setRightTag(String rightTag) {
            this.rightTag = rightTag;
        }

        public String getLeftTag() {
            return leftTag;
        }

        public void setLeftTag(String leftTag) {
            this.leftTag = leftTag;
        }

        public List<AdTopsBean> getRightAds() {
            return rightAds;
        }

        public void setRightAds(List<AdTopsBean> rightAds) {
            this.rightAds = rightAds;
        }

        public List<AdTopsBean> getLeftAds() {
            return leftAds;
        }

        public void setLeftAds(List<AdTopsBean> leftAds) {
            this.leftAds = leftAds;
        }
    }
}
