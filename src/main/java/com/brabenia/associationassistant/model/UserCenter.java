/*
 * Holds a user's counts and balances and formats several of them for display. getRewardRmb,
 * getWallet, getAllBean, getCouponCount and getTodayBean return text built by string concatenation
 * with a unit or caption, so these getters do not return the type their setters take. getBean,
 * getWalletX and getRewardRmbX return raw numbers instead. Two setWallet overloads both store into
 * the double wallet field.
 */
package com.brabenia.associationassistant.model;

public class UserCenter {

    private int attentionCount;
    private int fansCount;

    private double rewardRmb;
    private double wallet;
    private int bean;
    private int todayBean;
    private int couponCount;
    private boolean hasRewardBean;
    private double rewardRmbX;
    private boolean hasRewardRmb;
    private double walletX;

    private boolean hasNewOrderStatus;

    public boolean isHasNewOrderStatus() {
        return hasNewOrderStatus;
    }

    public void setHasNewOrderStatus(boolean hasNewOrderStatus) {
        this.hasNewOrderStatus = hasNewOrderStatus;
    }

    public void setTodayBean(int todayBean) {
        this.todayBean = todayBean;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * Concatenating a double uses Java's default form: 12.5 gives 12.5元, 3 gives 3.0元, and
     * 12345678 gives 1.2345678E7元.
     */
    public String getRewardRmb() {
        return rewardRmb+"元";
    }

    public void setRewardRmb(double rewardRmb) {
        this.rewardRmb = rewardRmb;
    }

    /**
     * Example: a todayBean of 5 gives 今日谷种5颗; no getter returns the raw int.
     */
    public String getTodayBean() {
        return "今日谷种"+todayBean+"颗";
    }

    public String getWallet() {
        return wallet+"元";
    }

    /**
     * An int argument such as setWallet(3) picks this overload and widens to 3.0; a double such as
     * 3.5 picks setWallet(double), and both end up in the same field.
     */
    public void setWallet( int wallet) {
        this.wallet = wallet;
    }

    public String getAllBean() {
        return bean + "颗";
    }

    public String getCouponCount() {
        return couponCount+"张";

    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setWallet(double wallet) {

        this.wallet = wallet;
    }

    public int getBean() {
        return bean;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }

    public double getWalletX() {
        return walletX;
    }

    public void setWalletX(double walletX) {
        this.walletX = walletX;
    }

    public boolean isHasRewardBean() {
        return hasRewardBean;
    }

    public void setHasRewardBean(boolean hasRewardBean) {
        this.hasRewardBean = hasRewardBean;
    }

    public double getRewardRmbX() {
        return rewardRmbX;
    }

    public void setRewardRmbX(double rewardRmbX) {
        this.rewardRmbX = rewardRmbX;
    }

    public boolean isHasRewardRmb() {
        return hasRewardRmb;
    }

    public void setHasRewardRmb(boolean hasRewardRmb) {
        this.hasRewardRmb = hasRewardRmb;
    }
}
