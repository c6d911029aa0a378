package com.brabenia.associationassistant.ui.main.all_association.article;

/**
 * A category (of articles, associations, videos or town services). name and serviceName are the
 * labels some lists show instead of categoryName; select is the state of a filter row and is not
 * part of the server data.
 */
public class ArticleCategoryBean {
    private String id;
    private String categoryId;
    private String categoryName;
    private String name;
    private String serviceName;
    private boolean isUsable;
    private boolean select;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public boolean isUsable() {
        return isUsable;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Flips the selection.
     */
    public void setversaSelect() {
        select = !select;
    }

    @Override
    public String toString() {
        return "ArticleCategoryBean{" +
                "id='" + id + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                '}';
    }
}
