/*
 * Declares the view holder for the item_home_defaultv2 row: one ImageView and four TextViews from
 * the inflated tree, plus the ArticleHotDetailEntityV6 in mModel. setModel is left to a subclass,
 * which also does the binding. The static inflate and bind overloads each pass item_home_defaultv2
 * to the library's inflateInternal or bind and cast the result to this type. The non-deprecated
 * overloads fill in the default component from DataBindingUtil.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.model.ArticleHotDetailEntityV6;

public abstract class ItemHomeDefaultv2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icView;
    @NonNull
    public final android.widget.TextView tvAuther;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvViewer;
    @Bindable
    protected ArticleHotDetailEntityV6 mModel;

    /**
     * Only stores the views handed in by the subclass; no view lookup happens here.
     */
    protected ItemHomeDefaultv2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icView
        , android.widget.TextView tvAuther
        , android.widget.TextView tvDate
        , android.widget.TextView tvTitle
        , android.widget.TextView tvViewer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icView = icView;
        this.tvAuther = tvAuther;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvViewer = tvViewer;
    }
    public abstract void setModel(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntityV6 Model);
    @Nullable
    public com.brabenia.associationassistant.model.ArticleHotDetailEntityV6 getModel() {
        return mModel;
    }
    @NonNull
    public static ItemHomeDefaultv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDefaultv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeDefaultv2Binding)androidx.databinding.ViewDataBinding.<ItemHomeDefaultv2Binding>inflateInternal(inflater, com.brabenia.associationassistant.R.layout.item_home_defaultv2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeDefaultv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDefaultv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeDefaultv2Binding)androidx.databinding.ViewDataBinding.<ItemHomeDefaultv2Binding>inflateInternal(inflater, com.brabenia.associationassistant.R.layout.item_home_defaultv2, null, false, component);
    }
    @NonNull
    public static ItemHomeDefaultv2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDefaultv2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeDefaultv2Binding)bind(component, view, com.brabenia.associationassistant.R.layout.item_home_defaultv2);
    }
}
