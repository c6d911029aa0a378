/*
 * Fills a comment-detail row from a comment object and attaches a delete handler from the
 * activity. setModel and setActivity record which inputs changed in mDirtyFlags and schedule a
 * rebind. executeBindings then reads and clears those flags and updates only the views that depend
 * on the changed inputs. Comment fields refresh the icon, author, HTML message, relative time and
 * delete-button visibility. The activity refreshes the click listener on tvDelete. The delete
 * button is visible only when the comment's userId equals the current user id from UserModel.
 */
package com.brabenia.associationassistant.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.data.UserModel;

public class ItemCommentDetailBindingImpl extends ItemCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding tag are found by id, at slots 6 to 8 of the bindings
        // array. Slots 0 to 5 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_point, 6);
        sViewsWithIds.put(R.id.textview_recomment, 7);
        sViewsWithIds.put(R.id.textview_point1, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mActivityDeleteOnClickListener;

    public ItemCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, indexed as above, that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots do not follow the parameter order. For example, slot 6 becomes
        // textviewPoint and slot 8 becomes textviewPoint1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags only on the views that took them (slots 0 to 5). The id-located
        // views at slots 6 to 8 are left alone.
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuther.setTag(null);
        this.textviewContent.setTag(null);
        this.textviewTime.setTag(null);
        this.tvDelete.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        // invalidateAll then forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones field initializer with 0x4. Because 0x4 is in both
                // 0x5 and 0x6, the next executeBindings rebuilds every view even if no variable
                // has been set yet.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from invalidateAll, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id: 3 goes to setModel and 7 goes to setActivity. These
        // match the ids passed to notifyPropertyChanged below. Any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.CommentSingleBean) variable);
        }
        else if (7 == variableId) {
            setActivity((com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenia.associationassistant.model.CommentSingleBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 selects the text, image and visibility block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Notification is sent before the rebind is requested, so observers of the property hear
        // about the change even before the views update.
        super.requestRebind();
    }
    public void setActivity(@Nullable com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so field changes never trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a setter running meanwhile sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        com.brabenia.associationassistant.model.CommentSingleBean model = mModel;
        java.lang.String modelMessage = null;
        java.lang.String modelUserId = null;
        java.lang.String currentUserId = null;
        java.lang.String modelCompleteImg = null;
        com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity activity = mActivity;
        java.lang.String modelModifyDate = null;
        java.lang.String relativeModifyDate = null;
        Spanned htmlMessage = null;
        UserModel userModel = null;
        OnClickListenerImpl activityDeleteOnClickListener = null;
        boolean isOwnComment = false;
        int deleteVisibility = 0;

        // 0x5 is model or invalidate-all. Example: after only setModel, the flags are 0x1, so this
        // block runs and the 0x6 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read UserModel.getInstant()
            userModel = UserModel.getInstant();
            // read model
            if (model != null) {
                // read model.userName
                modelUserName = model.getUserName();
                // read model.message
                modelMessage = model.getMessage();
                // read model.userId
                modelUserId = model.getUserId();
                // read model.completeImg
                modelCompleteImg = model.getCompleteImg();
                // read model.modifyDate
                modelModifyDate = model.getModifyDate();
            }
            // With no UserModel instance or a null current id, currentUserId stays null,
            // isOwnComment stays false and the delete button is hidden.
            if (userModel != null) {
                // read UserModel.getInstant().getCurrentUserId()
                currentUserId = userModel.getCurrentUserId();
            }
            // read Html.fromHtml(model.message)
            htmlMessage = Html.fromHtml(modelMessage);
            // read RelativeDateFormat.format(model.modifyDate)
            relativeModifyDate = RelativeDateFormat.format(modelModifyDate);
            // A null userId on the comment leaves isOwnComment false, so the button is GONE rather
            // than an error being thrown.
            if (modelUserId != null) {
                isOwnComment = modelUserId.equals(currentUserId);
            }
            if(isOwnComment) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // the delete button is only shown on the current user's own comments
            deleteVisibility = ((isOwnComment) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 is activity or invalidate-all. Example: after only setActivity, the flags are 0x2,
        // so only the listener is refreshed and the row text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activity != null) {
                // One listener instance is created lazily and reused. Each pass only swaps the
                // activity it forwards to.
                if (this.mActivityDeleteOnClickListener == null) {
                    this.mActivityDeleteOnClickListener = new OnClickListenerImpl();
                }
                // When the activity is null this block is skipped, the local listener stays null,
                // and the later setOnClickListener removes any previous handler.
                activityDeleteOnClickListener = this.mActivityDeleteOnClickListener.setValue(activity);
            }
        }
        // The view writes are kept apart from the reads above and repeat the same 0x5 test, so
        // unchanged inputs leave their views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageDataBindingUtils.imageLoader(this.imageViewIcon, modelCompleteImg);
            TextViewBindingAdapter.setText(this.textViewAuther, modelUserName);
            TextViewBindingAdapter.setText(this.textviewContent, htmlMessage);
            TextViewBindingAdapter.setText(this.textviewTime, relativeModifyDate);
            this.tvDelete.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvDelete.setOnClickListener(activityDeleteOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): comment not written by the current user
        flag 4 (0x10L): comment written by the current user
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that receives the click. It is reassigned on each rebind that includes the 0x2
         * or 0x4 bit.
         */
        private com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity value;
        public OnClickListenerImpl setValue(com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the activity's deleteOnClick. The listener is attached
            // only when value is non-null.
            this.value.deleteOnClick(view); 
        }
    }
}
