/*
 * Concrete binding for the seller home header: a LinearLayout root with four TextViews and a
 * Banner. The constructor has mapBindings fill a six-slot array from the view tree, hands the
 * banner to the base class, and builds four click callbacks numbered 1 to 4; invalidateAll then
 * schedules a first pass. That pass, executeBindings, attaches the callbacks to the text views
 * once. A click comes back through _internalCallbackOnClick and is forwarded to whatever fragment
 * setFragment last stored, so the fragment can be set or swapped later without rebinding the
 * listeners.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * The four shortcut views keep their literal tags "1".."4" after binding, because
 * SellerHomeFragment.onClick switches on the tag of the clicked view.
 */
public class HeaderSellerHomeBindingImpl extends HeaderSellerHomeBinding implements com.brabenia.associationassistant.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the banner is located by id, into slot 5; the root and the four text views fill
        // slots 0 to 4 from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public HeaderSellerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into an array of 6 entries, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderSellerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that its slot has been read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The view keeps its own tag "1", which the fragment's onClick reads.
        this.mboundView1.setTag("1");
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The view keeps its own tag "2", which the fragment's onClick reads.
        this.mboundView2.setTag("2");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // The view keeps its own tag "3", which the fragment's onClick reads.
        this.mboundView3.setTag("3");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // The view keeps its own tag "4", which the fragment's onClick reads.
        this.mboundView4.setTag("4");
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 4);
        // Leaves only flag 0x2 set and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x2 already makes executeBindings do all of its work,
                // so a pending 0x1 would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setFragment alone, even though
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id this class also passes to notifyPropertyChanged for the fragment. Other ids
        // return false so the caller knows the variable is not part of this layout, and a value
        // that is not a SellerHomeFragment makes the cast throw.
        if (24 == variableId) {
            setFragment((com.brabenia.associationassistant.ui.associationIntroduction.SellerHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brabenia.associationassistant.ui.associationIntroduction.SellerHomeFragment Fragment) {
        // The click callbacks read this field at click time, so a new fragment takes effect on the
        // next click without any rebinding.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 24 about the new fragment before the rebind request.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use, so a change arriving
        // during the pass sets bits again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the variable when clicked, so they are set once, on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with; an id outside 1 to 4 is
        // ignored.
        switch(sourceId) {
            case 1: {
                // Copied to a local so the null check and the call use the same reference even if
                // setFragment runs in between; with no fragment set, the click is dropped.
                com.brabenia.associationassistant.ui.associationIntroduction.SellerHomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.brabenia.associationassistant.ui.associationIntroduction.SellerHomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.brabenia.associationassistant.ui.associationIntroduction.SellerHomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.brabenia.associationassistant.ui.associationIntroduction.SellerHomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
