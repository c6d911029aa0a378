// Stand-in for the baiiu DropDownMenu filter library (not served): told when a menu's choice is made.
package com.baiiu.filter.interfaces;

public interface OnFilterDoneListener {
    /** position is the menu's index, positionTitle the text for its tab, urlValue the chosen value. */
    void onFilterDone(int position, String positionTitle, String urlValue);
}
