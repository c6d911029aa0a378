/*
 * Fills a hot-list video row from an ArticleHotDetailEntity. setDataBean stores the entity and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. When the framework
 * runs executeBindings, it takes and clears the flags under the object's lock and reads the
 * article nested in the entity. It then pushes that article's cover image string, source,
 * formatted modify date and title into the four views. A null entity or a null article leaves all
 * four values null, and those nulls are still passed on to the views.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a video entry of the hot list: the article's cover, title, source and relative modify
 * date.
 */
public class DatabindinFragmentHotItemVideosBindingImpl extends DatabindinFragmentHotItemVideosBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public DatabindinFragmentHotItemVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DatabindinFragmentHotItemVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the layout order, not the parameter order: slot 2 is the title, slot 3
        // is the source and slot 4 is the time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each view.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuther.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Construction ends with a full-rebind request, so the first pass fills every view even if
        // setDataBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value. Because executeBindings tests
                // the mask 0x3, this bit alone is enough to trigger a full fill.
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
        // Only id 15 is accepted, and any other id returns false with the row unchanged. A
        // non-null variable of another type throws ClassCastException in the cast.
        if (15 == variableId) {
            setDataBean((com.brabenia.associationassistant.model.ArticleHotDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntity DataBean) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new entity.
        this.mDataBean = DataBean;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. For example, right after construction the flags are 0x2;
            // setDataBean makes them 0x3; executeBindings then sees that 0x3 & 0x3 is non-zero and
            // sets all four views once.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses a single entity even if setDataBean runs
        // again meanwhile.
        com.brabenia.associationassistant.model.ArticleHotDetailEntity dataBean = mDataBean;

        com.brabenia.associationassistant.model.ArticleEntity dataBeanArticle = null;
        java.lang.String dataBeanArticleCompleteImg = null;
        java.lang.String dataBeanArticleTitle = null;
        java.lang.String dataBeanArticleOriginate = null;
        java.lang.String dataBeanArticleModifyDate = null;

        // Either bit rewrites all four views; there is no check per view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataBean != null) {
                dataBeanArticle = dataBean.getArticle();
            }
            if (dataBeanArticle != null) {
                dataBeanArticleCompleteImg = dataBeanArticle.getCompleteImg();
                dataBeanArticleTitle = dataBeanArticle.getTitle();
                dataBeanArticleOriginate = dataBeanArticle.getOriginate();
                dataBeanArticleModifyDate = dataBeanArticle.getModifyDate();
            }
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.ivCover, dataBeanArticleCompleteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuther, dataBeanArticleOriginate);
            // The raw modify-date string, which may be null, goes through
            // RelativeDateFormat.format before it is displayed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(dataBeanArticleModifyDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, dataBeanArticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
