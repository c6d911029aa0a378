/*
 * Fills an association row from an AssociationBean. Every view is found through its binding tag,
 * so no id lookup table is needed. setModel and invalidateAll set dirty bits and schedule a
 * rebind. executeBindings reads and clears the bits, then writes the bean's name, area, category
 * and cover picture. The views are filled by content, not by their names: telTextview shows the
 * category and addressTextview shows the area name.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;

public class ItemDatabindingAssociationHssBindingImpl extends ItemDatabindingAssociationHssBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each of the five views carries a binding tag. Contrast the sibling layout,
     * which needs an id lookup for one view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDatabindingAssociationHssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the tagged views. Slot 4 becomes addressTextview
        // and slot 3 becomes telTextview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDatabindingAssociationHssBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on all five views, including telTextview, because each one was
        // found by its tag.
        this.addressTextview.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextview.setTag(null);
        this.telTextview.setTag(null);
        // Registers the binding on the root, and invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initializer with 0x2, so the first pass runs even if
                // setModel is never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, matching notifyPropertyChanged. Other ids return false.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.ui.associationdetail.AssociationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenia.associationassistant.ui.associationdetail.AssociationBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1, which is caught by the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags atomically, so bits set by a concurrent setter carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.brabenia.associationassistant.ui.associationdetail.AssociationBean model = mModel;
        java.lang.String modelAreaName = null;
        java.lang.String modelCoverPicture = null;
        java.lang.String modelCategoryName = null;

        // Runs after setModel (0x1) or invalidateAll (0x2). A null bean leaves all four strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model
            if (model != null) {
                // read model.name
                modelName = model.getName();
                // read model.areaName
                modelAreaName = model.getAreaName();
                // read model.coverPicture
                modelCoverPicture = model.getCoverPicture();
                // read model.categoryName
                modelCategoryName = model.getCategoryName();
            }
        }
        // Writes even null values, so setting a null model clears the text views and passes null
        // to the image loader.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressTextview, modelAreaName);
            ImageDataBindingUtils.imageLoader(this.iconImageView, modelCoverPicture);
            TextViewBindingAdapter.setText(this.nameTextview, modelName);
            TextViewBindingAdapter.setText(this.telTextview, modelCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
