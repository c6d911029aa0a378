/*
 * Adapter that draws each celebrity search result as an item_celebirty row. It shows the result's
 * image, name, job title, unit and achievement. Rows are reused through the view-holder pattern: a
 * new row is inflated and bound once, and its holder is stored as the view tag. Recycled rows take
 * their holder back from that tag.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListModel;

import java.util.List;

public class SearchCelebrityResultAdapter extends MyBaseAdapter<CelebirtyListModel.ResultsBean, View> {

    /**
     * Holder of the row most recently drawn by getView; it is reassigned on every call and holds
     * no state between calls.
     */
    ViewHolder mViewHolder;

    public SearchCelebrityResultAdapter(Context context, List list) {
        super(context, list);
    }

    public SearchCelebrityResultAdapter(Context context, View view, List list) {
        super(context, view, list);
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView,
                                     ViewGroup parent) {
        // A new row is inflated only when there is no recycled view. The holder is stored in the
        // tag so later reuse skips the view lookups.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_celebirty, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();

        }
        // position indexes the adapter's list directly, so it must be below the list's size.
        CelebirtyListModel.ResultsBean bean = list.get(position);
        // BitmapTools loads the result's full image address into the icon view.
        BitmapTools.display(mViewHolder.mIconIv, bean.getCompleteImg());
        mViewHolder.mNameTv.setText(bean.getName());
        mViewHolder.mJobTitleTv.setText(bean.getJobTitle());
        mViewHolder.mUnitTextview.setText(bean.getUnit());
        mViewHolder.mAchievementTextView.setText(bean.getAchievement());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.jobTitle_tv)
        TextView mJobTitleTv;
        @BindView(R.id.unit_textview)
        TextView mUnitTextview;
        @BindView(R.id.achievement_textView)
        TextView mAchievementTextView;

        /**
         * ButterKnife fills the annotated fields from the row view by their ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
