/*
 * Binds a list of article models to list rows, filling each row's image, title, subtitle, author
 * and a formatted modification time. getView recycles rows: a new row is inflated only when no
 * view is offered. The new row's ViewHolder is stored as the view's tag, so later calls reuse it
 * without looking the child views up again.
 */
package com.brabenia.associationassistant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;

import java.util.List;

public class ArticleAdapter extends MyBaseAdapter<ArticleDetailModelV2, View> {

    public ArticleAdapter(Context context,List<ArticleDetailModelV2> list){
        super(context,list);

    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder mViewHolder;

        // A recycled view already carries its ViewHolder in the tag, set when it was first
        // inflated below.
        if(view!=null){
            mViewHolder = (ViewHolder) view.getTag();
        }else{
            view = View.inflate(context, R.layout.item_article,null);;
            mViewHolder = new ViewHolder(view);
            view.setTag(mViewHolder);
        }

        ArticleDetailModelV2 mData = list.get(position);

        //显示数据
        BitmapTools.display(mViewHolder.iconIv,mData.getCompleteImg());
        mViewHolder.titleTv.setText(mData.getTitle());
        mViewHolder.contentTv.setText(mData.getSubTitle());
        mViewHolder.authorTv.setText(mData.getAuthor());

        // The modify date, not any other date on the model, supplies the displayed time.
        String time = RelativeDateFormat.format(mData.getModifyDate());

        mViewHolder.timeTv.setText(time);
        return view;
    }
}
