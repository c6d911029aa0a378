/*
 * Copies the address, playtime, name and cover picture of a ScenicSpotEntity into the four views
 * of item_visitlin. setModel stores the entity, sets dirty bit 0x1, notifies property 3 and
 * requests a rebind. executeBindings then snapshots and clears mDirtyFlags under
 * synchronized(this), reads the entity once and writes the views. The constructor calls
 * invalidateAll so that the first pass runs before any model is set.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;

public class ItemVisitlinBindingImpl extends ItemVisitlinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;

    public ItemVisitlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no includes and no id-only views, so mapBindings returns 5 bound views,
        // with the root layout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVisitlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes ivIcon, 4 tvLocal, 2 tvName and 3 tvTime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        // The root is kept with its concrete layout type and its tag is reset like the other bound
        // views.
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocal.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and 0x1 the model bit; executeBindings tests both with
                // the mask 0x3.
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
        // Only id 3 is accepted; any other id returns false, and a non-ScenicSpotEntity argument
        // throws ClassCastException.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ScenicSpotEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ScenicSpotEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit under the lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear, so a setModel during the pass schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.ScenicSpotEntity model = mModel;
        java.lang.String modelAddress = null;
        java.lang.String modelGetName = null;
        java.lang.String modelGetCoverPicture = null;
        java.lang.String modelPlaytime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null and are still passed to the views
                // below.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.playtime
                    modelPlaytime = model.getPlaytime();
                    // read model.name
                    modelGetName = model.getName();
                    // read model.coverPicture
                    modelGetCoverPicture = model.getCoverPicture();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // ivIcon gets the cover picture through ImageDataBindingUtils.imageLoader, and
            // tvLocal, tvName and tvTime get address, name and playtime.
            ImageDataBindingUtils.imageLoader(this.ivIcon, modelGetCoverPicture);
            TextViewBindingAdapter.setText(this.tvLocal, modelAddress);
            TextViewBindingAdapter.setText(this.tvName, modelGetName);
            TextViewBindingAdapter.setText(this.tvTime, modelPlaytime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
