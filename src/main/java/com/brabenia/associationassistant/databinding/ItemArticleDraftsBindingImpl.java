/*
 * Renders an article row with its title and relative modify date from an ArticleDetailModelV2; the
 * delete view is held as a field but receives no data. mapBindings fills four slots: the root
 * RelativeLayout at 0, title and time at 1 and 2 by their binding tags, and tv_delete at 3 by id.
 * setModel, or setVariable with id 3, sets flag 0x1 and invalidateAll sets 0x2. executeBindings
 * clears both flags and rewrites the two texts when either was set. The model is not observed, so
 * edits inside it need a new setModel or invalidateAll.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Shows an article of the member's list: title and relative modify date.
 */
public class ItemArticleDraftsBindingImpl extends ItemArticleDraftsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_delete is located by id, at slot 3; the other views are found by binding tag.
        sViewsWithIds.put(R.id.tv_delete, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemArticleDraftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, title, time and delete views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticleDraftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvDelete, slot 2 to tvTime and slot 1 to tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the root and the two tag-located views; tvDelete, located by id, is
        // left as it is.
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag, inside the 0x3 mask tested below.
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
        // 3 is the id routed to setModel; any other id returns false.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ArticleDetailModelV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ArticleDetailModelV2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model flag; no listener is registered on the model itself.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that id 3 changed before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so a concurrent setModel sets a new
            // flag and gets its own pass.
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.ArticleDetailModelV2 model = mModel;

        java.lang.String modelTitle = null;
        java.lang.String modelModifyDate = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // texts are set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the title becomes null and the date formatter is called with
            // null.
            if (model != null) {
                modelTitle = model.getTitle();
                modelModifyDate = model.getModifyDate();
            }
            // The modify date is shown as the relative text from RelativeDateFormat.format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(modelModifyDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
