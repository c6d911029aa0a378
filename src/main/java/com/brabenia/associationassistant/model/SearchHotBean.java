package com.brabenia.associationassistant.model;

/**
 * A hot search word and the kind of result it searches.
 */
public class SearchHotBean {
    private String content;
    private String searchType;

    public String getContent() {
        return content;
    }

    public String getSearchType() {
        return searchType;
    }
}
