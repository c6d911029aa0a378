// Stand-in for the baiiu DropDownMenu filter library (not served): a single-choice list; a click checks the row and reports its item.
package com.baiiu.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.widget.ListView;

import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;

import java.util.List;

public class SingleListView<T> extends ListView {

    private SimpleTextAdapter<T> mAdapter;
    private OnFilterItemClickListener<T> mOnItemClickListener;

    public SingleListView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(null);
        setBackgroundColor(Color.WHITE);
        setOnItemClickListener((parent, view, position, id) -> {
            if (mOnItemClickListener != null && mAdapter != null) {
                mOnItemClickListener.onItemClick(mAdapter.getItem(position), position);
            }
        });
    }

    public SingleListView<T> adapter(SimpleTextAdapter<T> adapter) {
        mAdapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<T> onItemClick(OnFilterItemClickListener<T> listener) {
        mOnItemClickListener = listener;
        return this;
    }

    /** Shows these rows with the row at checkedPosition checked (-1: none). */
    public void setList(List<T> list, int checkedPosition) {
        mAdapter.setList(list);
        clearChoices();
        if (checkedPosition != -1) {
            setItemChecked(checkedPosition, true);
        }
    }
}
