/*
 * Shows the content string of an ArticleContentModel in the title TextView of an
 * item_article_edit_text row, and refreshes it when the model changes. setDataBean stores the
 * model, observes it as local field 0 and sets a dirty bit. Later model notifications arrive
 * through onFieldChange and also set bits. requestRebind leads to executeBindings, which takes and
 * clears the bits under a lock on this object and then writes the text. The second TextView is
 * only located by id and is never written in this class.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.R;

public class ItemArticleEditTextBindingImpl extends ItemArticleEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_edit has an id but no binding expression, so it is located by id and stored at index
        // 2, after the root at 0 and the title at 1.
        sViewsWithIds.put(R.id.tv_edit, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemArticleEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots match the three views: the root LinearLayout, the title TextView and
        // tv_edit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemArticleEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Schedules an initial pass so the title is written even if setDataBean is never called.
        // In that case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unregisters the listener on the previous model and registers one on the new model. A
        // null model leaves nothing observed.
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
        // Returns true only for the whole-object id 0 and for id 10, which sets the bit the
        // mapping lists as dataBean.content. Any other id leaves the flags unchanged.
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
            // The snapshot is taken and cleared in one locked step, so a notification during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanContent = null;
        com.brabenia.associationassistant.model.ArticleContentModel dataBean = mDataBean;

        if ((dirtyFlags & 0x7L) != 0) {



                if (dataBean != null) {
                    // read dataBean.content
                    dataBeanContent = dataBean.getContent();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose getContent returns "Hello" puts Hello in textViewTitle. A
            // null model or null content passes null to the adapter.
            TextViewBindingAdapter.setText(this.textViewTitle, dataBeanContent);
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
