/*
 * Shows a scenic item's name and cover picture. setModel stores a ScenicModel, raises flag 0x1,
 * notifies property 3 and requests a rebind. executeBindings later reads the model's name and
 * cover picture and writes them to nameTv and iv. The constructor's invalidateAll sets flag 0x2,
 * so the first pass runs even without a model.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeScenicBindingImpl extends ItemHomeScenicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are located only through their tags: slot 0 is the
        // percent layout root, slot 1 the image and slot 2 the name text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout percentLayout;
    @NonNull
    private final TextView nameTv;

    public ItemHomeScenicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeScenicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each located view has its tag cleared once mapBindings has found it.
        this.iv.setTag(null);
        this.percentLayout = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.percentLayout.setTag(null);
        this.nameTv = (TextView) bindings[2];
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the only variable this binding takes; other ids return false.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ScenicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ScenicModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Or-ing leaves a pending 0x2 full-rebind flag intact.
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
        com.brabenia.associationassistant.model.ScenicModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelCoverPicture = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both strings stay null, so the image loader and setText each
                // receive null.
                if (model != null) {
                    // read model.getName()
                    modelName = model.getName();
                    // read model.getCoverPicture()
                    modelCoverPicture = model.getCoverPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // imageLoader receives the cover picture string unchanged, null included, on every
            // pass where either flag in 0x3 was set.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iv, modelCoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
