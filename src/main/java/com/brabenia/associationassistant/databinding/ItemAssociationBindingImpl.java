/*
 * Fills an association row from an AssociationBean. The constructor finds the root and four child
 * views by tag, clears the tags and requests a full bind. setModel stores the bean, sets a dirty
 * bit and schedules a rebind. executeBindings snapshots the dirty bits under the lock, reads
 * address, cover picture, name and contact telephone, and writes them to the views. Bit 0x1 marks
 * a model change and bit 0x2 a full invalidation, and both trigger the same update.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAssociationBindingImpl extends ItemAssociationBinding  {

    /**
     * No includes and no id-only views, so all five views are located by binding tag.
     */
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
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The cast order below gives the five slots: 0 is the root RelativeLayout, 1 the icon, 2 the
     * name, 3 the telephone and 4 the address.
     */
    public ItemAssociationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAssociationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared after lookup, once its view is held in a field.
        this.addressTextview.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextview.setTag(null);
        this.telTextview.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so a row without a model shows null text before setModel is
        // called.
        invalidateAll();
    }

    /**
     * Bit 0x2 replaces whatever was pending, because executeBindings treats 0x1 and 0x2 the same
     * through the 0x3 mask.
     */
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

    /**
     * Accepts only variable id 3, the id setModel announces. Other ids return false, and a
     * non-AssociationBean value throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.ui.associationdetail.AssociationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules a rebind. The views are updated only in the later
     * executeBindings pass.
     */
    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.ui.associationdetail.AssociationBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags inside one lock keeps a change made during binding for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddress = null;
        java.lang.String modelCoverPicture = null;
        java.lang.String modelName = null;
        com.brabenia.associationassistant.ui.associationdetail.AssociationBean model = mModel;
        java.lang.String modelContactsTel = null;

        // When the model is null, all four strings stay null. The text views then get null text
        // and imageLoader gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.coverPicture
                    modelCoverPicture = model.getCoverPicture();
                    // read model.name
                    modelName = model.getName();
                    // read model.contactsTel
                    modelContactsTel = model.getContactsTel();
                }
        }
        // Address, name and telephone go straight to text views without formatting. The cover
        // picture goes through ImageDataBindingUtils.imageLoader.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextview, modelAddress);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconImageView, modelCoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telTextview, modelContactsTel);
        }
    }

    /**
     * No observable fields are tracked here (the local field count is 0), so this always reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
