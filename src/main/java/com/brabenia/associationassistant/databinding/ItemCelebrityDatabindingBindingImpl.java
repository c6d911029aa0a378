/*
 * Binds a CelebirtyDetailBean to a row that shows a title, author, relative time and image. The
 * constructor finds the views by tag, except content_tv, which it finds by id, then clears the
 * tags and requests a full bind. setModel stores the bean, sets a dirty bit and schedules a
 * rebind. executeBindings snapshots and clears the bits under the lock, reads the bean, formats
 * modifyDate with RelativeDateFormat and writes four of the views. contentTv is held but never
 * receives model data.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenia.associationassistant.R;

public class ItemCelebrityDatabindingBindingImpl extends ItemCelebrityDatabindingBinding  {

    /**
     * content_tv carries no binding expression, so it is located by its id and stored in slot 5 of
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Six slots: 0 is the root LinearLayout, 1 the icon, 2 the title, 3 the author, 4 the time and
     * 5 the content view, as the cast order shows.
     */
    public ItemCelebrityDatabindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCelebrityDatabindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only tag-located views are cleared. contentTv is skipped because it was found by id, not
        // by tag.
        this.authorTv.setTag(null);
        this.iconIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the row starts with null text until a model arrives.
        invalidateAll();
    }

    /**
     * Bit 0x2 overwrites any pending bits. This is safe because the 0x3 mask in executeBindings
     * handles both bits the same way.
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
     * Only variable id 3, the id setModel reports, is handled. Other ids return false, and a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.CelebirtyDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules a rebind. The views update only in the later executeBindings
     * pass.
     */
    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.CelebirtyDetailBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under one lock means a model set during binding leaves
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelModifyDate = null;
        java.lang.String modelCompleteImg = null;
        java.lang.String modelTitle = null;
        com.brabenia.associationassistant.model.CelebirtyDetailBean model = mModel;
        java.lang.String relativeDateFormatModelModifyDate = null;
        java.lang.String modelAuthor = null;

        // A null model leaves every string null, and RelativeDateFormat.format is still called,
        // with a null date.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.modifyDate
                    modelModifyDate = model.getModifyDate();
                    // read model.completeImg
                    modelCompleteImg = model.getCompleteImg();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.author
                    modelAuthor = model.getAuthor();
                }


                // read RelativeDateFormat.format(model.modifyDate)
                relativeDateFormatModelModifyDate = com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(modelModifyDate);
        }
        // The time view gets the relative-formatted date instead of raw modifyDate. The image URL
        // comes from completeImg through ImageDataBindingUtils.imageLoader.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTv, modelAuthor);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconIv, modelCompleteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, relativeDateFormatModelModifyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, modelTitle);
        }
    }

    /**
     * The local field count is 0, so no observable field is registered and this never reports a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
