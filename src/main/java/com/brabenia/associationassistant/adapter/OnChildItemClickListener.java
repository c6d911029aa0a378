/*
 * Callback for a child row click: group, child position, item and view.
 */
package com.brabenia.associationassistant.adapter;

import android.view.View;

public interface OnChildItemClickListener<C> {
	void onChildItemClick(int group, int childPosition, C child, View v);
}
