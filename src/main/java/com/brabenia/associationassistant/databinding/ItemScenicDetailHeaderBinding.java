/*
 * Declares the binding type for the scenic detail header layout and exposes its single name
 * TextView. The static inflate and bind methods all end in ViewDataBinding's inflateInternal or
 * bind with R.layout.item_scenic_detail_header, and cast the result to this type. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public abstract class ItemScenicDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected ItemScenicDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here from the mapped views, so tvName stays the same TextView for the life
        // of the binding.
        this.tvName = tvName;
    }

    @NonNull
    public static ItemScenicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemScenicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout passed here must be the one this binding
        // was built for.
        return ViewDataBinding.<ItemScenicDetailHeaderBinding>inflateInternal(inflater, R.layout.item_scenic_detail_header, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemScenicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemScenicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ItemScenicDetailHeaderBinding>inflateInternal(inflater, R.layout.item_scenic_detail_header, null, false,
                component);
    }

    public static ItemScenicDetailHeaderBinding bind(@NonNull View view) {
        // Expects a view inflated from the header layout; the cast in the overload below depends
        // on that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated

    public static ItemScenicDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScenicDetailHeaderBinding) bind(component, view, R.layout.item_scenic_detail_header);
    }
}
