package com.brabenia.associationassistant.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the scenic spot detail: a name and a value, and for a group row the rows under it.
 * A plain row has no sub items (null). The sub items are kept raw because a group may hold
 * other beans (hotels, businesses).
 */
public class ItemModel {
    private String name;
    private String value;
    private List subItems;

    public ItemModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public ItemModel(String name, String value, ArrayList subItems) {
        this.name = name;
        this.value = value;
        this.subItems = subItems;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<ItemModel> getSubItems() {
        return subItems;
    }

    public void setSubItems(List subItems) {
        this.subItems = subItems;
    }
}
