/*
 * Connects a list row for an AttentionModel.ResultsBean entry to
 * R.layout.item_databinding_association and exposes the row's views as fields. The static inflate
 * and bind methods return an instance without callers naming the subclass that fills the views.
 * setModel is abstract. The subclass stores the entry and schedules the view update, and getModel
 * returns the last stored entry.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.AttentionModel;

/**
 * Abstract holder for the row's views and its one bindable variable.
 */
public abstract class ItemDatabindingAssociationBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTextview;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView nameTextview;
    @NonNull
    public final TextView telTextview;
    /**
     * Entry shown in the row. It is null until setModel is called, and the subclass then clears
     * the bound views.
     */
    @Bindable
    protected AttentionModel.ResultsBean mModel;

    /**
     * The subclass passes the views it located in the inflated layout, in this parameter order.
     */
    protected ItemDatabindingAssociationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addressTextview, ImageView iconImageView,
        TextView nameTextview, TextView telTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTextview = addressTextview;
        this.iconImageView = iconImageView;
        this.nameTextview = nameTextview;
        this.telTextview = telTextview;
    }

    /**
     * Implementations mark the model dirty and schedule a rebind rather than updating the views
     * immediately.
     */
    public abstract void setModel(@Nullable AttentionModel.ResultsBean model);

    @Nullable
    public AttentionModel.ResultsBean getModel() {
        return mModel;
    }

    /**
     * Inflates with the default binding component. root is used for layout parameters and is
     * attached to only when attachToRoot is true.
     */
    @NonNull
    public static ItemDatabindingAssociationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the parent-less variant. Both use
     * R.layout.item_databinding_association.
     */
    @NonNull
    @Deprecated
    public static ItemDatabindingAssociationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDatabindingAssociationBinding>inflateInternal(inflater, R.layout.item_databinding_association, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching. The caller adds the root view itself.
     */
    @NonNull
    public static ItemDatabindingAssociationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDatabindingAssociationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDatabindingAssociationBinding>inflateInternal(inflater, R.layout.item_databinding_association, null, false, bindingComponent);
    }

    /**
     * Binds an existing view. The view must be an inflated item_databinding_association.
     */
    public static ItemDatabindingAssociationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding through ViewDataBinding for this layout and casts it.
     */
    @Deprecated
    public static ItemDatabindingAssociationBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemDatabindingAssociationBinding)bind(bindingComponent, view, R.layout.item_databinding_association);
    }
}
