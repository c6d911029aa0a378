/*
 * Declares the typed view handles and the model slot for the item_celebrity_databinding layout,
 * with static inflate and bind factories. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_celebrity_databinding and cast the
 * result to this type. A subclass implements setModel and hands the looked-up views to the
 * constructor.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.CelebirtyDetailBean;

public abstract class ItemCelebrityDatabindingBinding extends ViewDataBinding {
    /**
     * The five view fields are final and set once in the constructor. contentTv is exposed like
     * the others, even though the subclass writes no model data into it.
     */
    @NonNull
    public final TextView authorTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Last CelebirtyDetailBean given to setModel. getModel returns it unchanged, and it may be
     * null.
     */
    @Bindable
    protected CelebirtyDetailBean mModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * tracks.
     */
    protected ItemCelebrityDatabindingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView authorTv, TextView contentTv, ImageView iconIv,
        TextView timeTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorTv = authorTv;
        this.contentTv = contentTv;
        this.iconIv = iconIv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    public abstract void setModel(@Nullable CelebirtyDetailBean Model);

    @Nullable
    public CelebirtyDetailBean getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * params.
     */
    @NonNull
    public static ItemCelebrityDatabindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCelebrityDatabindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemCelebrityDatabindingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_celebrity_databinding, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no container layout params apply.
     */
    @NonNull
    public static ItemCelebrityDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCelebrityDatabindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemCelebrityDatabindingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_celebrity_databinding, null, false, bindingComponent);
    }

    /**
     * Binds to a view that was inflated from item_celebrity_databinding, because the layout id
     * passed to bind is fixed to that layout.
     */
    @NonNull
    public static ItemCelebrityDatabindingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCelebrityDatabindingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemCelebrityDatabindingBinding)bind(bindingComponent, view, R.layout.item_celebrity_databinding);
    }

    }
