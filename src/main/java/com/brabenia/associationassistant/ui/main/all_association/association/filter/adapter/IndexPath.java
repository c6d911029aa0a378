/*
 * Holds a section, a row and a flat position that locate one item in a sectioned list, with
 * getters and an equality check over some of those fields.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.filter.adapter;

public class IndexPath {
    public int section;
    public int row;
    public int position;


    public int getPosition() {
        return position;
    }

    public IndexPath(int section, int row ,int position) {
        this.section = section;
        this.row = row;
        this.position =position;

    }

    public int getSection() {
        return this.section;
    }

    public int getRow() {
        return this.row;
    }

    /**
     * Two paths are equal when the other object is an IndexPath with the same section and
     * position; the row is not compared, so (1,2,5) equals (1,3,5).
     */
    public boolean equals(Object o) {
        boolean isEqual = false;
        if (o != null && o instanceof IndexPath) {
            IndexPath indexPath = (IndexPath) o;
            if (indexPath.position==position&&indexPath.section == this.section && position==indexPath.position) {
                isEqual = true;
            }
        }

        return isEqual;
    }

}
