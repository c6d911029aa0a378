/*
 * Binds an ItemModel's name and value into the title and detail texts, and sends clicks on the
 * root and the detail view to InfoHolder.onClickItem. Bits 0x1 and 0x2 track the handler and the
 * data, and 0x4 marks a full invalidate. executeBindings uses masks 0x5 and 0x6, so a handler
 * change touches only the listeners and a data change only the texts. One listener object per
 * binding is created once and retargeted on later handler changes.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class ItemScenicDetailBindingImpl extends ItemScenicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view9 and imageView2 have no expressions and are found by id into slots 3 and 4; the
        // title and detail views take slots 1 and 2 through their binding tags.
        sViewsWithIds.put(R.id.view9, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl handlersOnClickListener;

    public ItemScenicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two bound texts and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScenicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks, so an invalidate rewrites the listeners and the texts.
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
        // Id 25 is handlers and id 6 is data; any other id returns false.
        if (25 == variableId) {
            setHandlers((com.brabenia.associationassistant.ui.travel.detail.InfoHolder) variable);
        }
        else if (6 == variableId) {
            setData((com.brabenia.associationassistant.model.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.brabenia.associationassistant.ui.travel.detail.InfoHolder Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Only bit 0x1 is raised, so a handler change leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brabenia.associationassistant.model.ItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Only bit 0x2 is raised, so a data change leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Flags are copied and cleared in one locked step, so a setter call made after the
            // clear triggers a further pass.
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.ui.travel.detail.InfoHolder handlers = mHandlers;
        java.lang.String dataName = null;
        java.lang.String dataValue = null;
        com.brabenia.associationassistant.model.ItemModel data = mData;
        OnClickListenerImpl handlersOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null handler, handlersOnClickListener stays null and both views get a
                // null listener, which removes their click handling.
                if (handlers != null) {
                    // read (handlers)::onClickItem, reusing the cached listener
                    handlersOnClickListener = (this.handlersOnClickListener == null) ? (this.handlersOnClickListener = new OnClickListenerImpl()) : this.handlersOnClickListener;
                    // setValue returns the cached listener here, because handlers was checked as
                    // non-null just above.
                    handlersOnClickListener = handlersOnClickListener.setValue(handlers);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.value
                    dataValue = data.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener is set on the root and the detail view, so a tap on either calls
            // onClickItem with the tapped view.
            this.mboundView0.setOnClickListener(handlersOnClickListener);
            this.tvDetail.setOnClickListener(handlersOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null data object sets both texts to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, dataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.travel.detail.InfoHolder value;
        /**
         * Returns null for a null value, so executeBindings clears the views' listeners instead of
         * installing one with no target.
         */
        public OnClickListenerImpl setValue(com.brabenia.associationassistant.ui.travel.detail.InfoHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is read at click time, so a later setValue redirects clicks without
            // installing the listener on the views again.
            this.value.onClickItem(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
