/*
 * Toggles an add slot between its add icon and its title and image choices, based on the showAdd
 * value of an observed ArticleContentModel. setDataBean registers a listener on the bean as local
 * field 0, so the bean's change notifications return through onFieldChange and onChangeDataBean.
 * Those set dirty flags and lead to a rebind. executeBindings reads showAdd once and sets all
 * three visibilities in that pass, so exactly one of the two states is visible.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The add button shows while the slot is closed; once showAdd is set, the text and image choices
 * show instead.
 */
public class ItemArticleEditAddBindingImpl extends ItemArticleEditAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four slots come from the layout's binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemArticleEditAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the icon and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticleEditAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, the slot that updateRegistration uses; slots 1, 3 and
        // 2 feed ivAdd, tvImage and tvTitle.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on every bound view once each is held in a field.
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag, inside the 0x7 mask tested in executeBindings.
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
        // 15 is the id routed to setDataBean; other ids return false.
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
        // Moves the change listener from any previous bean to this one, or drops it when DataBean
        // is null, before the field is replaced.
        updateRegistration(0, DataBean);
        this.mDataBean = DataBean;
        synchronized(this) {
            // The bean flag 0x1 makes the next pass reread showAdd.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that id 15 changed before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the data bean, is observed; other ids return false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBean((com.brabenia.associationassistant.model.ArticleContentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBean(com.brabenia.associationassistant.model.ArticleContentModel DataBean, int fieldId) {
        // fieldId 0 means the whole bean changed and marks flag 0x1, while 11 marks flag 0x2, the
        // showAdd flag in the mapping; any other property returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a notification that arrives during
            // binding sets a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.ArticleContentModel dataBean = mDataBean;

        boolean dataBeanShowAdd = false;
        int dataBeanShowAddViewGONEViewVISIBLE = 0;
        int dataBeanShowAddViewVISIBLEViewGONE = 0;

        // Any of the three flags triggers the full pass, since showAdd is the only value read.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null bean counts as showAdd false: the add icon shows and both choices hide.
            if (dataBean != null) {
                dataBeanShowAdd = dataBean.isShowAdd();
            }
            // For example, showAdd true gives ivAdd GONE and tvImage and tvTitle VISIBLE, while
            // false gives the reverse.
            dataBeanShowAddViewGONEViewVISIBLE = ((dataBeanShowAdd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            dataBeanShowAddViewVISIBLEViewGONE = ((dataBeanShowAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.ivAdd.setVisibility(dataBeanShowAddViewGONEViewVISIBLE);
            this.tvImage.setVisibility(dataBeanShowAddViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(dataBeanShowAddViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): dataBeanShowAdd
        flag 2 (0x4L): null
    flag mapping end*/
}
