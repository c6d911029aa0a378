/*
 * Wraps the root of a header binding as a RecyclerView row and keeps no reference to the binding.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.databinding.HeaderScenicDetailBinding;

public class ViewHeaderHolder extends RecyclerView.ViewHolder  {

    public ViewHeaderHolder(HeaderScenicDetailBinding binding) {
        super(binding.getRoot());
    }
}
