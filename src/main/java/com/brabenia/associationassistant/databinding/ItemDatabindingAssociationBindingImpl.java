/*
 * Fills a followed-item row from an AttentionModel.ResultsBean. setModel and invalidateAll set
 * bits in mDirtyFlags and schedule a rebind. executeBindings clears the bits and then writes the
 * entry's name, summary and photo into the views. telTextview is located but this class never
 * writes to it.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;

public class ItemDatabindingAssociationBindingImpl extends ItemDatabindingAssociationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // telTextview has an id but no binding tag, so it is found by id at slot 4. Slots 0 to 3
        // come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tel_textview, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDatabindingAssociationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the inflated tree. Its order (3, 1, 2, 4) is
        // remapped onto the constructor parameters below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDatabindingAssociationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the tagged views only. telTextview, found by id, keeps its
        // own tag.
        this.addressTextview.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextview.setTag(null);
        // Registers this binding on the root, and invalidateAll then forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer with 0x2, so the first executeBindings
                // runs its 0x3 blocks with no model set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the views are behind the latest inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted, matching the id used by notifyPropertyChanged.
        // Any other id returns false.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.AttentionModel.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenia.associationassistant.model.AttentionModel.ResultsBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1, which the 0x3 mask in executeBindings picks up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags together under the lock, so a concurrent setModel is
            // deferred to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAimSummary = null;
        com.brabenia.associationassistant.model.AttentionModel.ResultsBean model = mModel;
        java.lang.String modelAimPhoto = null;
        java.lang.String modelAimName = null;

        // Either bit qualifies: 0x1 after setModel or 0x2 after invalidateAll. With a null model
        // the three values stay null and are still written below.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model
            if (model != null) {
                // read model.aimSummary
                modelAimSummary = model.getAimSummary();
                // read model.aimPhoto
                modelAimPhoto = model.getAimPhoto();
                // read model.aimName
                modelAimName = model.getAimName();
            }
        }
        // Same mask as above. addressTextview receives the entry's summary, not an address field,
        // and the photo string goes to the shared image loader.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressTextview, modelAimSummary);
            ImageDataBindingUtils.imageLoader(this.iconImageView, modelAimPhoto);
            TextViewBindingAdapter.setText(this.nameTextview, modelAimName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
