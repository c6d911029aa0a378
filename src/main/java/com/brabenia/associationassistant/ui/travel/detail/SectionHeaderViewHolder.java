/*
 * Holds the inflated section-header binding so the adapter can set its title text and attach a
 * click handler.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.databinding.ItemScenicDetailHeaderBinding;

public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    ItemScenicDetailHeaderBinding binding;

    public SectionHeaderViewHolder(ItemScenicDetailHeaderBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}
