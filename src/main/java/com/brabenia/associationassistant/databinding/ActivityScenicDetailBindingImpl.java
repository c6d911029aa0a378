/*
 * Binds a ScenicDetailModel to the scenic detail layout. The scenic spot's name goes into a
 * TextView at slot 1, while the toolbar include sits at slot 2 and the RecyclerView at slot 3.
 * setModel, or setVariable with id 3, stores the model, sets dirty bit 0x2 and requests a rebind;
 * a change reported by the toolbar sets 0x1, and invalidateAll sets 0x4. executeBindings copies
 * and clears the flags under the lock and rewrites the name only when 0x2 or 0x4 is set. It then
 * runs the toolbar's pending bindings every time.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Shows the scenic spot's name above its detail list.
 */
public class ActivityScenicDetailBindingImpl extends ActivityScenicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the name TextView at 1, the toolbar include at 2 and the
        // RecyclerView at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_databinding"},
            new int[] {2},
            new int[] {R.layout.toolbar_databinding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This TextView has no id entry, so it is held here and receives the name in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityScenicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScenicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding, watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brabenia.associationassistant.databinding.ToolbarDatabindingBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still matches mask 0x6 in executeBindings, so a full refresh redraws
                // the name even without a model change.
                mDirtyFlags = 0x4L;
        }
        toollayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toollayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for the model; any other id returns false and changes nothing.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ScenicDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ScenicDetailModel Model) {
        // The field is set before the flag and the rebind request, so the next pass reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toollayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToollayout((com.brabenia.associationassistant.databinding.ToolbarDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToollayout(com.brabenia.associationassistant.databinding.ToolbarDatabindingBinding Toollayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other ids return false and leave the
        // flags alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works from a single model reference.
        com.brabenia.associationassistant.model.ScenicDetailModel model = mModel;

        com.brabenia.associationassistant.model.ScenicDetailModel.ScenicSpotBean modelScenicSpot = null;
        java.lang.String modelScenicSpotName = null;

        // Example: flags 0x1 (toolbar only) AND 0x6 gives 0, so the name is left as is; flags 0x2
        // AND 0x6 gives 0x2, so the name is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                modelScenicSpot = model.getScenicSpot();
            }
            // A null model, or a model whose scenic spot is null, leaves the name null, and null
            // is what reaches setText.
            if (modelScenicSpot != null) {
                modelScenicSpotName = modelScenicSpot.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelScenicSpotName);
        }
        // Runs after the name is set, whether or not this binding's own flags were dirty.
        executeBindingsOn(toollayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toollayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
