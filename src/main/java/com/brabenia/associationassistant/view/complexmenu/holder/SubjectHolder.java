/*
 * Drives a two-list area picker: the left list holds the rows given to refreshData, and the right
 * list holds the cities of the open left row. Three indexes tie the lists together.
 * mLeftSelectedIndex is the row now open, mLeftSelectedIndexRecord is the row the current pick
 * came from, and mRightSelectedIndex is the picked city. A click on either list updates these,
 * refills or redraws both adapters, and reports the pick to the listener. refreshData sets the
 * same state from outside.
 */
package com.brabenia.associationassistant.view.complexmenu.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区: provinces on the left, the picked province's cities (from Area.db, headed by "全<province>")
 * on the right. Picking a city, or a left row that has no parent ("全国"), reports it.
 */
public class SubjectHolder extends BaseWidgetHolder<List<AreaDBModel>> {

    private ListView mLeftListView;
    private ListView mRightListView;
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;
    private List<AreaDBModel> mLeftDataList;
    private List<AreaDBModel> mRightDataList;
    /**
     * Row open on the left; it is highlighted and its cities fill the right list, whether or not
     * anything under it is picked.
     */
    private int mLeftSelectedIndex;
    /**
     * Picked row in the right list, or -1 when the pick is a left row itself.
     */
    private int mRightSelectedIndex;
    /**
     * The left row whose city is the current pick; the right list marks its pick only then.
     */
    private int mLeftSelectedIndexRecord;
    private OnRightListViewItemSelectedListener mOnRightListViewItemSelectedListener;

    public SubjectHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_holder_subject, null);
        mLeftListView = view.findViewById(R.id.listView1);
        mRightListView = view.findViewById(R.id.listView2);
        mLeftDataList = new ArrayList<>();
        mRightDataList = new ArrayList<>();
        mLeftAdapter = new LeftAdapter();
        mRightAdapter = new RightAdapter();
        mLeftListView.setAdapter(mLeftAdapter);
        mRightListView.setAdapter(mRightAdapter);
        // Opening a province changes only mLeftSelectedIndex, so the old pick stays recorded and
        // reappears when its province is opened again. A row without a parent is itself a choice,
        // so it becomes the pick at once, with right index -1 and an empty right list.
        mLeftListView.setOnItemClickListener((parent, v, position, id) -> {
            AreaDBModel left = mLeftDataList.get(position);
            mLeftSelectedIndex = position;
            if (left.getParentId() == null) {
                mLeftSelectedIndexRecord = position;
                mRightSelectedIndex = -1;
                showCities(left);
                if (mOnRightListViewItemSelectedListener != null) {
                    mOnRightListViewItemSelectedListener.OnRightListViewItemSelected(position, -1, left);
                }
                return;
            }
            showCities(left);
        });
        // Recording the open left row here is what lets RightAdapter mark this city later; both
        // adapters redraw because both marks may move.
        mRightListView.setOnItemClickListener((parent, v, position, id) -> {
            mLeftSelectedIndexRecord = mLeftSelectedIndex;
            mRightSelectedIndex = position;
            mLeftAdapter.notifyDataSetChanged();
            mRightAdapter.notifyDataSetChanged();
            if (mOnRightListViewItemSelectedListener != null) {
                mOnRightListViewItemSelectedListener.OnRightListViewItemSelected(mLeftSelectedIndex, position, mRightDataList.get(position));
            }
        });
        return view;
    }

    /**
     * Shows the provinces with row leftIndex open and its city rightIndex marked (-1: none).
     */
    public void refreshData(List<AreaDBModel> data, int leftIndex, int rightIndex) {
        // A null list is kept as an empty one so getCount never meets null. An out-of-range
        // leftIndex such as -1 leaves the right list empty instead of failing.
        mLeftDataList = data == null ? new ArrayList<>() : data;
        mLeftSelectedIndex = leftIndex;
        mLeftSelectedIndexRecord = leftIndex;
        mRightSelectedIndex = rightIndex;
        if (leftIndex >= 0 && leftIndex < mLeftDataList.size()) {
            showCities(mLeftDataList.get(leftIndex));
        } else {
            mRightDataList = new ArrayList<>();
            mRightAdapter.notifyDataSetChanged();
        }
        mLeftAdapter.notifyDataSetChanged();
    }

    private void showCities(AreaDBModel province) {
        // A row without a parent has no cities, so the right list is emptied rather than queried.
        // The left adapter also redraws because its mark follows mLeftSelectedIndex.
        mRightDataList = province.getParentId() == null ? new ArrayList<>() : AreaDBUtils.getInstace().getProvinceOfCitys(province);
        mLeftAdapter.notifyDataSetChanged();
        mRightAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshView(List<AreaDBModel> data) {
    }

    public void setOnRightListViewItemSelectedListener(OnRightListViewItemSelectedListener listener) {
        mOnRightListViewItemSelectedListener = listener;
    }

    public interface OnRightListViewItemSelectedListener {
        /**
         * leftTag is the left row, rightTag is the city row or -1 when a parentless left row was
         * chosen, and areaBean is the chosen model.
         */
        void OnRightListViewItemSelected(int leftTag, int rightTag, AreaDBModel areaBean);
    }

    private class LeftAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mLeftDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mLeftDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return row(convertView, mLeftDataList.get(position).getAreaName(), position == mLeftSelectedIndex);
        }
    }

    private class RightAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRightDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mRightDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Example: picking city 3 under row 2 gives record 2 and right index 3. Opening row 5
            // makes the two left indexes differ, so row 3 of row 5's cities stays unmarked. Going
            // back to row 2 marks it again.
            boolean selected = mLeftSelectedIndex == mLeftSelectedIndexRecord && position == mRightSelectedIndex;
            return row(convertView, mRightDataList.get(position).getAreaName(), selected);
        }
    }

    /**
     * Reuses convertView when the list offers one. The mark is INVISIBLE rather than GONE, so it
     * keeps its space in the row whether or not it shows.
     */
    private View row(View convertView, String text, boolean selected) {
        View view = convertView != null ? convertView : View.inflate(mContext, R.layout.layout_child_menu_item, null);
        ((TextView) view.findViewById(R.id.child_textView)).setText(text);
        ImageView mark = view.findViewById(R.id.list2_right);
        mark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
