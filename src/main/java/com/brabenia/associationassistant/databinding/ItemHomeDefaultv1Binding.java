/*
 * Declares the view holder for the item_home_defaultv1 row layout. The final fields keep the two
 * ConstraintLayouts, three ImageViews and five TextViews found in the inflated tree, and mModel
 * keeps the bound ArticleHotDetailEntityV6. A subclass supplies setModel and the binding logic.
 * The static inflate and bind methods are the entry points; each routes through the library's
 * inflateInternal or bind with this layout id and casts the result to this type.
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

public abstract class ItemHomeDefaultv1Binding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl2;

    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView iv3;
    @NonNull
    public final android.widget.TextView tvAuther;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvViewer;
    @Bindable
    protected ArticleHotDetailEntityV6 mModel;

    /**
     * Only stores views already located by the subclass. _localFieldCount is passed on to
     * ViewDataBinding for observable-field tracking.
     */
    protected ItemHomeDefaultv1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl1
        , androidx.constraintlayout.widget.ConstraintLayout cl2
        , android.widget.ImageView iv1
        , android.widget.ImageView iv2
        , android.widget.ImageView iv3
        , android.widget.TextView tvAuther
        , android.widget.TextView tvDate
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvViewer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.tvAuther = tvAuther;
        this.tvDate = tvDate;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvViewer = tvViewer;
    }
    public abstract void setModel(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntityV6 Model);
    @Nullable
    public com.brabenia.associationassistant.model.ArticleHotDetailEntityV6 getModel() {
        return mModel;
    }
    @NonNull
    public static ItemHomeDefaultv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDefaultv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeDefaultv1Binding)androidx.databinding.ViewDataBinding.<ItemHomeDefaultv1Binding>inflateInternal(inflater, com.brabenia.associationassistant.R.layout.item_home_defaultv1, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeDefaultv1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDefaultv1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHomeDefaultv1Binding)androidx.databinding.ViewDataBinding.<ItemHomeDefaultv1Binding>inflateInternal(inflater, com.brabenia.associationassistant.R.layout.item_home_defaultv1, null, false, component);
    }
    @NonNull
    public static ItemHomeDefaultv1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeDefaultv1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeDefaultv1Binding)bind(component, view, com.brabenia.associationassistant.R.layout.item_home_defaultv1);
    }
}
