/*
 * One page of articles: its number, the page count and that page's rows. A caller can compare
 * pageNumber with totalPages to know whether more pages remain.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * A page of articles.
 */
public class ArticleListBean {
    private int pageNumber;
    private int totalPages;
    private List<ArticleDetailModelV2> results;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<ArticleDetailModelV2> getResults() {
        return results;
    }
}
