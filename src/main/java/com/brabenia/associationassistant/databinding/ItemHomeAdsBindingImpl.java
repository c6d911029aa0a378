/*
 * Binds one list row of up to three ads from an ArticleHotDetailEntityV6 to three
 * image-and-caption pairs inside a LinearLayout. setModel and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads model.data entries 0 to 2, and pushes each entry's cover picture and name
 * into its pair of views. The constructor maps the inflated layout into a view array, hands the
 * three percent layouts to the superclass and ends with invalidateAll, so a first binding pass is
 * requested.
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
import com.brabenia.associationassistant.model.AdTopsBean;
import com.brabenia.associationassistant.model.ArticleHotDetailEntityV6;

import java.util.List;

public class ItemHomeAdsBindingImpl extends ItemHomeAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no bound value. Their numbers give their slots in the
        // bindings array, after the seven bound views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_00, 7);
        sViewsWithIds.put(R.id.ll_01, 8);
        sViewsWithIds.put(R.id.ll_02, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemHomeAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a ten-slot array: slots 0 to 6 hold views that
        // take bound values, and slots 7 to 9 hold the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[7]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[8]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the layout marker the view was found by, so the tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills or clears every view
        // even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending model bit is overwritten.
                // executeBindings tests both bits with one mask, so the result is the same full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 (the model) is known here. Any other id returns false so the caller
        // can tell it was not accepted.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ArticleHotDetailEntityV6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntityV6 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed and stays set until executeBindings clears all
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A setModel racing with this
        // pass therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleHotDetailEntityV6 Model = mModel;
        List<AdTopsBean> mModelData = null;
        AdTopsBean mModelData0 = null;
        AdTopsBean mModelData1 = null;
        AdTopsBean mModelData2 = null;
        String mModelData0Name = null;
        String mModelData1Name = null;
        String mModelData2Name = null;
        String mModelData0CoverPicture = null;
        String mModelData1CoverPicture = null;
        String mModelData2CoverPicture = null;
        String mModelData0Thumbnail = null;
        String mModelData1Thumbnail = null;
        String mModelData2Thumbnail = null;

        // Mask 0x3 covers both the model bit 0x1 and the full-refresh bit 0x2, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, and the views below are cleared rather
                // than skipped.
                if (Model != null) {
                    // read model.data
                    mModelData = Model.getData();
                }


                // getFromList yields null for an index past the list end. A list with one ad
                // leaves slots 1 and 2 null, so their image and caption views receive null.
                if (mModelData != null) {
                    // read model.data[0], model.data[1], model.data[2]
                    mModelData0 = getFromList(mModelData, 0);
                    mModelData1 = getFromList(mModelData, 1);
                    mModelData2 = getFromList(mModelData, 2);
                }


                if (mModelData0 != null) {
                    // read model.data[0].coverPicture
                    mModelData0CoverPicture = mModelData0.getCoverPicture();
                    // read model.data[0].name
                    mModelData0Name = mModelData0.getName();
                }
                if (mModelData1 != null) {
                    // read model.data[1].name
                    mModelData1Name = mModelData1.getName();
                    // read model.data[1].coverPicture
                    mModelData1CoverPicture = mModelData1.getCoverPicture();
                }
                if (mModelData2 != null) {
                    // read model.data[2].name
                    mModelData2Name = mModelData2.getName();
                    // read model.data[2].coverPicture
                    mModelData2CoverPicture = mModelData2.getCoverPicture();
                }


                // 200x200 thumbnail of each cover picture
                mModelData0Thumbnail = mModelData0CoverPicture == null ? null : mModelData0CoverPicture + "?imageView2/1/w/200/h/200";
                mModelData1Thumbnail = mModelData1CoverPicture == null ? null : mModelData1CoverPicture + "?imageView2/1/w/200/h/200";
                mModelData2Thumbnail = mModelData2CoverPicture == null ? null : mModelData2CoverPicture + "?imageView2/1/w/200/h/200";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 0 fills mboundView1 and mboundView2, slot 1 fills mboundView3 and mboundView4,
            // and slot 2 fills mboundView5 and mboundView6. All six are rewritten on every dirty
            // pass, even when the values did not change.
            ImageDataBindingUtils.imageOriginalLoader(this.mboundView1, mModelData0Thumbnail);
            TextViewBindingAdapter.setText(this.mboundView2, mModelData0Name);
            ImageDataBindingUtils.imageOriginalLoader(this.mboundView3, mModelData1Thumbnail);
            TextViewBindingAdapter.setText(this.mboundView4, mModelData1Name);
            ImageDataBindingUtils.imageOriginalLoader(this.mboundView5, mModelData2Thumbnail);
            TextViewBindingAdapter.setText(this.mboundView6, mModelData2Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
     flag mapping end*/
}
