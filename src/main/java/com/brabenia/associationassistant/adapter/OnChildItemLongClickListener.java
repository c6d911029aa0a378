/*
 * Callback for a child row long click, with group, position, item and view.
 */
package com.brabenia.associationassistant.adapter;

import android.view.View;

public interface OnChildItemLongClickListener<C> {
	boolean onClickItemLongClick(int group, int childPosition, C child, View v);
}
