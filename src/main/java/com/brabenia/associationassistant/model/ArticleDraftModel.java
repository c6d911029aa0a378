package com.brabenia.associationassistant.model;

/**
 * A saved article draft; jsonArticleData is an ArticleEditModel in JSON.
 */
public class ArticleDraftModel {
    private String jsonArticleData;

    public String getJsonArticleData() {
        return jsonArticleData;
    }
}
