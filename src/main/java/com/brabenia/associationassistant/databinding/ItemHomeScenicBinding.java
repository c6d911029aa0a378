/*
 * Base binding for the item_home_scenic layout. It holds the single image handle iv and a bindable
 * ScenicModel slot, and offers static factories that inflate that layout or attach to an already
 * inflated view. Subclasses must implement setModel, and getModel returns whatever was last
 * stored.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicModel;

public abstract class ItemHomeScenicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    /**
     * Bindable so property-change callbacks can fire for it; the subclass assigns it in setModel
     * before requesting a rebind.
     */
    @Bindable
    protected ScenicModel mModel;

    protected ItemHomeScenicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }
    public abstract void setModel(@Nullable ScenicModel Model);

    @Nullable
    public ScenicModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHomeScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads that take a parent end here and resolve the item_home_scenic
        // layout with the given component.
        return ViewDataBinding.<ItemHomeScenicBinding>inflateInternal(inflater, R.layout.item_home_scenic, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeScenicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeScenicBinding>inflateInternal(inflater, R.layout.item_home_scenic, null, false, component);
    }
    public static ItemHomeScenicBinding bind(@NonNull View view) {
        // Uses the default component, as the non-deprecated inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeScenicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeScenicBinding)bind(component, view, R.layout.item_home_scenic);
    }
}
