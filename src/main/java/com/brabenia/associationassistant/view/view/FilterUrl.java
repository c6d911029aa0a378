package com.brabenia.associationassistant.view.view;

/**
 * The current choices of the drop-down filter menus, shared by the menu adapters and their
 * screens: which menu (position) and its title, the single-list choice, and the three-list
 * (area) choice.
 */
public class FilterUrl {

    private static final FilterUrl INSTANCE = new FilterUrl();

    public int position;
    public String positionTitle;

    public String singleListPosition;

    public String threeListID;
    public String threeListTitle;
    public int threeListposition;

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        return INSTANCE;
    }
}
