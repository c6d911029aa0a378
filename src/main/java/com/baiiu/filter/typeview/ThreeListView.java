/*
 * A three-column cascading picker built from single-choice ListViews stacked in one vertical
 * layout. A left click asks a listener for the middle list, and a middle click asks another for
 * the right list. A right click reports the chosen left, middle and right items. Positions from
 * left and middle clicks are held as pending and only become the checked result once a deeper
 * column is clicked.
 */
package com.baiiu.filter.typeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baiiu.filter.R;
import com.baiiu.filter.adapter.BaseBaseAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.util.CommonUtil;

import java.util.List;

public class ThreeListView<LEFTD, MIDDLE, RIGHTD> extends LinearLayout implements AdapterView.OnItemClickListener {
    private ListView lv_left;
    private ListView lv_middle;
    private ListView lv_right;

    /** adapter */
    private BaseBaseAdapter<LEFTD> mLeftAdapter;
    private BaseBaseAdapter<MIDDLE> mMiddleAdapter;
    private BaseBaseAdapter<RIGHTD> mRightAdapter;

    /** listeners */
    private OnLeftItemClickListener<LEFTD, MIDDLE, RIGHTD> mOnLeftItemClickListener;
    private OnMiddleItemClickListener<LEFTD, MIDDLE, RIGHTD> mOnMiddleItemClickListener;
    private OnRightItemClickListener<LEFTD, MIDDLE, RIGHTD> mOnRightItemClickListener;

    /** last data */
    //暂存作用
    private int mLeftLastPosition;
    private int mMiddleLastPosition;
    //最后的结果
    private int mLeftLastCheckedPosition;
    private int mMiddleLastCheckedPosition;
    private int mRightLastChecked;


    public ThreeListView(Context context) {
        this(context, null);
    }

    public ThreeListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ThreeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        // Passing this as the root attaches the inflated children here, which is why the
        // findViewById calls below can find the three lists.
        inflate(context, R.layout.three_filter_list, this);

        lv_left = findViewById(R.id.lv_left);
        lv_middle = findViewById(R.id.lv_middle);
        lv_right = findViewById(R.id.lv_right);

        // Single-choice mode lets setItemChecked keep at most one highlighted row per column.
        lv_left.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_middle.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_right.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // All three lists share this one listener, and onItemClick tells them apart by comparing
        // the parent.
        lv_left.setOnItemClickListener(this);
        lv_middle.setOnItemClickListener(this);
        lv_right.setOnItemClickListener(this);
    }

    /**
     * Each adapter is kept in a field so onItemClick and the setXxxList methods can read and
     * replace its data. The matching adapter method must run before its setXxxList call, since
     * those dereference the field.
     */
    public ThreeListView<LEFTD, MIDDLE, RIGHTD> leftAdapter(SimpleTextAdapter<LEFTD> leftAdapter) {
        mLeftAdapter = leftAdapter;
        lv_left.setAdapter(leftAdapter);
        return this;
    }

    public ThreeListView<LEFTD, MIDDLE, RIGHTD> middleAdapter(SimpleTextAdapter<MIDDLE> middleAdapter) {
        mMiddleAdapter = middleAdapter;
        lv_middle.setAdapter(middleAdapter);
        return this;
    }

    public ThreeListView<LEFTD, MIDDLE, RIGHTD> rightAdapter(SimpleTextAdapter<RIGHTD> rightAdapter) {
        mRightAdapter = rightAdapter;
        lv_right.setAdapter(rightAdapter);
        return this;
    }

    /**
     * Passing -1 leaves the check state as it is. Any other value checks that row, so 2 checks the
     * third item.
     */
    public void setLeftList(List<LEFTD> list, int checkedPosition) {
        mLeftAdapter.setList(list);
        if (checkedPosition != -1) {
            //check
            lv_left.setItemChecked(checkedPosition, true);
        }
    }

    public void setMiddleList(List<MIDDLE> list, int checkedPosition) {
        mMiddleAdapter.setList(list);
        if (checkedPosition != -1) {
            //check
            lv_middle.setItemChecked(checkedPosition, true);
        }
    }

    public void setRightList(List<RIGHTD> list, int checkedPosition) {
        mRightAdapter.setList(list);
        if (checkedPosition != -1) {
            //check
            lv_right.setItemChecked(checkedPosition, true);
        }
    }

    /** setOnItemClick */
    public ThreeListView<LEFTD, MIDDLE, RIGHTD> onLeftItemClickListener(OnLeftItemClickListener<LEFTD, MIDDLE, RIGHTD> onLeftItemClickListener) {
        mOnLeftItemClickListener = onLeftItemClickListener;
        return this;
    }

    public ThreeListView<LEFTD, MIDDLE, RIGHTD> onMiddleItemClickListener(OnMiddleItemClickListener<LEFTD, MIDDLE, RIGHTD> onMiddleItemClickListener) {
        mOnMiddleItemClickListener = onMiddleItemClickListener;
        return this;
    }

    public ThreeListView<LEFTD, MIDDLE, RIGHTD> onRightItemClickListener(OnRightItemClickListener<LEFTD, MIDDLE, RIGHTD> onRightItemClickListener) {
        mOnRightItemClickListener = onRightItemClickListener;
        return this;
    }


    public ListView getLeftListView() {
        return lv_left;
    }

    public ListView getMiddleListView() {
        return lv_middle;
    }

    public ListView getRightListView() {
        return lv_right;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps that CommonUtil.isFastDoubleClick reports as too quick are dropped entirely.
        if (CommonUtil.isFastDoubleClick())
            return;

        if (mLeftAdapter == null)
            return;

        if (mRightAdapter == null)
            return;

        if (parent == lv_left) {//left
            mLeftLastPosition = position;

            //default data
            mMiddleLastPosition = 0;
            mMiddleLastCheckedPosition = 0;
            mRightLastChecked = 0;

            if (mOnLeftItemClickListener != null) {
                LEFTD leftData = mLeftAdapter.getItem(position);
                List<MIDDLE> middleList = mOnLeftItemClickListener.provideMiddleList(leftData, position);

                //replace
                mMiddleAdapter.setList(middleList);

                //-1 not check
                if (CommonUtil.isEmpty(middleList)) {
                    mLeftLastCheckedPosition = -1;
                }
            }

            //replace
            mRightAdapter.clearList();

            // No row has position -1, so in single-choice mode this clears the middle column's
            // highlighted row.
            lv_middle.setItemChecked(-1, true);
        } else if (parent == lv_middle) {//middle
            // Clicking a middle row confirms the left row that produced this middle list.
            mLeftLastCheckedPosition = mLeftLastPosition;
            mMiddleLastPosition = position;

            if (mOnMiddleItemClickListener != null) {
                MIDDLE middleData = mMiddleAdapter.getItem(position);
                // The left item passed on is looked up by the pending left position, not the
                // confirmed one.
                List<RIGHTD> rightList = mOnMiddleItemClickListener.onMiddleItemClick(mLeftAdapter.getItem(mLeftLastPosition), middleData, position);

                mRightAdapter.setList(rightList);

                //-1 not check
                if (CommonUtil.isEmpty(rightList)) {
                    mMiddleLastPosition = -1;
                }
            }

            // The right column's highlight is cleared because its list has just been replaced.
            lv_right.setItemChecked(-1, true);
        } else {//right
            // A right click confirms both pending positions. For example, left row 1, middle row 3
            // and right row 0 give the listener left item 1, middle item 3 and right item 0.
            mLeftLastCheckedPosition = mLeftLastPosition;
            mMiddleLastCheckedPosition = mMiddleLastPosition;
            mRightLastChecked = position;

            if (mOnRightItemClickListener != null) {
                LEFTD leftData = mLeftAdapter.getItem(mLeftLastCheckedPosition);

                MIDDLE middleData = mMiddleAdapter.getItem(mMiddleLastCheckedPosition);

                RIGHTD rightData = mRightAdapter.getItem(mRightLastChecked);

                mOnRightItemClickListener.onRightItemClick(leftData, middleData, rightData);
            }
        }
    }

    /**
     * The list returned here replaces the middle column's contents when a left row is clicked.
     */
    public interface OnLeftItemClickListener<LEFTD, MIDDLE, RIGHTD> {
        List<MIDDLE> provideMiddleList(LEFTD leftData, int position);
    }

    /**
     * The list returned here replaces the right column's contents.
     */
    public interface OnMiddleItemClickListener<LEFTD, MIDDLE, RIGHTD> {
        List<RIGHTD> onMiddleItemClick(LEFTD leftData, MIDDLE middleData, int position);
    }

    /**
     * This is called only on a right click, with the confirmed item from each column.
     */
    public interface OnRightItemClickListener<LEFTD, MIDDLE, RIGHTD> {
        void onRightItemClick(LEFTD leftData, MIDDLE middleData, RIGHTD rightData);
    }
}
