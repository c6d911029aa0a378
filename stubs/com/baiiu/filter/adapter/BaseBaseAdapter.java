// Stand-in for the baiiu DropDownMenu filter library (not served): a list adapter over a replaceable list.
package com.baiiu.filter.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBaseAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected List<T> list;

    public BaseBaseAdapter(List<T> list, Context context) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
    }

    /** Shows these rows instead; null shows none. */
    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void clearList() {
        setList(null);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
