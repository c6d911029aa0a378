/*
 * Concrete binding for header_comment_detail. It maps nine views, loads the cover picture into the
 * icon and writes the name, message and date into text views. It shows tvDelete only when the
 * bound user id equals UserModel's current user id. The five string setters each OR one bit into
 * mDirtyFlags, notify observers and request a rebind, while setModel only stores its value.
 * executeBindings takes and clears the flags under the lock, then updates each view whose mask
 * overlaps them. Bit 0x40, set by invalidateAll, belongs to every mask.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.CommentSingleBean;

public class HeaderCommentDetailBindingImpl extends HeaderCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_point, 6);
        sViewsWithIds.put(R.id.textview_recomment, 7);
        // These three views have ids but no binding expressions, so this table fixes their slots
        // at 6, 7 and 8. The constructor hands them to the superclass in its own parameter order:
        // point from 6, point1 from 8 and recomment from 7.
        sViewsWithIds.put(R.id.textview_point1, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HeaderCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five bound views at 1 to 5, and the three id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeaderCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Tags on the bound views are cleared once mapping is done.
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuther.setTag(null);
        this.textviewContent.setTag(null);
        this.textviewTime.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any pending setter bits are replaced by the single
                // bit 0x40, which every mask below includes.
                mDirtyFlags = 0x40L;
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

    // variable ids from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Fixed ids: 3 is model, 26 is name, 5 is coverPicture, 18 is message, 4 is date and 21 is
        // userId. An unknown id returns false.
        if (3 == variableId) {
            setModel((CommentSingleBean) variable);
        }
        else if (26 == variableId) {
            setName((String) variable);
        }
        else if (5 == variableId) {
            setCoverPicture((String) variable);
        }
        else if (18 == variableId) {
            setMessage((String) variable);
        }
        else if (4 == variableId) {
            setDate((String) variable);
        }
        else if (21 == variableId) {
            setUserId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommentSingleBean Model) {
        // No dirty bit, notification or rebind is needed, because executeBindings never reads
        // mModel and bit 0x1 is in no mask.
        this.mModel = Model;
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCoverPicture(@Nullable String CoverPicture) {
        this.mCoverPicture = CoverPicture;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            // Bit 0x20 is part of mask 0x60, so a new user id reruns the ownership check and
            // resets tvDelete's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock, so a setter that races with
            // this pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String coverPicture = mCoverPicture;
        java.lang.String message = mMessage;
        java.lang.String date = mDate;
        java.lang.String userId = mUserId;
        java.lang.String currentUserId = null;
        UserModel userModel = null;
        boolean isOwnComment = false;
        int tvDeleteVisibility = 0;

        if ((dirtyFlags & 0x60L) != 0) {
                // The current user is read on each pass that covers tvDelete, not observed. If
                // that user changes, tvDelete updates only after setUserId or invalidateAll.
                userModel = UserModel.getInstant();
                if (userModel != null) {
                    currentUserId = userModel.getCurrentUserId();
                }

                // the delete action is only shown for the current user's own comment
                if (userId != null) {
                    // A null bound id skips the test and leaves false. Otherwise equals returns
                    // false for a null current id. Example: bound "42" with current "42" gives
                    // true, while "42" with "7" gives false.
                    isOwnComment = userId.equals(currentUserId);
                }
        if((dirtyFlags & 0x60L) != 0) {
            if(isOwnComment) {
                        dirtyFlags |= 0x100L;
            }
            else {
                        dirtyFlags |= 0x80L;
            }
        }

                // GONE rather than INVISIBLE, so a hidden delete label takes no space in the
                // header.
                tvDeleteVisibility = (isOwnComment) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Applied only when the user id bit or the invalidate bit is set. Otherwise the
            // earlier visibility stays.
            this.tvDelete.setVisibility(tvDeleteVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // 0x44 is the cover picture bit 0x4 plus the invalidate bit. A pass after setName
            // alone (0x2) skips this image load.
            ImageDataBindingUtils.imageLoader(this.imageViewIcon, coverPicture);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.textViewAuther, name);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.textviewContent, message);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Example: after setDate the flags are 0x10, which overlaps only 0x50 among these
            // masks, so just textviewTime is rewritten.
            TextViewBindingAdapter.setText(this.textviewTime, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): name
        flag 2 (0x4L): coverPicture
        flag 3 (0x8L): message
        flag 4 (0x10L): date
        flag 5 (0x20L): userId
        flag 6 (0x40L): null
        flag 7 (0x80L): userId.equals(UserModel.getInstant().getCurrentUserId()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): userId.equals(UserModel.getInstant().getCurrentUserId()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
