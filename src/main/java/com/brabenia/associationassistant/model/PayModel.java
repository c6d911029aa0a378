package com.brabenia.associationassistant.model;

/**
 * The payment order a page hands to the app: the WeChat pay request and the page to return to.
 */
public class PayModel {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    private String sign;
    private String returnUrl;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
