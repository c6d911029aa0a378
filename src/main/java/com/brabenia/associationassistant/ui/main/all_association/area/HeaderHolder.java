package com.brabenia.associationassistant.ui.main.all_association.area;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;

/**
 * A section title row of the area grid (hotel_title_item).
 */
public class HeaderHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public HeaderHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
    }
}
