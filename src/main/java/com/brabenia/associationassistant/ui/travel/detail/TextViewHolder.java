/*
 * Holds one list row and looks up its TextView once, so setTitle can change the text without
 * searching the view again.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;

public class TextViewHolder extends RecyclerView.ViewHolder {

    private final TextView textView;
    public TextViewHolder(View view) {
        super(view);
        this.textView=view.findViewById(R.id.textview);
    }

    public void setTitle(String title){
        textView.setText(title);
    }
}
