/*
 * Lets a view holder react when its drag starts and ends.
 */
package com.brabenia.associationassistant.ui.main.all_association.channel.helper;

public interface OnDragVHListener {
    void onItemSelected();//拖拽时触发
    void onItemFinish();//操作结束
}
