/*
 * Asks the sectioned adapter whether a flat position is a header or footer, and from that tells a
 * GridLayoutManager how many columns the position occupies. The span count is read from the layout
 * manager on every call, so a changed column count is followed.
 */
package com.brabenia.associationassistant.ui.main.all_association.area;

import androidx.recyclerview.widget.GridLayoutManager;

//分组头和分组尾占满一整行，其余条目各占一格
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected BaseSectionedRecyclerViewAdapter<?, ?, ?> adapter = null;
    protected GridLayoutManager layoutManager = null;

    public SectionedSpanSizeLookup(BaseSectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            return layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
