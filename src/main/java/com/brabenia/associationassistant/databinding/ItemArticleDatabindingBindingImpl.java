/*
 * Fills one article row from an ArticleDetailModelV2: the cover image goes through
 * ImageDataBindingUtils.imageLoader, the modify date through RelativeDateFormat.format, and title,
 * subtitle and author are set as text. setModel, or setVariable with id 3, stores the model, sets
 * dirty flag 0x1 and schedules a rebind; invalidateAll sets flag 0x2 instead. executeBindings
 * takes and clears the flags under the lock, then rewrites all five views whenever either flag is
 * set. No listener is registered on the model, so changes inside it show only after another
 * setModel or invalidateAll.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows one article of an article list: cover, title, subtitle, author and the relative modify
 * date.
 */
public class ItemArticleDatabindingBindingImpl extends ItemArticleDatabindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No id lookups: all six slots are found through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemArticleDatabindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five content views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleDatabindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 4, 3, 1, 5 and 2 in its parameter order; slot 1 is the
        // ImageView and the rest are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag of each bound view, now that each view is held in a field.
        this.authorTv.setTag(null);
        this.contentTv.setTag(null);
        this.iconIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag from the mapping below, and it falls inside the
                // 0x3 mask tested in executeBindings.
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
        // 3 is the id routed to setModel; a value of another type fails with a ClassCastException
        // at the cast.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ArticleDetailModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ArticleDetailModelV2 Model) {
        // The model is stored without a change listener, so only this setter or invalidateAll
        // marks it dirty.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that id 3 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setModel that runs during
            // binding sets a fresh flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass uses one model even if mModel is replaced meanwhile.
        com.brabenia.associationassistant.model.ArticleDetailModelV2 model = mModel;

        java.lang.String modelCompleteImg = null;
        java.lang.String modelTitle = null;
        java.lang.String modelSubTitle = null;
        java.lang.String modelAuthor = null;
        java.lang.String modelModifyDate = null;

        // Either the model flag or the invalidate flag rewrites all five views; for example, after
        // setModel the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every string stays null: each text is set to null, imageLoader
            // gets a null URL and the date formatter is called with null.
            if (model != null) {
                modelCompleteImg = model.getCompleteImg();
                modelTitle = model.getTitle();
                modelSubTitle = model.getSubTitle();
                modelAuthor = model.getAuthor();
                modelModifyDate = model.getModifyDate();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTv, modelAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, modelSubTitle);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconIv, modelCompleteImg);
            // The raw modify date is passed through RelativeDateFormat.format before it is
            // displayed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(modelModifyDate));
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
