/*
 * Serializable value object for one channel category. It is filled either through the full
 * constructor or through the no-argument constructor and setters. Equality and hashing use only
 * id, so two entries with the same id compare equal whatever their other fields hold. Any list or
 * set lookup that relies on equals treats them as one channel.
 */
package com.brabenia.associationassistant.data.db.channel;

import java.io.Serializable;

public class ChannelEntity implements Serializable {
    private String id;                 // id
    private String createDate;         // 创建日期
    private String modifyDate;
    /**
     * Decides which of the two lists ChannelDataCenter puts this entry in.
     */
    private boolean isUsable;
    private String categoryId;
    private String categoryName;
    private String parentId;
    private String treePath;
    private int sortNo;
    private String categoryType;
    private String userId;

    public ChannelEntity(String id, String createDate, String modifyDate, boolean isUsable, String categoryId, String categoryName, String parentId, String treePath, int sortNo, String categoryType, String userId) {
        this.id = id;
        this.createDate = createDate;
        this.modifyDate = modifyDate;
        this.isUsable = isUsable;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.treePath = treePath;
        this.sortNo = sortNo;
        this.categoryType = categoryType;
        this.userId = userId;
    }

    public ChannelEntity() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setIsUsable(boolean isUsable) {
        this.isUsable = isUsable;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    /**
     * Getter named getIsUsable rather than isUsable, which is how ChannelDataCenter reads it.
     */
    public boolean getIsUsable() {
        return isUsable;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTreePath() {
        return treePath;
    }

    public int getSortNo() {
        return sortNo;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * A fixed value keeps earlier serialized entries readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -7060210544600464481L;

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (o instanceof ChannelEntity) {
            ChannelEntity item = (ChannelEntity) o;
            // Requires this entry's id to be non-null; if the other entry's id is null, the result
            // is false.
            return this.getId().equals(item.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Equal ids give equal hashes, which matches equals.
        return id == null ? 0 : id.hashCode();
    }
}
