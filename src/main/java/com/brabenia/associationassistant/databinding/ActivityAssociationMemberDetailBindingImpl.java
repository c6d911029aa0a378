/*
 * Binds a member bean and the detail activity to the views, driven by four dirty bits: toolbar
 * (0x1), activity (0x2), model (0x4) and first full pass (0x8). The setters and invalidateAll set
 * bits and request a rebind. executeBindings takes and clears the bits. It refreshes the texts and
 * the picture when the model bit or the first-pass bit is set, and it sets the shop click listener
 * only on the first pass. The included toolbar binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Shows an association member: picture, name, mobile, QQ, e-mail and address; the shop entry calls
 * the activity's onClick.
 */
public class ActivityAssociationMemberDetailBindingImpl extends ActivityAssociationMemberDetailBinding implements com.brabenia.associationassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots: the root at 0, the seven shown views at 1 to 7, and the
        // toolbar_databinding include placed under slot 0 as slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_databinding"},
            new int[] {8},
            new int[] {R.layout.toolbar_databinding});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAssociationMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAssociationMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar, at id 0. The slot casts give icon 1, name 2,
        // mobile 3, QQ 4, e-mail 5, address 6, shop 7 and toolbar 8.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.brabenia.associationassistant.databinding.ToolbarDatabindingBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to find these views while mapping are cleared once each view is held in a
        // field.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        this.tvQq.setTag(null);
        this.tvShop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned, not OR-ed, so only the first-pass bit is set. That bit makes
                // executeBindings bind both the fields and the listener.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding or the included toolbar still has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 sets the activity and id 3 sets the model; any other id returns false, so the
        // caller knows the variable was not taken.
        if (7 == variableId) {
            setActivity((com.brabenia.associationassistant.ui.memeber.detail.MemberDetailActivity) variable);
        }
        else if (3 == variableId) {
            setModel((com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model.AssociationMemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.brabenia.associationassistant.ui.memeber.detail.MemberDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No test in executeBindings reads 0x2, because the click callback looks up mActivity
            // only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model.AssociationMemberBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brabenia.associationassistant.databinding.ToolbarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brabenia.associationassistant.databinding.ToolbarDatabindingBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter running during this pass
            // therefore sets fresh bits, and its change is bound on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model.AssociationMemberBean model = mModel;

        java.lang.String modelCoverPicture = null;
        java.lang.String modelName = null;
        java.lang.String modelMobile = null;
        java.lang.String modelQq = null;
        java.lang.String modelEmail = null;
        java.lang.String modelAddress = null;

        // 0xc means the model bit (0x4) or the first-pass bit (0x8). After setModel the bits are
        // 0x4, so the fields are rebound, but 0x4 & 0x8 is 0 and the listener is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model every value stays null and is passed on as null.
            if (model != null) {
                modelCoverPicture = model.getCoverPicture();
                modelName = model.getName();
                modelMobile = model.getMobile();
                modelQq = model.getQq();
                modelEmail = model.getEmail();
                modelAddress = model.getAddress();
            }
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.ivIcon, modelCoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, modelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, modelQq);
        }
        // The listeners read the variable when clicked, so they are set once, on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvShop.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's own pending bindings at the end of every pass, whichever bits were
        // set here.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The activity is read at click time, so a later setActivity takes effect without
                // a rebind; with no activity set, the click is ignored.
                com.brabenia.associationassistant.ui.memeber.detail.MemberDetailActivity activity = mActivity;
                if (activity != null) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
