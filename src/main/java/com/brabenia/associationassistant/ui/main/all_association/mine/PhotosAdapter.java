/*
 * Renders PhotoModel rows, reusing each row's data binding through the view tag and coloring a row
 * green when its model is marked usable and white otherwise.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.ItemPhotoViewBinding;
import com.brabenia.associationassistant.model.PhotoModel;

import java.util.List;

public class PhotosAdapter extends MyBaseAdapter<PhotoModel,View> {

    /**
     * Holds the binding of whichever row getView handled last; it is reassigned on every call.
     */
    public ItemPhotoViewBinding photoBinding;

    public PhotosAdapter(Context context, List<PhotoModel> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row already carries its binding in its tag, so only new rows are inflated.
        if (view == null) {
            photoBinding = DataBindingUtil.inflate(mInflater, R.layout.item_photo_view, viewGroup, false);
            photoBinding.getRoot().setTag(photoBinding);
        } else {
            photoBinding = (ItemPhotoViewBinding) view.getTag();
        }
        photoBinding.setModel(list.get(i));
        // Both colors are set on every call because a recycled row keeps the previous item's
        // background.
        if (getItem(i).getIsUsable()){
            photoBinding.getRoot().setBackgroundColor(Color.GREEN);
        }else {
            photoBinding.getRoot().setBackgroundColor(Color.WHITE);
        }
        return photoBinding.getRoot();
    }

}
