package com.brabenia.associationassistant.base;

/**
 * Click on a RecyclerView row, by position.
 */
public interface OnItemClickListenerRecylerview {

    void onItemClicker(int position);
}
