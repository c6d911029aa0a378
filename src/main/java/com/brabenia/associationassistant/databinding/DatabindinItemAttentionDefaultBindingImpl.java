/*
 * Fills a followed account's news row from a ResultsEntity. setModel stores the entity and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and
 * clears the flags under the object's lock. If either bit is set, it sends the cover picture
 * string to the image loader and the title to the text view. A null model sends null to both
 * views.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a news entry of a followed account: cover picture and title.
 */
public class DatabindinItemAttentionDefaultBindingImpl extends DatabindinItemAttentionDefaultBinding  {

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

    public DatabindinItemAttentionDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DatabindinItemAttentionDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.iconIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with the full-rebind bit.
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
        // Only id 3 is accepted, and other ids return false. A non-null variable of another type
        // throws ClassCastException.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.AttentionDetailModel.AttentionNewsEntity.ResultsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.AttentionDetailModel.AttentionNewsEntity.ResultsEntity Model) {
        // The model is stored before the flag is set, so the rebind that follows reads this model.
        this.mModel = Model;
        synchronized(this) {
            // For example, after construction the flags are 0x2 and setModel makes them 0x3.
            // executeBindings reads 0x3, zeroes the field and, since 0x3 & 0x3 is non-zero, binds
            // both views once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 3 changed.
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
        // The field is read once, so both views come from the same model in this pass.
        com.brabenia.associationassistant.model.AttentionDetailModel.AttentionNewsEntity.ResultsEntity model = mModel;

        java.lang.String modelCoverPicture = null;
        java.lang.String modelTitle = null;

        // Either bit rewrites both views; there is no check per view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelCoverPicture = model.getCoverPicture();
                modelTitle = model.getTitle();
            }
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconIv, modelCoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
