/*
 * Binds a CommentSingleBean to a comment row. The row shows the commenter's image and name, the
 * reply text, the parent comment's text, the modify date and the thing name. The constructor finds
 * seven views by tag and two by id, clears the tags on the tag-located views and requests a full
 * bind. setModel stores the bean, sets a dirty bit and schedules a rebind. executeBindings
 * snapshots and clears the bits under the lock, reads the bean and its optional parent comment,
 * and writes six views.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenia.associationassistant.R;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    /**
     * relative_layout and text_view_title1 have no binding expressions, so they are found by id
     * and stored in slots 7 and 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout, 7);
        sViewsWithIds.put(R.id.text_view_title1, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Nine slots from the cast order: 0 the root, 1 the icon, 2 the author, 3 the time, 4 the
     * reply, 5 the original comment, 6 the title, 7 the inner RelativeLayout and 8 the second
     * title.
     */
    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on views found by tag. relativeLayout and textViewTitle1 came from
        // ids and are left alone.
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuther.setTag(null);
        this.textViewOriginalComment.setTag(null);
        this.textViewReplyComment.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so every text view shows null text until a model is set.
        invalidateAll();
    }

    /**
     * Bit 0x2 replaces pending bits. executeBindings handles 0x1 and 0x2 the same way through the
     * 0x3 mask, so nothing is skipped.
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
     * Handles only variable id 3, the id setModel announces. Other ids return false, and a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.CommentSingleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules a rebind. The views change only in the later executeBindings
     * pass.
     */
    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.CommentSingleBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The lock spans both the read and the reset, so a model change arriving mid-bind sets
        // bits that the next pass will see.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelModifyDate = null;
        com.brabenia.associationassistant.model.CommentSingleBean modelParentComment = null;
        com.brabenia.associationassistant.model.CommentSingleBean model = mModel;
        java.lang.String modelUserName = null;
        java.lang.String modelParentCommentMessage = null;
        java.lang.String modelMessage = null;
        java.lang.String modelCompleteImg = null;
        java.lang.String modelThingName = null;

        // Any dirty bit triggers a full recompute. A null model leaves all six values null, and
        // the parent comment is then never read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.modifyDate
                    modelModifyDate = model.getModifyDate();
                    // read model.parentComment
                    modelParentComment = model.getParentComment();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.completeImg
                    modelCompleteImg = model.getCompleteImg();
                    // read model.thingName
                    modelThingName = model.getThingName();
                }


                // A comment without a parent leaves the original-comment text null, so that view
                // is cleared instead of keeping the previous row's text.
                if (modelParentComment != null) {
                    // read model.parentComment.message
                    modelParentCommentMessage = modelParentComment.getMessage();
                }
        }
        // The time view gets modifyDate as is, with no relative formatting. The icon URL comes
        // from completeImg through ImageDataBindingUtils.imageLoader.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.imageViewIcon, modelCompleteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuther, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOriginalComment, modelParentCommentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReplyComment, modelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, modelModifyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, modelThingName);
        }
    }

    /**
     * The local field count is 0, so no observable field is registered and this always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
