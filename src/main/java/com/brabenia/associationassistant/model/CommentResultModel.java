/*
 * A page of comments in the same shape as the other paged beans: page number, page count and the
 * CommentSingleBean rows of that page.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * A page of comments.
 */
public class CommentResultModel {
    private int pageNumber;
    private int totalPages;
    private List<CommentSingleBean> results;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<CommentSingleBean> getResults() {
        return results;
    }
}
