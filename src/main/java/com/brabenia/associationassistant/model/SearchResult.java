/*
 * One search hit as a title and a URL, both strings read through getters only.
 */
package com.brabenia.associationassistant.model;

/**
 * One hit of a search.
 */
public class SearchResult {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
