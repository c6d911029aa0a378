/*
 * Keeps an item_article_edit_image row in step with its ArticleContentModel: whenever the model is
 * replaced or reports a change, its content string is passed as the image source to
 * ImageDataBindingUtils.imageOriginalLoader. Changes are recorded as bits in mDirtyFlags under a
 * lock on this object. requestRebind schedules executeBindings, which takes and clears those bits
 * before touching the view. setDataBean also registers the model as observed local field 0, so the
 * model's notifications come back through onFieldChange and set further bits.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;

public class ItemArticleEditImageBindingImpl extends ItemArticleEditImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemArticleEditImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected from the inflated tree by their binding tags: index 0 is the
        // root RelativeLayout and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemArticleEditImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ivIcon.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs even if no model is ever set. In that case the
        // loader receives a null source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the initial all-ones value with the
                // single full-rebind bit.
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
        // variable id of dataBean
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
        // Moves the change listener from any previous model to the new one. With a null model,
        // nothing stays observed.
        updateRegistration(0, DataBean);
        this.mDataBean = DataBean;
        synchronized(this) {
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
        // Field id 0 means the whole model changed. Id 10 sets the bit that the mapping below
        // lists as dataBean.content. Any other id returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanContent = null;
        com.brabenia.associationassistant.model.ArticleContentModel dataBean = mDataBean;

        // All three bits lead to the same work, so a model swap, a content change or a full
        // invalidation each reload the image from getContent.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dataBean != null) {
                    // read dataBean.content
                    dataBeanContent = dataBean.getContent();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageDataBindingUtils.imageOriginalLoader(this.ivIcon, dataBeanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): dataBean.content
        flag 2 (0x4L): null
    flag mapping end*/
}
