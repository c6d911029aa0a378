/*
 * Builds the rows of a menu list whose items are plain label strings, using the list and context
 * from MyBaseAdapter. An empty label becomes a section divider row. Any other label gets a general
 * row with the label as its title and an icon chosen by matching the label text. No icon is set
 * for a label that matches none of the cases.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;

import java.util.List;

public class MineAdaper extends MyBaseAdapter<String, String> {
    /**
     * Shared by every getView call and replaced each time, so it only refers to the row built in
     * the current call.
     */
    ViewHolder holder;

    /**
     * Entries are read as strings; a null or empty entry is drawn as a divider.
     */
    public MineAdaper(Context context, List list) {
        super(context, list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //判断是否为空 即是否为分割线
        if (TextUtils.isEmpty(list.get(position))) {
            View view = View.inflate(context, R.layout.item_section_title, null);
            TextView textView = view.findViewById(R.id.titleTV);
            textView.setText(list.get(position));
            textView.setTextSize(1);
            return view;
        } else {
            // Each call inflates a new row, so the holder made next always belongs to the view
            // returned at the end.
            convertView = View.inflate(context, R.layout.item_general, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Labels are compared by exact text and the first match sets the icon, e.g. "收藏与浏览" and
        // "我的收藏" share one icon; "我的商城" is the only label that also sets the description text.
        if (list.get(position).equals("我的订单")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_00);
        } else if (list.get(position).equals("收货地址")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_01);
        } else if (list.get(position).equals("我的名片")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_10);
        } else if (list.get(position).equals("个人相册")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_11);
        } else if (list.get(position).equals("收藏与浏览") || list.get(position).equals("我的收藏")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_12);
        } else if (list.get(position).equals("我的关注")) {
            holder.iconIV.setImageResource(R.mipmap.mine_icon_more_13);
        } else if (list.get(position).equals("评论回复")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_14);
        } else if (list.get(position).equals("邀请好友")) {
            holder.iconIV.setImageResource(R.mipmap.ic_mine_invite);
        } else if (list.get(position).equals("国惠商家版")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_21);
        } else if (list.get(position).equals("帮助与反馈")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_22);
        } else if (list.get(position).equals("劳务信息")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_15);
        } else if (list.get(position).equals("我的活动")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_02);
        } else if (list.get(position).equals("购物车")) {
            holder.iconIV.setImageResource(R.mipmap.mine_icon_more_03);
        }else if (list.get(position).equals("景点上传")) {
            holder.iconIV.setImageResource(R.drawable.mine_icon_more_scenic);
        }else if (list.get(position).equals("我的商城")) {
            holder.iconIV.setImageResource(R.mipmap.ic_mine_mall);
            holder.descriptionTv.setText("查看订单");
        }else if (list.get(position).equals("个人服务")) {
            holder.iconIV.setImageResource(R.mipmap.ic_mine_service);
        }else if (list.get(position).equals("关注收藏")) {
            holder.iconIV.setImageResource(R.mipmap.ic_mine_favtor);
        } else if (list.get(position).equals("下载分享")) {
            holder.iconIV.setImageResource(R.mipmap.ic_mine_download);
        } else if (list.get(position).equals("申请加入")) {
            holder.iconIV.setImageResource(R.mipmap.ic_mine_apply);
        } else if (list.get(position).equals("我的便民")) {
            holder.iconIV.setImageResource(R.mipmap.mine_icon_convenience);
        }
        // Every non-divider row gets its label as title, whether or not an icon matched.
        holder.titleTv.setText(list.get(position));
        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind through MineAdaper$ViewHolder_ViewBinding, which
     * writes them directly, so they cannot be private.
     */
    static class ViewHolder {
        @BindView(R.id.iconIV)
        ImageView iconIV;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.description_text)
        TextView descriptionTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
