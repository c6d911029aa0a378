/*
 * Shows the association categories cached under "associationCategory" as a single-choice list,
 * with a checkmark on the chosen row. The list and its adapter are built in initView, which
 * BaseWidgetHolder's constructor calls. A row tap records the position, hands the
 * ArticleCategoryBean to the registered listener and redraws the rows so that only the chosen one
 * keeps its mark.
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
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import java.util.List;

/**
 * 行业协会类别
 */

public class AssocationCategoryHolder extends BaseWidgetHolder<List<String>>  {
    private OnSortInfoSelectedListener mOnSortInfoSelectedListener;
    // 左侧列表
    private ListView listView;
    private LeftAdapter mLeftAdapter;
    /**
     * Java runs these field initializers after super(context) returns, which is after initView has
     * run. The selection is therefore set back to 0, and mRightRecordImageView to null, once
     * construction ends.
     */
    private int mLeftSelectedIndex = 0;

    // 用来记录点击item的位置
    private int mLeftSelectedIndexRecord = mLeftSelectedIndex;


    private ImageView mRightRecordImageView = null;

    public AssocationCategoryHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_holder_sort, null);
        // 左侧的listview
        listView = view.findViewById(R.id.listView1);
        // The selected index and its record are set together, which is the condition getView needs
        // to show the checkmark on this row.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            mLeftSelectedIndex = position;
            mLeftSelectedIndexRecord = mLeftSelectedIndex;
            ArticleCategoryBean bean = (ArticleCategoryBean) parent.getItemAtPosition(position);
            if (mOnSortInfoSelectedListener != null) {
                // The listener runs before the redraw. In SelectMenuView it closes the popup and
                // copies the category name into the tab.
                mOnSortInfoSelectedListener.onSortInfoSelected(bean);
            }
            ImageView imageView = view1.findViewById(R.id.list2_right);
            imageView.setVisibility(View.VISIBLE);
            mRightRecordImageView = imageView;
            // The mark shown directly on the tapped row appears at once. The full redraw then
            // hides the mark on the previously chosen row, whose view would otherwise keep it.
            mLeftAdapter.notifyDataSetChanged();
        });
        // 数据源
        List<ArticleCategoryBean> list = ACache.get(App.getAppContext()).fromJsonArray("associationCategory", ArticleCategoryBean.class);

        mLeftAdapter = new LeftAdapter(list, mLeftSelectedIndex);
        listView.setAdapter(mLeftAdapter);
        return view;
    }

    public void setOnSortInfoSelectedListener(OnSortInfoSelectedListener listener) {
        mOnSortInfoSelectedListener = listener;
    }

    private void retSortInfo(String text, ImageView imageView) {
    }

    @Override
    public void refreshView(List<String> strings) {
    }

    private class LeftAdapter extends BaseAdapter {
        private List<ArticleCategoryBean> mMiddleDataList;

        public LeftAdapter(List<ArticleCategoryBean> data, int position) {
            mMiddleDataList = data;
            // Writes the outer holder's selection index, so creating an adapter also resets which
            // row is marked.
            mLeftSelectedIndex = position;
        }

        @Override
        public int getCount() {
            return mMiddleDataList.size();
        }

        @Override
        public Object getItem(int i) {
            return mMiddleDataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            RightViewHolder rightViewHolder = null;
            if (view == null) {
                rightViewHolder = new RightViewHolder();
                view = View.inflate(mContext, R.layout.layout_child_menu_item, null);
                rightViewHolder.rightText = view.findViewById(R.id.child_textView);
                rightViewHolder.selectedImage = view.findViewById(R.id.list2_right);
                view.setTag(rightViewHolder);
            } else {
                rightViewHolder = (RightViewHolder) view.getTag();
            }
            String name = mMiddleDataList.get(position).getCategoryName();
            rightViewHolder.rightText.setText(name);

            // A row is marked only when it is the selected position and that selection equals the
            // recorded one. Recycled views have the mark hidden explicitly, so for example row 7
            // reusing row 0's view shows no mark while row 0 is the one selected.
            if (mLeftSelectedIndex == position && mLeftSelectedIndex == mLeftSelectedIndexRecord) {
                rightViewHolder.selectedImage.setVisibility(View.VISIBLE);
                mRightRecordImageView = rightViewHolder.selectedImage;
            } else {
                rightViewHolder.selectedImage.setVisibility(View.INVISIBLE);
            }
            return view;
        }
    }

    private static class RightViewHolder {
        TextView rightText;
        ImageView selectedImage;
    }

    public interface OnSortInfoSelectedListener {
        void onSortInfoSelected(ArticleCategoryBean sortInfo);
    }
}
