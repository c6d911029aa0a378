package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * A report group of the home list: its name and the reports in it.
 */
public class ArticleHotDetailEntityV5 {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String name;
        private String subTitle;

        public String getName() {
            return name;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
