/*
 * Connects a card-rooted item layout holding an image and two text views to a HotelsBean model.
 * The constructor locates the views, then invalidateAll marks the binding dirty and requests a
 * rebind. setVariable and setModel store the model, and executeBindings consumes the dirty flags
 * without writing to any view. mDirtyFlags is the state these methods share, and it is read or
 * changed only under the instance lock.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class ItemHomeHotelBindingImpl extends ItemHomeHotelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array that mapBindings fills. Slot 0 is the root
        // card and slots 1 to 3 are the views found by these ids, which is why the count passed
        // below is 4.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ItemHomeHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value rather than or-ing into it. 0x2
                // is the full-rebind flag, and 0x1 is the model flag.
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
        // Variable id 3 is the only one accepted; any other id returns false, so the caller knows
        // the value was not taken.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.HotelsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // No view is bound to the model, so no rebind is requested.
    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.HotelsBean Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, and nothing else is done with
        // them, so each pass only clears the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
