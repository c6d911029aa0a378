// Stand-in for the baiiu DropDownMenu filter library (not served): shows each item as a checkable text row whose text the subclass provides.
package com.baiiu.filter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.List;

public abstract class SimpleTextAdapter<T> extends BaseBaseAdapter<T> {

    public SimpleTextAdapter(List<T> list, Context context) {
        super(list, context);
    }

    public abstract String provideText(T t, int position);

    /** Styles a new row (padding, background) before it is first used. */
    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView row;
        if (convertView instanceof FilterCheckedTextView) {
            row = (FilterCheckedTextView) convertView;
        } else {
            row = new FilterCheckedTextView(context);
            initCheckedTextView(row);
        }
        row.setText(provideText(getItem(position), position));
        return row;
    }
}
