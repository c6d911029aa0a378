/*
 * A page of followed targets with page number, page count and rows. Each row names its target by
 * aimId and aimType and adds a display name, photo and summary, all as strings.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * A page of the targets the user follows.
 */
public class AttentionModel {
    private int pageNumber;
    private int totalPages;
    private List<ResultsBean> results;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Static nested, so rows can be built without an outer AttentionModel instance.
     */
    public static class ResultsBean {
        private String aimId;
        private String aimType;
        private String aimName;
        private String aimPhoto;
        private String aimSummary;

        public String getAimId() {
            return aimId;
        }

        public String getAimType() {
            return aimType;
        }

        public String getAimName() {
            return aimName;
        }

        public String getAimPhoto() {
            return aimPhoto;
        }

        public String getAimSummary() {
            return aimSummary;
        }
    }
}
