/*
 * Base list adapter that holds a list and a context for subclasses; the count, item and id all
 * come from the list.
 */
package com.brabenia.associationassistant.ui.travel;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a fixed list; subclasses build the rows in getView.
 */
public abstract class BaseBaseAdapter<T> extends BaseAdapter {
    protected List<T> list;
    protected Context context;

    public BaseBaseAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty, so getItem is then never asked for a row.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position.
        return position;
    }
}
