/*
 * Concrete binding for header_attention_detail. It maps six views out of the inflated tree, loads
 * the cover URL into an image view, and writes the title and description into two text views. It
 * also puts activity click handlers on the check box and the back button. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and updates only the views whose mask overlaps them. Bit 0x10 is
 * the invalidate-all bit and appears in every mask, so invalidateAll refreshes every view.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;
import com.brabenia.associationassistant.ui.attention.AttentionDetailActivity;

public class HeaderAttentionDetailBindingImpl extends HeaderAttentionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist here, so mapBindings fills all six slots from the bound views,
        // with the check box at index 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private OnClickListenerImpl mActivityAttentionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityBackActivityAndroidViewViewOnClickListener;

    public HeaderAttentionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderAttentionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            );
        // Each mapped view's tag is cleared after mapping, which leaves view tags free for other
        // use.
        this.checkboxAttention.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids are matched against fixed numbers: 9 is title, 29 is descript, 7 is activity and 5
        // is coverPicture. Any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast, while null passes through.
        if (9 == variableId) {
            setTitle((String) variable);
        }
        else if (29 == variableId) {
            setDescript((String) variable);
        }
        else if (7 == variableId) {
            setActivity((AttentionDetailActivity) variable);
        }
        else if (5 == variableId) {
            setCoverPicture((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: setTitle("Club") leaves 0x1 set. In executeBindings, 0x1 & 0x11 is nonzero,
            // so the title text updates. Meanwhile 0x1 & 0x14 and 0x1 & 0x18 are zero, so the
            // listeners and the image are left alone.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 9 are told at once, but the view itself changes only when
        // executeBindings runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDescript(@Nullable String Descript) {
        this.mDescript = Descript;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable AttentionDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCoverPicture(@Nullable String CoverPicture) {
        this.mCoverPicture = CoverPicture;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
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
            // Copying then zeroing the flags inside the lock means a setter called during this
            // pass sets its bit for the next pass instead of having it erased.
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values.
        java.lang.String title = mTitle;
        java.lang.String descript = mDescript;
        AttentionDetailActivity activity = mActivity;
        java.lang.String coverPicture = mCoverPicture;
        OnClickListenerImpl activityAttentionListener = null;
        OnClickListenerImpl1 activityBackActivityListener = null;

        // 0x14 is the activity bit 0x4 plus the invalidate bit 0x10. With a null activity both
        // listeners stay null, and the views below get their click listeners removed.
        if ((dirtyFlags & 0x14L) != 0 && activity != null) {
            // reuse the cached listener objects, rebinding them to the current activity
            if (mActivityAttentionAndroidViewViewOnClickListener == null) {
                mActivityAttentionAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null activity, so this is the cached
            // object.
            activityAttentionListener = mActivityAttentionAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityBackActivityAndroidViewViewOnClickListener == null) {
                mActivityBackActivityAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            activityBackActivityListener = mActivityBackActivityAndroidViewViewOnClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.checkboxAttention.setOnClickListener(activityAttentionListener);
            this.mboundView2.setOnClickListener(activityBackActivityListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when the cover picture bit 0x8 or the invalidate bit 0x10 is set. A null URL is
            // handed to ImageDataBindingUtils.imageLoader as is.
            ImageDataBindingUtils.imageLoader(this.mboundView1, coverPicture);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, descript);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AttentionDetailActivity value;

        public OnClickListenerImpl1 setValue(AttentionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings only
            // calls setValue with a non-null activity.
            this.value.backActivity(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AttentionDetailActivity value;

        public OnClickListenerImpl setValue(AttentionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.attention(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): descript
        flag 2 (0x4L): activity
        flag 3 (0x8L): coverPicture
        flag 4 (0x10L): null
    flag mapping end*/
}
