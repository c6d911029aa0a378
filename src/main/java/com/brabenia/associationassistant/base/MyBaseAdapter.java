package com.brabenia.associationassistant.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over its own copy of a list of T (V names the row view or binding type the
 * subclass uses). refresh replaces the rows (first page), addData appends (later pages).
 */
public abstract class MyBaseAdapter<T, V> extends BaseAdapter {

    public List<T> list;

    protected Context context;

    protected LayoutInflater mInflater;

    /**
     * A view the subclass may use beside its rows (e.g. a header).
     */
    protected View mView;

    public MyBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
        this.mInflater = LayoutInflater.from(context);
    }

    public MyBaseAdapter(Context context, View view, List<T> list) {
        this(context, list);
        this.mView = view;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void refresh(List<T> data) {
        list = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void cleanData() {
        list.clear();
        notifyDataSetChanged();
    }
}
