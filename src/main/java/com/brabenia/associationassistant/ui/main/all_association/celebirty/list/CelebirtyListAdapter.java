/*
 * Binds each ResultsBean in the list to a row inflated from item_celebirty, loading the portrait
 * through BitmapTools and filling four text views. Rows are recycled with a view holder. A new row
 * caches its five child views in a ViewHolder stored as its tag, and a reused row takes them back
 * from that tag, so findViewById runs only once per row.
 */
package com.brabenia.associationassistant.ui.main.all_association.celebirty.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;

import java.util.List;

/**
 * Celebrity rows on the item_celebirty layout: portrait, name, job title, unit and achievement.
 */
public class CelebirtyListAdapter extends MyBaseAdapter<CelebirtyListModel.ResultsBean, View> {

    /**
     * The list comes before the context here, the reverse of the super constructor's order.
     */
    public CelebirtyListAdapter(List<CelebirtyListModel.ResultsBean> list, Context context) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_celebirty, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Assumes that every recycled row was built by this adapter, so its tag is a
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        CelebirtyListModel.ResultsBean bean = list.get(position);
        // Every field is set on each bind, so a recycled row keeps nothing from the celebrity it
        // showed before.
        BitmapTools.display(holder.iconIv, bean.getCompleteImg());
        holder.nameTv.setText(bean.getName());
        holder.jobTitleTv.setText(bean.getJobTitle());
        holder.unitTextview.setText(bean.getUnit());
        holder.achievementTextView.setText(bean.getAchievement());
        return convertView;
    }

    /**
     * Caches the row's child views, found once when the row is created.
     */
    static class ViewHolder {
        ImageView iconIv;
        TextView nameTv;
        TextView jobTitleTv;
        TextView unitTextview;
        TextView achievementTextView;

        ViewHolder(View view) {
            iconIv = view.findViewById(R.id.icon_iv);
            nameTv = view.findViewById(R.id.name_tv);
            jobTitleTv = view.findViewById(R.id.jobTitle_tv);
            unitTextview = view.findViewById(R.id.unit_textview);
            achievementTextView = view.findViewById(R.id.achievement_textView);
        }
    }
}
