/*
 * Shows a PhotoModel in a cell: the path goes to the first ImageView through
 * ImageDataBindingUtils.imageLoader, and the second ImageView is visible only when getIsUsable
 * returns true. setModel records bit 0x1 and requests a rebind, and executeBindings then reads
 * both values and updates both views in one pass. The model is not observed, so a change of
 * isUsable on the same object needs another setModel or invalidateAll to show.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a product photo, with the check mark while the photo is usable (selected).
 */
public class ItemPhotoViewBindingImpl extends ItemPhotoViewBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root frame, the photo image and the mark image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask. With no model, the loader gets a null path and the
                // mark is GONE.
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
            setModel((com.brabenia.associationassistant.model.PhotoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.PhotoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, and both bits lead to the same full rebind.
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
        // Copies and clears the bits under the lock, so a setModel during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.PhotoModel model = mModel;

        java.lang.String modelPath = null;
        boolean modelIsUsable = false;
        int modelIsUsableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelPath = model.getPath();
                modelIsUsable = model.getIsUsable();
            }
            // Example: isUsable true gives VISIBLE, while false or a null model gives GONE.
            modelIsUsableViewVISIBLEViewGONE = ((modelIsUsable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The loader runs on every pass that has a bit set, even when the path has not
            // changed.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.mboundView1, modelPath);
            this.mboundView2.setVisibility(modelIsUsableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
