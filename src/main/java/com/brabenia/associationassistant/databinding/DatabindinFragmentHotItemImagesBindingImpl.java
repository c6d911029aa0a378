/*
 * Binds an ArticleHotDetailEntity to a row with three image slots and three text fields. The first
 * three entries of the entity's imgs list go to three private ImageViews, and the nested article
 * supplies originate, title and modifyDate. modifyDate is shown as it is, with no relative
 * formatting. setDataBean and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits under the lock and, if bit 0x1 or 0x2 was set, rewrites all
 * six views.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class DatabindinFragmentHotItemImagesBindingImpl extends DatabindinFragmentHotItemImagesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are found by resource id rather than by slot tag; only the image
     * container is here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts linear_layout_images into slot 7, past the seven tagged slots 0 to 6.
        sViewsWithIds.put(R.id.linear_layout_images, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The three image views are private because the abstract type exposes only the container.
     */
    @NonNull
    private final android.widget.ImageView iconView4;
    @NonNull
    private final android.widget.ImageView iconView5;
    @NonNull
    private final android.widget.ImageView iconView6;

    public DatabindinFragmentHotItemImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are allocated: 0 root, 1 title, 2 author, 3 time, 4 to 6 the images, and 7
        // the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DatabindinFragmentHotItemImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The container found by id keeps its tag; only the tagged views below have their tags set
        // to null.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView4 = (android.widget.ImageView) bindings[4];
        this.iconView4.setTag(null);
        this.iconView5 = (android.widget.ImageView) bindings[5];
        this.iconView5.setTag(null);
        this.iconView6 = (android.widget.ImageView) bindings[6];
        this.iconView6.setTag(null);
        this.textViewAuther.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first bind clears every view even when no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag word; either bit causes the same full rebind.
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
        // Only variable id 15 is handled; any other id returns false. A non-null value of another
        // type for id 15 throws ClassCastException.
        boolean variableSet = true;
        // 15: dataBean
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
        // Null is accepted, and then all six views receive null on the next pass.
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Reading and zeroing in one locked step keeps bits from a concurrent setDataBean for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String dataBeanArticleOriginate = null;
            java.lang.String dataBeanArticleTitle = null;
            java.lang.String dataBeanArticleModifyDate = null;
            com.brabenia.associationassistant.model.ArticleEntity dataBeanArticle = null;
            java.util.List<java.lang.String> dataBeanImgs = null;
            java.lang.String dataBeanImgsGet0 = null;
            java.lang.String dataBeanImgsGet1 = null;
            java.lang.String dataBeanImgsGet2 = null;
            com.brabenia.associationassistant.model.ArticleHotDetailEntity dataBean = mDataBean;

        // Both dirty bits take this path. A null dataBean leaves imgs, article and every string
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataBean != null) {
                    // read dataBean.imgs
                    dataBeanImgs = dataBean.getImgs();
                    // read dataBean.article
                    dataBeanArticle = dataBean.getArticle();
                }
            // Repeats the outer mask test, so it is always true at this point.
            if((dirtyFlags & 0x3L) != 0) {
                // getFromList returns null for an index outside the list. Example: imgs holds two
                // URLs, so entries 0 and 1 are read and dataBeanImgsGet2 becomes null. An empty
                // list makes all three null.
                if(dataBeanImgs != null) {
                    // read dataBean.imgs.get(0)
                    dataBeanImgsGet0 = getFromList(dataBeanImgs, 0);
                    // read dataBean.imgs.get(1)
                    dataBeanImgsGet1 = getFromList(dataBeanImgs, 1);
                    // read dataBean.imgs.get(2)
                    dataBeanImgsGet2 = getFromList(dataBeanImgs, 2);
                }
            }


                // A null article leaves author, title and time null even when imgs is present.
                if (dataBeanArticle != null) {
                    // read dataBean.article.originate
                    dataBeanArticleOriginate = dataBeanArticle.getOriginate();
                    // read dataBean.article.title
                    dataBeanArticleTitle = dataBeanArticle.getTitle();
                    // read dataBean.article.modifyDate
                    dataBeanArticleModifyDate = dataBeanArticle.getModifyDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each ImageView is passed its list entry, or null when the list is shorter, through
            // ImageDataBindingUtils.imageLoader.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconView4, dataBeanImgsGet0);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconView5, dataBeanImgsGet1);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconView6, dataBeanImgsGet2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuther, dataBeanArticleOriginate);
            // The time view gets modifyDate as it is, unlike the default row, which formats it
            // with RelativeDateFormat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, dataBeanArticleModifyDate);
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
