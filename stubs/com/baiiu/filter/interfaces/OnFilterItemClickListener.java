// Stand-in for the baiiu DropDownMenu filter library (not served): told which row of a list was clicked.
package com.baiiu.filter.interfaces;

public interface OnFilterItemClickListener<T> {
    void onItemClick(T item, int position);
}
