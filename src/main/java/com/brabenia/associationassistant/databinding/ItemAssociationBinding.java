/*
 * Declares the typed view handles and the model slot for the item_association layout, along with
 * static factories that inflate the layout or attach to an inflated view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_association and cast the result.
 * A concrete subclass implements setModel and passes the looked-up views into the constructor.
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
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

public abstract class ItemAssociationBinding extends ViewDataBinding {
    /**
     * The four view fields are final and are set once in the constructor, so they point at the
     * same views for the life of the binding.
     */
    @NonNull
    public final TextView addressTextview;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView nameTextview;
    @NonNull
    public final TextView telTextview;
    /**
     * Holds the last model passed to setModel. getModel returns it unchanged, and it may be null.
     */
    @Bindable
    protected AssociationBean mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views arrive already cast from the layout lookup.
     */
    protected ItemAssociationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressTextview, ImageView iconImageView, TextView nameTextview,
        TextView telTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTextview = addressTextview;
        this.iconImageView = iconImageView;
        this.nameTextview = nameTextview;
        this.telTextview = telTextview;
    }

    public abstract void setModel(@Nullable AssociationBean Model);

    @Nullable
    public AssociationBean getModel() {
        return mModel;
    }

    /**
     * attachToRoot follows LayoutInflater rules. With true the row is added to root; with false,
     * root only supplies layout params.
     */
    @NonNull
    public static ItemAssociationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAssociationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemAssociationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_association, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so no container layout params are applied.
     */
    @NonNull
    public static ItemAssociationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAssociationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemAssociationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_association, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from item_association, because it binds against that layout id.
     */
    @NonNull
    public static ItemAssociationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAssociationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemAssociationBinding)bind(bindingComponent, view, R.layout.item_association);
    }

    }
