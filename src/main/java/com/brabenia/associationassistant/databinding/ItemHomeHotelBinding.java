/*
 * Declares the view holder for the item_home_hotel row: an ImageView in iv, two TextViews in tvAdd
 * and tvName, and the HotelsBean to show in mModel. Binding work belongs to a subclass through the
 * abstract setModel. The static inflate and bind overloads pass item_home_hotel to the library's
 * inflateInternal or bind and cast the result to this type. They fill in DataBindingUtil's default
 * component when the caller gives none.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.model.HotelsBean;

public abstract class ItemHomeHotelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected HotelsBean mModel;

    /**
     * Stores the three views it is given; lookup and casting happen before this call.
     */
    protected ItemHomeHotelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.TextView tvAdd
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
    }
    public abstract void setModel(@Nullable com.brabenia.associationassistant.model.HotelsBean Model);
    @Nullable
    public com.brabenia.associationassistant.model.HotelsBean getModel() {
        return mModel;
    }
    @NonNull
    public static ItemHomeHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeHotelBinding)androidx.databinding.ViewDataBinding.<ItemHomeHotelBinding>inflateInternal(inflater, com.brabenia.associationassistant.R.layout.item_home_hotel, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeHotelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeHotelBinding)androidx.databinding.ViewDataBinding.<ItemHomeHotelBinding>inflateInternal(inflater, com.brabenia.associationassistant.R.layout.item_home_hotel, null, false, component);
    }
    @NonNull
    public static ItemHomeHotelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeHotelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeHotelBinding)bind(component, view, com.brabenia.associationassistant.R.layout.item_home_hotel);
    }
}
