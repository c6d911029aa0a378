/*
 * Implemented by an adapter to receive each drag move's positions.
 */
package com.brabenia.associationassistant.ui.main.all_association.channel.helper;

public interface OnItemMoveListener {
    public void onItemMove(int fromPosition,int toPosition);
}
