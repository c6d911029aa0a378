/*
 * Pushes an ArticleContentModel into the header row: the model's content goes to the ImageView
 * through ImageDataBindingUtils.imageOriginalLoader, and its title goes to the TextView.
 * setDataBean registers the model as observed local field 0, so property changes raised by the
 * model arrive in onFieldChange and mark dirty bits. Each setter or change then leads to
 * requestRebind. executeBindings later takes and clears the bits under the object lock, and it
 * rewrites both views whenever any of the three bits is set.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the head block of an article being edited: its cover (the content) and its title.
 */
public class ItemArticleEditHeaderBindingImpl extends ItemArticleEditHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root and collects the three views into an array indexed by binding index.
     * The private constructor then casts each entry to its view type.
     */
    public ItemArticleEditHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleEditHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setDataBean to observe the bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full mask and requests a pass, so both views are bound once even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, and 0x4 alone is enough
                // because it lies inside the 0x7 mask that executeBindings tests.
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
        // 15 is the only id this binding accepts. Any other id returns false and changes nothing,
        // and the cast throws ClassCastException if a different type comes with id 15.
        if (15 == variableId) {
            setDataBean((com.brabenia.associationassistant.model.ArticleContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.brabenia.associationassistant.model.ArticleContentModel DataBean) {
        // Moves the observer from the previous bean to this one before the field is replaced.
        // Passing null just drops the old registration.
        updateRegistration(0, DataBean);
        this.mDataBean = DataBean;
        synchronized(this) {
            // OR-ing keeps bits that a field change set but that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataBean((com.brabenia.associationassistant.model.ArticleContentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBean(com.brabenia.associationassistant.model.ArticleContentModel DataBean, int fieldId) {
        // Ids 0 and 10 set bits 0x1 and 0x2 and return true, which lets a rebind follow. Any other
        // property id returns false, so that change updates nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.ArticleContentModel dataBean = mDataBean;

        java.lang.String dataBeanContent = null;
        java.lang.String dataBeanTitle = null;

        // Example: a change with id 10 sets 0x2, and 0x2 & 0x7 is nonzero, so the content and the
        // title are both re-read even if only one of them changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a bean both values stay null, and the views are still passed null rather
            // than skipped.
            if (dataBean != null) {
                dataBeanContent = dataBean.getContent();
                dataBeanTitle = dataBean.getTitle();
            }
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageOriginalLoader(this.mboundView1, dataBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): dataBeanContent
        flag 2 (0x4L): null
    flag mapping end*/
}
