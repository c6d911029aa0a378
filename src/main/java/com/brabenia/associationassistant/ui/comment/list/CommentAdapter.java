/*
 * Binds each comment in the list to a row inflated from item_comment through data binding. A new
 * row stores its binding as the view's tag, so a recycled row reuses that binding instead of
 * inflating again, and only the model is rebound for each position.
 */
package com.brabenia.associationassistant.ui.comment.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.ItemCommentBinding;
import com.brabenia.associationassistant.model.CommentSingleBean;

import java.util.List;

public class CommentAdapter extends MyBaseAdapter<CommentSingleBean, View> {
    public CommentAdapter(Context context, List list){
        super(context,list);
    }

    /**
     * Holds the binding of whichever row was bound last; getView reassigns it on every call.
     */
    ItemCommentBinding binding;
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null){
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_comment,viewGroup,false);
            view = binding.getRoot();
            view.setTag(binding);
        }else{
            binding = (ItemCommentBinding) view.getTag();
        }

        binding.setModel(list.get(position));
        return view;
    }
}
