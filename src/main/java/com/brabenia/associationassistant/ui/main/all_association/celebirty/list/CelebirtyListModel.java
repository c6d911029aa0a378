/*
 * Holds one page of celebrities: its page number, the total page count, and that page's rows as
 * ResultsBean. It offers getters only. Comparing pageNumber with totalPages tells a caller whether
 * more pages remain.
 */
package com.brabenia.associationassistant.ui.main.all_association.celebirty.list;

import java.util.List;

/**
 * A page of celebrities.
 */
public class CelebirtyListModel {
    private int pageNumber;
    private int totalPages;
    /**
     * Null if never filled.
     */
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
     * One celebrity. CelebirtyListAdapter reads name, jobTitle, unit, achievement and completeImg,
     * the image address it hands to BitmapTools.
     */
    public static class ResultsBean {
        private String id;
        private String celebrityId;
        private String title;
        private String name;
        private String jobTitle;
        private String unit;
        private String achievement;
        private String completeImg;

        public String getId() {
            return id;
        }

        public String getCelebrityId() {
            return celebrityId;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getUnit() {
            return unit;
        }

        public String getAchievement() {
            return achievement;
        }

        public String getCompleteImg() {
            return completeImg;
        }
    }
}
