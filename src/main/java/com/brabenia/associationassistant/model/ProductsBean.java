/*
 * Plain data holder for one product record: identity and category fields, price and freight
 * values, stock and sales counters, score fields and status flags, each with one getter and setter
 * and no logic, checks or derived values. Flags whose fields start with is get accessors named
 * isIs and setIs, e.g. isMarketable is read through isIsMarketable and written with
 * setIsMarketable.
 */
package com.brabenia.associationassistant.model;

public class ProductsBean {
    /**
     * allowBuy defaults to false, so a product built without calling setAllowBuy reads as not
     * buyable.
     */
    private boolean allowBuy;
    private int attentions;
    private String categoryId;
    private String categoryName;
    /**
     * Stored as given; nothing here splits or checks the path.
     */
    private String categoryTreePath;
    private int commentTimes;
    /**
     * completeImg and coverPicture are two separate image strings, stored without any path
     * handling.
     */
    private String completeImg;
    private String coverPicture;
    private String createDate;
    /**
     * freeFreight and freightAddValue are independent; a product can hold a free-freight flag and
     * a nonzero add value at once.
     */
    private boolean freeFreight;
    /**
     * freightAddValue, like price and minPrice, is an int, so fractional amounts cannot be held
     * here.
     */
    private int freightAddValue;
    private int hits;
    /**
     * equals and hashCode are not overridden, so two beans with the same id are still different
     * objects to collections.
     */
    private String id;
    /**
     * The three is-prefixed flags read as false until set.
     */
    private boolean isMarketable;
    private boolean isPromotion;
    private boolean isUsable;
    /**
     * minPrice and price are set separately; nothing here keeps minPrice at or below price.
     */
    private int minPrice;
    private String modifyDate;
    private String name;
    private int price;
    private int sales;
    /**
     * Nothing here computes one score field from the others; score, totalScore and scoreCount are
     * each set on their own.
     */
    private double score;
    private int scoreCount;
    /**
     * stock and sales are plain ints with no bounds, so a negative value is stored as given.
     */
    private int stock;
    private double totalScore;
    private int upTimes;
    /**
     * Kept as a raw string id; nothing here links it to a user object.
     */
    private String userId;

    public boolean isAllowBuy() {
        return allowBuy;
    }

    public void setAllowBuy(boolean allowBuy) {
        this.allowBuy = allowBuy;
    }

    public int getAttentions() {
        return attentions;
    }

    public void setAttentions(int attentions) {
        this.attentions = attentions;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryTreePath() {
        return categoryTreePath;
    }

    public void setCategoryTreePath(String categoryTreePath) {
        this.categoryTreePath = categoryTreePath;
    }

    public int getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(int commentTimes) {
        this.commentTimes = commentTimes;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public void setCompleteImg(String completeImg) {
        this.completeImg = completeImg;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public boolean isFreeFreight() {
        return freeFreight;
    }

    public void setFreeFreight(boolean freeFreight) {
        this.freeFreight = freeFreight;
    }

    public int getFreightAddValue() {
        return freightAddValue;
    }

    public void setFreightAddValue(int freightAddValue) {
        this.freightAddValue = freightAddValue;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsMarketable() {
        return isMarketable;
    }

    public void setIsMarketable(boolean isMarketable) {
        this.isMarketable = isMarketable;
    }

    public boolean isIsPromotion() {
        return isPromotion;
    }

    public void setIsPromotion(boolean isPromotion) {
        this.isPromotion = isPromotion;
    }

    public boolean isIsUsable() {
        return isUsable;
    }

    public void setIsUsable(boolean isUsable) {
        this.isUsable = isUsable;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public int getUpTimes() {
        return upTimes;
    }

    public void setUpTimes(int upTimes) {
        this.upTimes = upTimes;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
