package com.brabenia.associationassistant.data.db.area;

/**
 * An area of the local area database (Area.db): its id, names, parent area and the initial
 * letter it is sorted under. select is the state of a filter row and is not stored.
 */
public class AreaDBModel {
    private String id;
    private String areaName;
    private String fullName;
    private String parentId;
    private String letter;
    private boolean select;

    public AreaDBModel() {
    }

    public AreaDBModel(String areaName, String fullName, String letter, String id, String parentId, boolean select) {
        this.areaName = areaName;
        this.fullName = fullName;
        this.letter = letter;
        this.id = id;
        this.parentId = parentId;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The short name, as lists show it.
     */
    public String getName() {
        return areaName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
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
}
