/*
 * Wraps the paged news of a followed target in one nested object. The outer class holds only
 * attentionNews, which carries page number, page count and rows with id, title, cover and category
 * type. Reading a row takes two steps, getAttentionNews and then getResults, and either may return
 * null.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * The news of one followed target, paged.
 */
public class AttentionDetailModel {
    private AttentionNewsEntity attentionNews;

    public AttentionNewsEntity getAttentionNews() {
        return attentionNews;
    }

    public static class AttentionNewsEntity {
        private int pageNumber;
        private int totalPages;
        private List<ResultsEntity> results;

        public int getPageNumber() {
            return pageNumber;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public List<ResultsEntity> getResults() {
            return results;
        }

        public static class ResultsEntity {
            private String id;
            private String title;
            private String coverPicture;
            /**
             * Kept as a plain string; the code here places no limit on its values.
             */
            private String categoryType;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverPicture() {
                return coverPicture;
            }

            public String getCategoryType() {
                return categoryType;
            }
        }
    }
}
