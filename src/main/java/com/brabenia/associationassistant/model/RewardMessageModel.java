package com.brabenia.associationassistant.model;

/**
 * The content of a reward push: its type ("BEAN"), text and amount.
 */
public class RewardMessageModel {
    private String rewardType;
    private String info;
    private String amount;

    public String getRewardType() {
        return rewardType;
    }

    public String getInfo() {
        return info;
    }

    public String getAmount() {
        return amount;
    }
}
