/*
 * Holds one report record as plain fields, each written by its setter and read back unchanged by
 * its getter; no method validates, converts or derives a value. Prices come in two forms: int
 * electronicPrice and paperyPrice sit beside String yuanElectronicPrice and yuanPaperyPrice, and
 * nothing here keeps the two forms in step. Dates and tree paths are kept as raw strings, so their
 * format is whatever the caller supplied. Unset fields read as 0, false or null.
 */
package com.brabenia.associationassistant.model;

public class ReportModel {
    /**
     * Held as an int flag rather than a boolean; the class enforces no range, so any int set here
     * is returned as is.
     */
    private int isRecommend;
    private boolean isPay;
    private String modifyDate;
    /**
     * Stored as one opaque string; nothing here splits it into path segments.
     */
    private String categoryTreePath;
    /**
     * Integer price with no link to yuanElectronicPrice; setting one leaves the other as it was.
     */
    private int electronicPrice;
    private String title;
    private String categoryName;
    /**
     * String form of a price, stored as given; it is not parsed, so it can disagree with
     * paperyPrice.
     */
    private String yuanPaperyPrice;
    private String cover;
    private int hits;
    private String path;
    private String yuanElectronicPrice;
    private String originate;
    private String areaId;
    private String completePath;
    private String subTitle;
    private String areaName;
    private String areaTreePath;
    private String completeImg;
    private int paperyPrice;
    private String id;
    private String categoryId;
    /**
     * Like modifyDate, this is an unparsed string, so comparing two records by it only works if
     * both use the same sortable format.
     */
    private String createDate;

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsPay(boolean isPay) {
        this.isPay = isPay;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setCategoryTreePath(String categoryTreePath) {
        this.categoryTreePath = categoryTreePath;
    }

    public void setElectronicPrice(int electronicPrice) {
        this.electronicPrice = electronicPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setYuanPaperyPrice(String yuanPaperyPrice) {
        this.yuanPaperyPrice = yuanPaperyPrice;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setYuanElectronicPrice(String yuanElectronicPrice) {
        this.yuanElectronicPrice = yuanElectronicPrice;
    }

    public void setOriginate(String originate) {
        this.originate = originate;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCompletePath(String completePath) {
        this.completePath = completePath;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaTreePath(String areaTreePath) {
        this.areaTreePath = areaTreePath;
    }

    public void setCompleteImg(String completeImg) {
        this.completeImg = completeImg;
    }

    public void setPaperyPrice(int paperyPrice) {
        this.paperyPrice = paperyPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    /**
     * The getter for isPay is named isIsPay, not isPay or getIsPay, so callers must use this exact
     * name.
     */
    public boolean isIsPay() {
        return isPay;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getCategoryTreePath() {
        return categoryTreePath;
    }

    public int getElectronicPrice() {
        return electronicPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getYuanPaperyPrice() {
        return yuanPaperyPrice;
    }

    public String getCover() {
        return cover;
    }

    public int getHits() {
        return hits;
    }

    public String getPath() {
        return path;
    }

    public String getYuanElectronicPrice() {
        return yuanElectronicPrice;
    }

    public String getOriginate() {
        return originate;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getCompletePath() {
        return completePath;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaTreePath() {
        return areaTreePath;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public int getPaperyPrice() {
        return paperyPrice;
    }

    public String getId() {
        return id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCreateDate() {
        return createDate;
    }
}
