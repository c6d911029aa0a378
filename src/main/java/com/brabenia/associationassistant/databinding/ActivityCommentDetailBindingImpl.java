/*
 * Binds a comment and its parent comment to the comment-detail layout, and routes clicks on
 * textView5 to the activity's toCommentAction. Each setter stores its variable, sets a dirty bit
 * under the lock and schedules a rebind. executeBindings later takes and clears those bits, reads
 * the values it needs and writes only the views whose bits are set. Bit 0x1 tracks the comment,
 * 0x2 the activity and 0x4 a full invalidation, so the masks 0x5 and 0x6 pair each variable with a
 * full refresh. The click listener is created once and reused, with its target activity replaced
 * on each rebind.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by ID go into slots 8 and 9, after the tagged views in slots 0 to 7, which
        // is why mapBindings below is given 10 slots.
        sViewsWithIds.put(R.id.toolbar11, 8);
        sViewsWithIds.put(R.id.relative_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private OnClickListenerImpl mActivtyToCommentActionAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set and is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array, placing tagged views
        // by their tag index and ID'd views at the indices in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange returning
        // false. The casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.imageViewIcon.setTag(null);
        this.imageViewParentIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView5.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewParentUsername.setTag(null);
        this.textViewPrentMesage.setTag(null);
        this.textViewUsername.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone matches both 0x5 and 0x6, so every
                // value is read again and any earlier per-variable bits are covered.
                mDirtyFlags = 0x4L;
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
            // 20 and 8 are the variable IDs that the setters also pass to notifyPropertyChanged.
            // Any other ID returns false, which tells the caller that this layout has no such
            // variable.
            if (20 == variableId) {
                setModelComment((com.brabenia.associationassistant.model.CommentSingleBean) variable);
            }
            else if (8 == variableId) {
                setActivty((com.brabenia.associationassistant.ui.comment.showComment.CommentDetailActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModelComment(@Nullable com.brabenia.associationassistant.model.CommentSingleBean ModelComment) {
        // The field is written before the lock is taken, and only the dirty bit is set under the
        // lock, where executeBindings reads and clears it.
        this.mModelComment = ModelComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setActivty(@Nullable com.brabenia.associationassistant.ui.comment.showComment.CommentDetailActivity Activty) {
        this.mActivty = Activty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. Any setter that runs after this sets its bit again
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCommentMessage = null;
        java.lang.String modelCommentUserName = null;
        com.brabenia.associationassistant.model.CommentSingleBean modelCommentParentComment = null;
        java.lang.String modelCommentCompleteImg = null;
        // Fields are copied into locals once, so the whole pass works from one consistent pair of
        // values.
        com.brabenia.associationassistant.model.CommentSingleBean modelComment = mModelComment;
        com.brabenia.associationassistant.ui.comment.showComment.CommentDetailActivity activty = mActivty;
        java.lang.String modelParentCommentMessage = null;
        java.lang.String modelParentCommentUserName = null;
        OnClickListenerImpl activtyToCommentActionAndroidViewViewOnClickListener = null;

        // 0x5 matches a comment change or a full refresh. For example, after only setActivty the
        // flags are 0x2: 0x2 & 0x5 is 0, so the text is left alone, and 0x2 & 0x6 is 2, so the
        // listener is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null comment, every local stays null, so the views below receive null text
            // and image values.
            if (modelComment != null) {
                // read modelComment.message
                modelCommentMessage = modelComment.getMessage();
                // read modelComment.userName
                modelCommentUserName = modelComment.getUserName();
                // read modelComment.parentComment
                modelCommentParentComment = modelComment.getParentComment();
                // read modelComment.completeImg
                modelCommentCompleteImg = modelComment.getCompleteImg();
            }


            // Without a parent comment, the parent username and message stay null and their text
            // views are given null.
            if (modelCommentParentComment != null) {
                // read modelComment.parentComment.message
                modelParentCommentMessage = modelCommentParentComment.getMessage();
                // read modelComment.parentComment.userName
                modelParentCommentUserName = modelCommentParentComment.getUserName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null activity, the local listener stays null and textView5 loses its
                // click listener below. The ternary creates OnClickListenerImpl only on first use
                // and afterwards reuses the same instance.
                if (activty != null) {
                    // read (Activty::toCommentAction)
                    activtyToCommentActionAndroidViewViewOnClickListener = (((mActivtyToCommentActionAndroidViewViewOnClickListener == null) ? (mActivtyToCommentActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivtyToCommentActionAndroidViewViewOnClickListener).setValue(activty));
                }
        }
        // Views are written only after all reads are done, under the same 0x5 condition as the
        // reads.
        if ((dirtyFlags & 0x5L) != 0) {

            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.imageViewIcon, modelCommentCompleteImg);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.imageViewParentIcon, modelCommentCompleteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, modelCommentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewParentUsername, modelParentCommentUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrentMesage, modelParentCommentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUsername, modelCommentUserName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener passed here is null whenever the activity is null, which detaches any
            // previous click handler.
            this.textView5.setOnClickListener(activtyToCommentActionAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds one activity and forwards each click to its toCommentAction. The class is static, so
     * it keeps no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.comment.showComment.CommentDetailActivity value;
        public OnClickListenerImpl setValue(com.brabenia.associationassistant.ui.comment.showComment.CommentDetailActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener. Otherwise it
            // returns this for use as the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not null here, because the listener is installed only when setValue
            // returned this, which requires a non-null activity.
            this.value.toCommentAction(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): modelComment
        flag 1 (0x2L): activty
        flag 2 (0x4L): null
    flag mapping end*/
}
