/*
 * Concrete binding for fragment_visit_line, a layout with no variables. It maps the root linear
 * layout and the list view out of the inflated tree. It keeps a dirty-flag word whose only bit
 * means "rebind everything". invalidateAll, hasPendingBindings and executeBindings share that word
 * under the object's lock. executeBindings only clears the word, since no view takes a bound
 * value.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class FragmentVisitLineBindingImpl extends FragmentVisitLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no binding expression, so this table fixes its slot at index
        // 1 of the bindings array. The root takes slot 0.
        sViewsWithIds.put(R.id.listview, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVisitLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVisitLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag associates the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It is assigned rather than ORed, so the all-ones start
                // value is replaced.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Reading and zeroing the flags in one synchronized block means an invalidateAll that
            // arrives after this point is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
