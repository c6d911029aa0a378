/*
 * Binds a SceniScpotModel to a row: its name and select flag go to the CheckBox held in
 * checkedTextView2, and its latitude and longitude go to two TextViews. Data flows out through
 * setModel, which marks bit 0x1 and requests a rebind. It flows back in through an inverse
 * listener that copies the box's checked state into the model with setSelect. The model is not
 * observed (zero local fields), so later changes inside the model show only after setModel or
 * invalidateAll is called again.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a scenic spot found nearby: its name on the check box, then its latitude and longitude.
 * The check box is bound both ways to the spot's select (android:checked="@={model.select}").
 */
public class ItemLatitudelongitudeBindingImpl extends ItemLatitudelongitudeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkedTextView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the box's checked state changes. It writes the new state to the current model
        // and does nothing if no model is set.
        @Override
        public void onChange() {
            // Inverse of model.select
            //         is model.setSelect((boolean) callbackArg_0)
            boolean callbackArg_0 = checkedTextView2.isChecked();
            // Reads mModel at event time, so a toggle made after a new setModel writes to the new
            // model.
            com.brabenia.associationassistant.model.SceniScpotModel model = mModel;
            if ((model) != (null)) {
                // The box already shows this value and nothing here observes the model, so this
                // write schedules no rebind.
                model.setSelect(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemLatitudelongitudeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root, the CheckBox at index 1, and the latitude and longitude
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLatitudelongitudeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The CheckBox at index 1 is handed to the parent constructor and is
        // reached afterwards as checkedTextView2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkedTextView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so this binds all four values. It is also the only
                // bit that attaches the inverse listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. A value of another type under that id throws ClassCastException.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.SceniScpotModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.SceniScpotModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a setModel right after construction does not skip
            // attaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.SceniScpotModel model = mModel;

        java.lang.String modelName = null;
        java.lang.String modelLatitude = null;
        java.lang.String modelLongitude = null;
        // Defaults for a null model: the box ends up unchecked and all three texts are null.
        boolean modelSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelName = model.getName();
                modelLatitude = model.getLatitude();
                modelLongitude = model.getLongitude();
                modelSelect = model.isSelect();
            }
            // On the first pass the checked state is set before the listener is attached below, so
            // the initial value is not echoed back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkedTextView2, modelSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedTextView2, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLatitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLongitude);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, that is on the first pass or after invalidateAll. A
            // plain setModel (0x1) keeps the listener already in place.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkedTextView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedTextView2androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
