/*
 * Callback for a group row long click, given index, bean and view.
 */
package com.brabenia.associationassistant.adapter;

import android.view.View;

public interface OnGroupItemLongClickListener<G> {
	boolean onGroupLongClick(int group, G bean, View v);
}
