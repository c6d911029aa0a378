/*
 * Forwards a tap on a scenic detail info row to an OnChildItemClickListener, passing the parent
 * and child positions stored as tags on the row's root view.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.adapter.OnChildItemClickListener;
import com.brabenia.associationassistant.databinding.ItemScenicDetailBinding;

public class InfoHolder extends RecyclerView.ViewHolder {
    ItemScenicDetailBinding binding;
    OnChildItemClickListener mOnChildItemClickListener;

    public InfoHolder(ItemScenicDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onClickItem(View v) {
        // Both positions come from view tags keyed by these resource ids, so the adapter must
        // store Integer tags under both before a click, or the int cast fails.
        int parentPosition = (int) binding.getRoot().getTag(R.id.tv_title);
        int childPosition = (int) binding.getRoot().getTag(R.id.imageView2);
        // With no listener set, the tap is ignored.
        if (mOnChildItemClickListener != null) {
            mOnChildItemClickListener.onChildItemClick(parentPosition, childPosition, null, binding.getRoot());
        }
    }
}
