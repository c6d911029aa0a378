/*
 * Binds a favorite-association row to a FavortiesBean.ResultsBean. setArticel, called directly or
 * through setVariable with id 30, stores the bean, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then reads the bean's favoriteClass and writes its address, cover picture, name
 * and contacts telephone into the four views. mDirtyFlags links the setters to the binding pass
 * and is read and changed under the instance lock. The constructor ends with invalidateAll, which
 * sets bit 0x2 so that a first pass is scheduled even when no bean is set.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFavoriteAssociationBindingImpl extends ItemFavoriteAssociationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFavoriteAssociationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so all five slots are found through binding tags, and index
        // 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteAssociationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: address is 4, icon 1, name 2 and tel 3.
        // Swapping two TextView casts would put values in the wrong views without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags are cleared once the views are captured in fields.
        this.addressTextview.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextview.setTag(null);
        this.telTextview.setTag(null);
        // Registers this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only, which the 0x3 mask in executeBindings treats the same as a
                // changed bean.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id for articel. Other ids return false and leave the binding
        // unchanged.
        if (30 == variableId) {
            setArticel((com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticel(@Nullable com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean Articel) {
        this.mArticel = Articel;
        synchronized(this) {
            // OR keeps any pending bit. After construction, 0x2 becomes 0x3, and the next pass
            // clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Copying and clearing inside the lock means that a setArticel call during the pass
            // leaves a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articelFavoriteClassCoverPicture = null;
        java.lang.String articelFavoriteClassAddress = null;
        java.lang.String articelFavoriteClassName = null;
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean articel = mArticel;
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean.FavoriteClassBean articelFavoriteClass = null;
        java.lang.String articelFavoriteClassContactsTel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean or a null favoriteClass, all four strings stay null and are
                // still passed to the views rather than skipped.
                if (articel != null) {
                    // read articel.favoriteClass
                    articelFavoriteClass = articel.getFavoriteClass();
                }


                if (articelFavoriteClass != null) {
                    // read articel.favoriteClass.coverPicture
                    articelFavoriteClassCoverPicture = articelFavoriteClass.getCoverPicture();
                    // read articel.favoriteClass.address
                    articelFavoriteClassAddress = articelFavoriteClass.getAddress();
                    // read articel.favoriteClass.name
                    articelFavoriteClassName = articelFavoriteClass.getName();
                    // read articel.favoriteClass.contactsTel
                    articelFavoriteClassContactsTel = articelFavoriteClass.getContactsTel();
                }
        }
        // Every value is read before any view is written, so the four views reflect the same bean.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextview, articelFavoriteClassAddress);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconImageView, articelFavoriteClassCoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, articelFavoriteClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telTextview, articelFavoriteClassContactsTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articel
        flag 1 (0x2L): null
    flag mapping end*/
}
