/*
 * Fills a comment row from a CommentSingleBean: the avatar is set through ImageDataBindingUtils,
 * the user name goes in as is, the message passes through HtmlUtils.showHtml and the modify date
 * through RelativeDateFormat.format. setModel and invalidateAll set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits; if either bit is set, it
 * reads the bean once and writes all four values. The point and recomment views are located here
 * but never written.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.HtmlUtils;
import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;

public class ItemArticleCommentBindingImpl extends ItemArticleCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, keyed to their slots 5 and 6
        // in the seven-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview_point, 5);
        sViewsWithIds.put(R.id.textview_recomment, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ItemArticleCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views by slot: 0 is the root layout, 1 to 4 are the bound
        // views and 5 and 6 are the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArticleCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the time view, so it is passed last even though it comes before the id-only
        // views in the array.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to find the bound views while mapping, so the views carry
        // no leftover markers.
        this.imageViewIcon.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.textViewAuther.setTag(null);
        this.textviewContent.setTag(null);
        this.textviewTime.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings fills every view even
        // before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment replaces any earlier bits with 0x2 alone; executeBindings
                // treats this like a model change because it tests the mask 0x3.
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
        // 3 is the id for the model variable; for any other id the method returns false to show
        // that no variable was set.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.CommentSingleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.CommentSingleBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit; the OR keeps a pending full invalidation from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on id 3 first and then schedules the rebind, so the views refresh
        // later and not inside this call.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with a local field count of 0 there is no observed field whose
        // change could make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setModel that arrives while the
        // views are being written sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetCompleteImg = null;
        java.lang.String stringUtilsFormatModelGetModifyDate = null;
        android.text.Spanned utilsHtmlUtilsShowHtmlModelGetMessage = null;
        com.brabenia.associationassistant.model.CommentSingleBean Model = mModel;
        java.lang.String modelGetUserName = null;
        java.lang.String modelGetMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four values stay null, but the date and the message are
                // still passed to the formatters below.
                if (Model != null) {
                    // read Model.modifyDate
                    stringUtilsFormatModelGetModifyDate = Model.getModifyDate();
                    // read Model.userName
                    modelGetUserName = Model.getUserName();
                    // read Model.message
                    modelGetMessage = Model.getMessage();
                    // read Model.completeImg
                    modelGetCompleteImg = Model.getCompleteImg();
                }


                // read utils.RelativeDateFormat.format(Model.modifyDate)
                stringUtilsFormatModelGetModifyDate = RelativeDateFormat.format(stringUtilsFormatModelGetModifyDate);
                // read utils.HtmlUtils.showHtml(Model.message)
                utilsHtmlUtilsShowHtmlModelGetMessage = HtmlUtils.showHtml(modelGetMessage);
        }
        // Uses the same mask as the block above, so views are written only when their values were
        // just recomputed; with no bits set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageDataBindingUtils.imageLoader(this.imageViewIcon, modelGetCompleteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuther, modelGetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewContent, utilsHtmlUtilsShowHtmlModelGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTime, stringUtilsFormatModelGetModifyDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
