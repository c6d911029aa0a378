/*
 * Base binding for the item_latitudelongitude layout. It exposes one CheckBox handle and a
 * bindable SceniScpotModel slot, with static factories that inflate the layout or bind an existing
 * view to it. setModel is left to a subclass, and getModel returns the stored value.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.SceniScpotModel;

public abstract class ItemLatitudelongitudeBinding extends ViewDataBinding {

    /**
     * Despite its name, this handle is typed as a CheckBox.
     */
    @NonNull
    public final CheckBox checkedTextView2;

    /**
     * Bindable slot that the subclass assigns in setModel.
     */
    @Bindable
    protected SceniScpotModel mModel;

    protected ItemLatitudelongitudeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkedTextView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedTextView2 = checkedTextView2;
    }
    public abstract void setModel(@Nullable SceniScpotModel Model);

    @Nullable
    public SceniScpotModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemLatitudelongitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated four-argument overload lets a caller supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLatitudelongitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the item is not added to
        // it.
        return ViewDataBinding.<ItemLatitudelongitudeBinding>inflateInternal(inflater, R.layout.item_latitudelongitude, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLatitudelongitudeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLatitudelongitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no container layout parameters are applied.
        return ViewDataBinding.<ItemLatitudelongitudeBinding>inflateInternal(inflater, R.layout.item_latitudelongitude, null, false, component);
    }
    public static ItemLatitudelongitudeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLatitudelongitudeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library maps for this layout id and view to this type.
        return (ItemLatitudelongitudeBinding)bind(component, view, R.layout.item_latitudelongitude);
    }
}
