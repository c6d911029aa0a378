/*
 * Callback for a group row click, given its index, bean and view.
 */
package com.brabenia.associationassistant.adapter;

import android.view.View;

/** 组项的 */
public interface OnGroupItemClickListener<G> {
	void onGroupItemClick(int group, G bean, View v);
}
