/*
 * Holds the five views of one article row, filled by ButterKnife.bind in the constructor, so the
 * row's text and icon can be set without repeated findViewById lookups.
 */
package com.brabenia.associationassistant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;

/**
 * The views of an article row (item_article), bound by ViewHolder_ViewBinding.
 */
public class ViewHolder {
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.author_tv)
    TextView authorTv;
    @BindView(R.id.time_tv)
    TextView timeTv;

    ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
