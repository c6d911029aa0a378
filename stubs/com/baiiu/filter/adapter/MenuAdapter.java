// Stand-in for the baiiu DropDownMenu filter library (not served): what a DropDownMenu shows, tab by tab.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    /** Room left below the opened menu's view, in px (the dimmed content shows through it). */
    int getBottomMargin(int position);

    /** The view that opens under tab position; parentContainer holds the views made before. */
    View getView(int position, FrameLayout parentContainer);
}
