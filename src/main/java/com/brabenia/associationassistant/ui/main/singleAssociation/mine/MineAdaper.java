/*
 * Builds the rows of a list of plain menu labels. An empty string becomes a divider row from the
 * section-title layout. Any other label becomes a general row, whose title is the label and whose
 * icon is picked by matching the exact label text. Both branches inflate a fresh view on every
 * call, so a passed-in convertView is never reused.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;

import java.util.List;

public class MineAdaper extends MyBaseAdapter<String,String> {

    /**
     * Holds the holder of the most recently built general row; each getView call replaces it, so
     * it is not tied to any position.
     */
    ViewHolder holder;

    public MineAdaper(Context ctx, List<String> data) {
        super(ctx,data);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // An empty label marks a divider; equals throws if the list holds a null entry.
        if(list.get(position).equals("")){
            convertView = View.inflate(context,R.layout.item_section_title,null);
            TextView titleTV = convertView.findViewById(R.id.titleTV);
            titleTV.setText(list.get(position));
            titleTV.setTextColor(Color.DKGRAY);
            titleTV.setTextSize(1.0f);
        }else {
            convertView = View.inflate(context,R.layout.item_general,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);


            // Matching is exact and case by case, so a label with no branch here keeps whatever
            // icon the item_general layout gives it.
            if(list.get(position).equals("个人信息")){
                holder.iconIV.setImageResource(R.mipmap.mine_icon_more_01);
            }else if(list.get(position).equals("招聘")){
                holder.iconIV.setImageResource(R.mipmap.mine_icon_more_03);
            }else if(list.get(position).equals("资源下载")){
                holder.iconIV.setImageResource(R.mipmap.mine_icon_more_14);
            }else if(list.get(position).equals("协会商盟")) {
                holder.iconIV.setImageResource(R.mipmap.mine_icon_more_02);
            }else if( list.get(position).equals("信息群发") ){
                holder.iconIV.setImageResource(R.mipmap.mine_icon_more_21);
            }else if(list.get(position).equals("我要咨询")){
                holder.iconIV.setImageResource(R.mipmap.mine_icon_more_14);
            }else if(list.get(position).equals("关于协会")){
                holder.iconIV.setImageResource(R.mipmap.mine_icon_more_08);
            }else if(list.get(position).equals("我的关注")){
                holder.iconIV.setImageResource(R.mipmap.icon_mine_attention);
            }else if(list.get(position).equals("我的相册")){
                holder.iconIV.setImageResource(R.mipmap.icon_mine_photos_);
            }else if(list.get(position).equals("我的证书")){
                holder.iconIV.setImageResource(R.mipmap.mine_icon_more_20);
            }
            holder.titleTv.setText(list.get(position));

        }

        return convertView;
    }

    /**
     * Fields are filled by the generated ViewBinding class when the holder is built, and a row
     * missing any of the three ids fails at that moment.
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
