package com.brabenia.associationassistant.ui.main.all_association.association.filter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.main.all_association.association.filter.adapter.IndexPath;

/**
 * A RecyclerView adapter of sections, each a header row followed by its item rows. Subclasses give
 * the counts and build and bind the rows; the header's view type is -2. Each bound row keeps its
 * adapter position as the tag R.id.position.
 */
public abstract class BaseSectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    protected static final int VIEW_TYPE_HEADER = -2;
    protected static final int VIEW_TYPE_ITEM = -1;

    protected OnItemClicklistener onItemClicklistener;

    public interface OnItemClicklistener {
        void onItemClickView(View view, IndexPath indexPath);
    }

    public void setOnItemClicklistener(OnItemClicklistener onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public abstract VH onCreateViewHolderSection(ViewGroup parent, int viewType);

    /**
     * View type of an item row (headers are always -2).
     */
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return VIEW_TYPE_ITEM;
    }

    /**
     * Headers take the whole row of the grid, items one cell.
     */
    public void setLayoutManager(final GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isHeader(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    public boolean isHeader(int position) {
        return getSectionIndexForPosition(position).row < 0;
    }

    /**
     * The section of an adapter position and its row in that section; the header's row is -1.
     */
    public IndexPath getSectionIndexForPosition(int position) {
        int first = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            int items = getItemCount(s);
            if (position <= first + items) {
                return new IndexPath(s, position - first - 1, position);
            }
            first += items + 1;
        }
        return new IndexPath(-1, -1, position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            count += getItemCount(s) + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        IndexPath indexPath = getSectionIndexForPosition(position);
        if (indexPath.row < 0) {
            return VIEW_TYPE_HEADER;
        }
        return getItemViewType(indexPath.section, indexPath.row, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolderSection(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setTag(R.id.position, position);
        IndexPath indexPath = getSectionIndexForPosition(position);
        if (indexPath.row < 0) {
            onBindHeaderViewHolder(holder, indexPath.section);
        } else {
            onBindViewHolder(holder, indexPath.section, indexPath.row, position);
        }
    }
}
