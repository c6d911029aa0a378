/*
 * Renders a MessageModel in a row: the title and the creation date go into two TextViews, and an
 * indicator view is shown or hidden from readType. setModel stores the model, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later copies all three values in a single pass. The
 * model is not observed, so a readType change on the same object appears only after setModel or
 * invalidateAll runs again.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a message's title and time, and whether it is unread: the dot shows until the message's
 * readType is set.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding  {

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
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root layout, the indicator, the title and the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, which is why onFieldChange handles nothing.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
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
                // 0x2 lies inside the 0x3 mask. With no model, the pass leaves the indicator
                // visible and both texts null.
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
        // Only id 3 is accepted. Another type under that id throws ClassCastException.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.MessageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, and either bit leads to the same full rebind.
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
        // Copies and clears the bits under the lock, so a setModel during the pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.MessageModel model = mModel;

        java.lang.String modelTitle = null;
        boolean modelReadType = false;
        java.lang.String modelCreateDate = null;
        int modelReadTypeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelTitle = model.getTitle();
                modelReadType = model.getReadType();
                modelCreateDate = model.getCreateDate();
            }
            // Example: readType true gives GONE and hides the indicator, while false or a null
            // model gives VISIBLE.
            modelReadTypeViewGONEViewVISIBLE = ((modelReadType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            this.mboundView1.setVisibility(modelReadTypeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCreateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
