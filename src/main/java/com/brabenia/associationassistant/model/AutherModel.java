/*
 * Groups three third-party account entries, keyed wb, qq and wx, each a UserThirdModelEntity that
 * stays null until its setter is called, with plain accessors only.
 */
package com.brabenia.associationassistant.model;

public class AutherModel {

    private UserThirdModelEntity wb;
    private UserThirdModelEntity qq;
    private UserThirdModelEntity wx;

    public UserThirdModelEntity getWb() {
        return wb;
    }

    public void setWb(UserThirdModelEntity wb) {
        this.wb = wb;
    }

    public UserThirdModelEntity getQq() {
        return qq;
    }

    public void setQq(UserThirdModelEntity qq) {
        this.qq = qq;
    }

    public void setWx(UserThirdModelEntity wx) {
        this.wx = wx;
    }

    public UserThirdModelEntity getWx() {
        return wx;
    }

}
