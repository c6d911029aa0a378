/*
 * Holds one celebrity category as three strings, an id, a category id and a display name, through
 * plain getters and setters; nothing is checked, and a field left unset is null.
 */
package com.brabenia.associationassistant.ui.main.all_association.celebirty;

/**
 * A celebrity category.
 */
public class CelebirtyCagetoryBean {
    private String id;
    private String categoryId;
    private String categoryName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
