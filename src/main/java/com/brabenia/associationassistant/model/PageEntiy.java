package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * One page of a paged list: its number (from 1), the number of pages, and the items of the page.
 */
public class PageEntiy<T> {
    private int pageNumber;
    private int totalPages;
    public List<T> results;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<T> getResults() {
        return results;
    }
}
