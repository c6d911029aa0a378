/*
 * Binds one ArticleHotDetailV1Entity to a row with a LinearLayout root. Author, cover picture,
 * title and creation date are read directly from the entity, without a nested article object, and
 * the date goes through RelativeDateFormat before display. Setters and invalidateAll only mark
 * bits in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits
 * under the object's lock and writes all four views when bit 0x1 or 0x2 is set.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DatabindinFragmentHotItemDefaultv1BindingImpl extends DatabindinFragmentHotItemDefaultv1Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root is a plain LinearLayout in this layout, found in slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DatabindinFragmentHotItemDefaultv1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: 0 root, 1 icon, 2 title, 3 author, 4 time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DatabindinFragmentHotItemDefaultv1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over in the superclass order author, icon, time, title, and no
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.authorTv.setTag(null);
        this.iconIv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that the first pass fills every view even before a bean is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word; a pending 0x1 does not matter because both bits trigger the
                // same full bind.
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
        // Accepts only id 27 and returns false for any other id. A non-null value of another type
        // for id 27 throws ClassCastException.
        boolean variableSet = true;
        // 27: articleBean
        if (27 == variableId) {
            setArticleBean((com.brabenia.associationassistant.model.ArticleHotDetailV1Entity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleBean(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailV1Entity ArticleBean) {
        // A null bean is allowed; the next pass then sends null for author, icon and title.
        this.mArticleBean = ArticleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them together under the lock, so bits set by a concurrent
            // setter survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String articleBeanOriginate = null;
            java.lang.String convertedDateNode = null;
            java.lang.String articleBeanCoverPicture = null;
            java.lang.String articleBeanCreateDate = null;
            java.lang.String articleBeanTitle = null;
            com.brabenia.associationassistant.model.ArticleHotDetailV1Entity articleBean = mArticleBean;

        // Example: flags 0x1 after setArticleBean with a bean whose title and createDate are set.
        // The block reads all four getters, formats createDate, and the second block writes the
        // results.
        if ((dirtyFlags & 0x3L) != 0) {



                if (articleBean != null) {
                    // read articleBean.originate
                    articleBeanOriginate = articleBean.getOriginate();
                    // read articleBean.coverPicture
                    articleBeanCoverPicture = articleBean.getCoverPicture();
                    // read articleBean.title
                    articleBeanTitle = articleBean.getTitle();
                    // read articleBean.createDate
                    articleBeanCreateDate = articleBean.getCreateDate();
                }


                // read RelativeDateFormat.format(articleBean.createDate)
                convertedDateNode = com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(articleBeanCreateDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // authorTv gets originate, iconIv loads coverPicture through imageLoader, timeTv gets
            // the formatted createDate and titleTv gets title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTv, articleBeanOriginate);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconIv, articleBeanCoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, convertedDateNode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, articleBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
