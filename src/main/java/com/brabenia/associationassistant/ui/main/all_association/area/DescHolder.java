package com.brabenia.associationassistant.ui.main.all_association.area;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;

/**
 * One area name of the area grid (hotel_desc_item); the name itself is the tap target.
 */
public class DescHolder extends RecyclerView.ViewHolder {
    public TextView descView;

    public DescHolder(View itemView) {
        super(itemView);
        descView = itemView.findViewById(R.id.tv_desc);
    }
}
