/*
 * Pairs an ArticleCategoryBean service type with an int num in plain fields and applies no checks;
 * num reads 0 and serviceType null until set.
 */
package com.brabenia.associationassistant.model;

import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

public class TownServiceTypeModel {
    private int num;
    private ArticleCategoryBean serviceType;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public ArticleCategoryBean getServiceType() {
        return serviceType;
    }

    public void setServiceType(ArticleCategoryBean serviceType) {
        this.serviceType = serviceType;
    }
}
