/*
 * Pairs a list of article category entries, named programs, with a list of top ads; both stay null
 * until set and have plain accessors only.
 */
package com.brabenia.associationassistant.model;

import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import java.util.List;

public class MemberAtricleCategory {
    private List<ArticleCategoryBean> programs;
    private List<AdTopsBean> adTops;

    public List<ArticleCategoryBean> getPrograms() {
        return programs;
    }

    public void setPrograms(List<ArticleCategoryBean> programs) {
        this.programs = programs;
    }

    public List<AdTopsBean> getAdTops() {
        return adTops;
    }

    public void setAdTops(List<AdTopsBean> adTops) {
        this.adTops = adTops;
    }
}
