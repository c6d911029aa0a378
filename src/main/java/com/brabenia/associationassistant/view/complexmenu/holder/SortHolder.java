/*
 * Shows the town service types cached under "townImpressionServiceType" as a single-choice list
 * with a checkmark on the chosen row, with an extra "全部" entry in front. initView, called from
 * BaseWidgetHolder's constructor, builds the list and adapter. A row tap records the position,
 * passes the TownServiceTypeModel to the listener and redraws so that only the chosen row stays
 * marked.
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
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import java.util.List;

/**
 * 综合排序
 */

public class SortHolder extends BaseWidgetHolder<List<String>> {
    private OnSortInfoSelectedListener mOnSortInfoSelectedListener;
    // 左侧列表
    private ListView listView;
    private LeftAdapter mLeftAdapter;
    /**
     * These field initializers run after super(context), which is after initView has run, so the
     * selection ends up at 0 and the recorded image at null once construction finishes.
     */
    private int mLeftSelectedIndex = 0;

    // 用来记录点击item的位置
    private int mLeftSelectedIndexRecord = mLeftSelectedIndex;


    private ImageView mRightRecordImageView = null;

    public SortHolder (Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.layout_holder_sort, null);
        // 左侧的listview
        listView = view.findViewById(R.id.listView1);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            mLeftSelectedIndex = position;
            mLeftSelectedIndexRecord = mLeftSelectedIndex;
            // Row 0 is the prepended entry, a model whose only set field is a service type
            // carrying the name "全部". The listener gets that bean like any other row.
            TownServiceTypeModel bean = (TownServiceTypeModel) parent.getItemAtPosition(position);
            if (mOnSortInfoSelectedListener != null) {
                mOnSortInfoSelectedListener.onSortInfoSelected(bean);
            }
            ImageView imageView = view1.findViewById(R.id.list2_right);
            imageView.setVisibility(View.VISIBLE);
            mRightRecordImageView = imageView;
            // The tapped row is marked immediately. The redraw then hides the mark left on the
            // previously chosen row.
            mLeftAdapter.notifyDataSetChanged();
        });
        // 数据源
        List<TownServiceTypeModel> list = ACache.get(App.getAppContext()).fromJsonArray("townImpressionServiceType", TownServiceTypeModel.class);
        TownServiceTypeModel typeModel = new TownServiceTypeModel();
        ArticleCategoryBean bean = new ArticleCategoryBean();
        bean.setServiceName("全部");
        typeModel.setServiceType(bean);
        // Prepending shifts every cached type down one position. Index 0 is selected by default,
        // so the "全部" entry starts out marked.
        list.add(0, typeModel);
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
        private List<TownServiceTypeModel> mMiddleDataList;

        public LeftAdapter(List<TownServiceTypeModel> data, int position) {
            mMiddleDataList = data;
            // Writes the outer holder's selection index, so creating an adapter resets the marked
            // row.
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
            // The name is read through getServiceType(), so every model must carry a service type.
            // The prepended entry meets this because one is set on it above.
            String name = mMiddleDataList.get(position).getServiceType().getServiceName();
            rightViewHolder.rightText.setText(name);

            // A row is marked only when it matches both the selected index and the recorded one.
            // Other rows are hidden explicitly, so a recycled view does not carry an old mark.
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
        void onSortInfoSelected(TownServiceTypeModel sortInfo);
    }
}
