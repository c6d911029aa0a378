/*
 * Fills the video item from an ArticleHotDetailEntityV6, putting the cover picture into ivCover
 * and the author, hit count and title into three text views. setDataBean stores the bean, raises
 * flag 0x1, notifies property 15 and requests a rebind. executeBindings snapshots and clears the
 * flags, then writes all four views when either flag in 0x3 is set. invalidateAll, run by the
 * constructor, sets flag 0x2, so the first pass happens without a bean.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class ItemHomeVideoBindingImpl extends ItemHomeVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView4 and iv_esscen are found by id in slots 5 and 6 and have no bindings. Slots 0
        // to 4 come from tags, giving seven slots in total.
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.iv_esscen, 6);
    }

    public ItemHomeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the five views that take part in binding have their tags cleared; the two
        // id-located images keep theirs.
        this.ivCover.setTag(null);
        this.percentRelativeLayout.setTag(null);
        this.textViewAuther.setTag(null);
        this.textViewTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 15 is the only one accepted, matching the id notified in setDataBean.
        if (15 == variableId) {
            setDataBean((com.brabenia.associationassistant.model.ArticleHotDetailEntityV6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntityV6 DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Or-ing leaves a pending full-rebind flag in place.
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and reset happen under the lock, so a bean set during a pass re-raises its flag
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanCoverPicture = null;
        com.brabenia.associationassistant.model.ArticleHotDetailEntityV6 dataBean = mDataBean;
        java.lang.String dataBeanHits = null;
        java.lang.String dataBeanAuthor = null;
        java.lang.String dataBeanHitsJavaLangStringDataBeanHits = null;
        java.lang.String dataBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the picture, author, hits and title all null.
                if (dataBean != null) {
                    // read dataBean.coverPicture
                    dataBeanCoverPicture = dataBean.getCoverPicture();
                    // read dataBean.hits
                    dataBeanHits = dataBean.getHits();
                    // read dataBean.author
                    dataBeanAuthor = dataBean.getAuthor();
                    // read dataBean.title
                    dataBeanTitle = dataBean.getTitle();
                }


                // read ("" + (dataBean.hits))
                dataBeanHitsJavaLangStringDataBeanHits = ("" + (dataBeanHits));
        }
        // The hit count becomes text by string concatenation. Hits "42" shows as 42, but a null
        // hits value, including the null-bean case, shows the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            // imageLoader receives the cover picture string unchanged, null included.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.ivCover, dataBeanCoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuther, dataBeanAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, dataBeanHitsJavaLangStringDataBeanHits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
