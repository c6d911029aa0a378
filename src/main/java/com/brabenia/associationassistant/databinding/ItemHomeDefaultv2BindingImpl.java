/*
 * Fills the item_home_defaultv2 row from one ArticleHotDetailEntityV6. The cover picture goes to
 * icView, and category, title, author, relative create date and hits go to text views. setModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock before reading the model and writing all six bound views.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.model.ArticleHotDetailEntityV6;

public class ItemHomeDefaultv2BindingImpl extends ItemHomeDefaultv2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view this class touches takes a bound value, so no id-only views need extra slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeDefaultv2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all bound: 0 is the root, 1 is tvTitle, 2 is icView, 3 is the category view
        // kept as mboundView3, 4 is tvAuther, 5 is tvDate and 6 is tvViewer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeDefaultv2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.icView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAuther.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewer.setTag(null);
        setRootTag(root);
        // Starts a first pass with the full-refresh bit, so views are bound even if setModel is
        // never called.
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
        // Id 3 is the model; any other id is reported back to the caller with false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only setModel or invalidateAll schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a concurrent setModel is seen by the
            // next pass rather than dropped.
            mDirtyFlags = 0;
        }
        ArticleHotDetailEntityV6 Model = mModel;
        String mModelAuthor = null;
        String mModelCategoryName = null;
        String mModelCreateDate = null;
        String mModelCreateDateFormatted = null;
        String mModelTitle = null;
        String mModelHits = null;
        String mModelCoverPicture = null;

        // Mask 0x3 matches both the model bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.coverPicture
                    mModelCoverPicture = Model.getCoverPicture();
                    // read model.author
                    mModelAuthor = Model.getAuthor();
                    // read model.title
                    mModelTitle = Model.getTitle();
                    // read model.categoryName
                    mModelCategoryName = Model.getCategoryName();
                    // read model.hits
                    mModelHits = Model.getHits();
                    // read model.createDate
                    mModelCreateDate = Model.getCreateDate();
                }


                // Called with null when the model is null or has no create date; whatever it
                // returns goes straight to tvDate.
                mModelCreateDateFormatted = RelativeDateFormat.format(mModelCreateDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the ads row, the cover picture is passed unchanged, with no size suffix, and
            // goes through imageLoader rather than imageOriginalLoader.
            ImageDataBindingUtils.imageLoader(this.icView, mModelCoverPicture);
            TextViewBindingAdapter.setText(this.mboundView3, mModelCategoryName);
            TextViewBindingAdapter.setText(this.tvAuther, mModelAuthor);
            TextViewBindingAdapter.setText(this.tvDate, mModelCreateDateFormatted);
            TextViewBindingAdapter.setText(this.tvTitle, mModelTitle);
            TextViewBindingAdapter.setText(this.tvViewer, mModelHits);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
     flag mapping end*/
}
