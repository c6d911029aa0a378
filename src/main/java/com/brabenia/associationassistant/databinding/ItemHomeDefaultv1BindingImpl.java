/*
 * Fills the item_home_defaultv1 row from an ArticleHotDetailEntityV6: up to three images from
 * model.imgs, plus category, title, subtitle, author, relative create date and hits. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the object lock, reads the model once, then writes all nine bound views. The
 * constructor resolves twelve mapped views, passes ten to ItemHomeDefaultv1Binding and keeps the
 * root and the category view for itself.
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
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.model.ArticleHotDetailEntityV6;

import java.util.List;

public class ItemHomeDefaultv1BindingImpl extends ItemHomeDefaultv1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl1 and cl2 carry ids but no bound values, so they get slots 10 and 11, after the views
        // in slots 0 to 9 that do take values.
        sViewsWithIds.put(R.id.cl1, 10);
        sViewsWithIds.put(R.id.cl2, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeDefaultv1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeDefaultv1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the field order. iv1, iv2 and iv3 come from slots 1,
        // 3 and 4; tvTitle from 5; tvSubtitle from 6; tvAuther from 7; tvDate from 8; and tvViewer
        // from 9. Slot 2 is the category view kept as mboundView2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAuther.setTag(null);
        this.tvDate.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewer.setTag(null);
        setRootTag(root);
        // Requests the first binding pass with the full-refresh bit, so views are filled or
        // cleared even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2. The 0x3 mask in executeBindings treats this
                // the same as a model change.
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
        // Variable id 3 is the model; every other id returns false.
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
        // The model is not observed, so only setModel or invalidateAll schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setModel during this pass
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleHotDetailEntityV6 Model = mModel;
        String mModelAuthor = null;
        String mModelSubTitle = null;
        String mModelCreateDate = null;
        String mModelTitle = null;
        List<String> mModelImgs = null;
        String mModelCategoryName = null;
        String mModelHits = null;
        String mModelCreateDateFormatted = null;
        String mModelImgs0 = null;
        String mModelImgs1 = null;
        String mModelImgs2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.author
                    mModelAuthor = Model.getAuthor();
                    // read model.subTitle
                    mModelSubTitle = Model.getSubTitle();
                    // read model.createDate
                    mModelCreateDate = Model.getCreateDate();
                    // read model.title
                    mModelTitle = Model.getTitle();
                    // read model.imgs
                    mModelImgs = Model.getImgs();
                    // read model.categoryName
                    mModelCategoryName = Model.getCategoryName();
                    // read model.hits
                    mModelHits = Model.getHits();
                }


                // This runs even with a null model, so RelativeDateFormat.format receives null in
                // that case, and its result goes straight to tvDate.
                mModelCreateDateFormatted = RelativeDateFormat.format(mModelCreateDate);
                // Images are read by index through getFromList, which yields null past the end. A
                // two-image list therefore leaves iv3 with a null source.
                if (mModelImgs != null) {
                    // read model.imgs[0], model.imgs[2], model.imgs[1]
                    mModelImgs0 = getFromList(mModelImgs, 0);
                    mModelImgs2 = getFromList(mModelImgs, 2);
                    mModelImgs1 = getFromList(mModelImgs, 1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Index i of model.imgs goes to iv(i+1). Every view is rewritten on each dirty pass,
            // and a null model clears all texts.
            ImageDataBindingUtils.imageLoader(this.iv1, mModelImgs0);
            ImageDataBindingUtils.imageLoader(this.iv2, mModelImgs1);
            ImageDataBindingUtils.imageLoader(this.iv3, mModelImgs2);
            TextViewBindingAdapter.setText(this.mboundView2, mModelCategoryName);
            TextViewBindingAdapter.setText(this.tvAuther, mModelAuthor);
            TextViewBindingAdapter.setText(this.tvDate, mModelCreateDateFormatted);
            TextViewBindingAdapter.setText(this.tvSubtitle, mModelSubTitle);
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
