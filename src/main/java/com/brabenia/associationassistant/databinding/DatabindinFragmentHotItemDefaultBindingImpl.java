/*
 * Binds one ArticleHotDetailEntity to a row built on a PercentLinearLayout. The row shows four
 * values taken from the entity's nested article: the author from originate, the icon from
 * completeImg, the time from modifyDate formatted by RelativeDateFormat, and the title.
 * setArticleBean and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes all four views if either bit was
 * set. After construction, each read or write of the flag word happens inside a block synchronized
 * on this binding.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DatabindinFragmentHotItemDefaultBindingImpl extends DatabindinFragmentHotItemDefaultBinding  {

    /**
     * No included layouts and no views looked up by id, so every held view comes from the slot
     * index that mapBindings assigns.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout rootLayout;

    public DatabindinFragmentHotItemDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root layout, 1 the icon, 2 the title, 3
        // the author and 4 the time, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DatabindinFragmentHotItemDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched. The views go to the
        // superclass in the order author, icon, time, title, which is not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each located view has its tag set to null, and setRootTag then associates the root view
        // with this binding.
        this.authorTv.setTag(null);
        this.iconIv.setTag(null);
        this.rootLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x2 set, so the first executeBindings writes every view even if
        // setArticleBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; that changes nothing because
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after any setter call, until executeBindings
            // clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 27 is accepted; any other id returns false and leaves the binding
        // untouched. A non-null object of another type for id 27 throws ClassCastException.
        boolean variableSet = true;
        // 27: articleBean
        if (27 == variableId) {
            setArticleBean((com.brabenia.associationassistant.model.ArticleHotDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleBean(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntity ArticleBean) {
        // Null is accepted; the next bind then passes null for author, icon and title.
        this.mArticleBean = ArticleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 27 first, then schedules executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter call that arrives during
            // the bind sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String convertedDateNode = null;
        java.lang.String articleBeanArticleCompleteImg = null;
        java.lang.String articleBeanArticleOriginate = null;
        java.lang.String articleBeanArticleModifyDate = null;
        java.lang.String articleBeanArticleTitle = null;
        com.brabenia.associationassistant.model.ArticleHotDetailEntity articleBean = mArticleBean;
        com.brabenia.associationassistant.model.ArticleEntity articleBeanArticle = null;

        // Bit 0x1 comes from setArticleBean and 0x2 from invalidateAll, and both lead to the same
        // work. With flags 0x2 and no bean, the article and all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (articleBean != null) {
                    // read articleBean.article
                    articleBeanArticle = articleBean.getArticle();
                }


                // An entity whose article is null gives the same null strings as having no entity
                // at all.
                if (articleBeanArticle != null) {
                    // read articleBean.article.modifyDate
                    articleBeanArticleModifyDate = articleBeanArticle.getModifyDate();
                    // read articleBean.article.completeImg
                    articleBeanArticleCompleteImg = articleBeanArticle.getCompleteImg();
                    // read articleBean.article.originate
                    articleBeanArticleOriginate = articleBeanArticle.getOriginate();
                    // read articleBean.article.title
                    articleBeanArticleTitle = articleBeanArticle.getTitle();
                }


                // read RelativeDateFormat.format(articleBean.article.modifyDate)
                convertedDateNode = com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(articleBeanArticleModifyDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // authorTv gets originate, iconIv loads completeImg through
            // ImageDataBindingUtils.imageLoader, timeTv gets the formatted date and titleTv gets
            // the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTv, articleBeanArticleOriginate);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconIv, articleBeanArticleCompleteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, convertedDateNode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, articleBeanArticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
