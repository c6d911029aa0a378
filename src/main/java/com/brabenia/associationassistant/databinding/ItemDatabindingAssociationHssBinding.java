/*
 * Connects a list row for an AssociationBean to R.layout.item_databinding_association_hss and
 * exposes the row's views as fields. The static inflate and bind methods return an instance
 * without callers naming the subclass that updates the views. setModel is abstract. The subclass
 * stores the bean and schedules the rebind, and getModel returns the last stored bean.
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
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

/**
 * Abstract holder for the views of this layout and its one bindable variable.
 */
public abstract class ItemDatabindingAssociationHssBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTextview;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView nameTextview;
    @NonNull
    public final TextView telTextview;
    /**
     * Bean displayed by the row. It is null until setModel is called, and the views then get null
     * values.
     */
    @Bindable
    protected AssociationBean mModel;

    /**
     * The subclass hands over the views found in the layout, in this parameter order.
     */
    protected ItemDatabindingAssociationHssBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addressTextview, ImageView iconImageView,
        TextView nameTextview, TextView telTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTextview = addressTextview;
        this.iconImageView = iconImageView;
        this.nameTextview = nameTextview;
        this.telTextview = telTextview;
    }

    /**
     * Implementations record the change and schedule a rebind. The views do not change during this
     * call.
     */
    public abstract void setModel(@Nullable AssociationBean model);

    @Nullable
    public AssociationBean getModel() {
        return mModel;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ItemDatabindingAssociationHssBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload reaches ViewDataBinding.inflateInternal with
     * R.layout.item_databinding_association_hss, either here or in the parent-less variant.
     */
    @NonNull
    @Deprecated
    public static ItemDatabindingAssociationHssBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDatabindingAssociationHssBinding>inflateInternal(inflater, R.layout.item_databinding_association_hss, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching. The caller places the root view.
     */
    @NonNull
    public static ItemDatabindingAssociationHssBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDatabindingAssociationHssBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemDatabindingAssociationHssBinding>inflateInternal(inflater, R.layout.item_databinding_association_hss, null, false, bindingComponent);
    }

    /**
     * Binds an existing view. The view must be an inflated item_databinding_association_hss.
     */
    public static ItemDatabindingAssociationHssBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fetches the binding for this layout through ViewDataBinding and casts it to this type.
     */
    @Deprecated
    public static ItemDatabindingAssociationHssBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemDatabindingAssociationHssBinding)bind(bindingComponent, view, R.layout.item_databinding_association_hss);
    }
}
