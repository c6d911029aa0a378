/*
 * Fills a hot-list article row from an ArticleHotDetailV1Entity. The title, the origin and a
 * relative form of the creation date go into three TextViews, and the first three image URLs go to
 * three ImageViews through ImageDataBindingUtils.imageLoader. setDataBean, or setVariable with id
 * 15, stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears the flags, then rewrites all six views together whenever
 * either bit is set. The images container is looked up but never written to.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Shows an article of the hot list with up to three images: title, source, date and the first
 * three images of the bean.
 */
public class DatabindinFragmentHotItemImagesv1BindingImpl extends DatabindinFragmentHotItemImagesv1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The other views take slots 1 to 6 without entries in this table; only the images
        // container is added here, at slot 7.
        sViewsWithIds.put(R.id.linear_layout_images, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DatabindinFragmentHotItemImagesv1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, title at 1, source at 2, time at 3, images at 4 to 6 and the
        // container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DatabindinFragmentHotItemImagesv1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the superclass takes the three
        // ImageViews (4, 5, 6) first, then the container (7), then source (2), time (3) and title
        // (1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once its slot is filled.
        this.ivIcon1.setTag(null);
        this.ivIcon2.setTag(null);
        this.ivIcon3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuther.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone, which mask 0x3 in executeBindings still matches, so a full
                // refresh redraws every view.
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
        // 15 is the id for the data bean; any other id returns false and changes nothing.
        if (15 == variableId) {
            setDataBean((com.brabenia.associationassistant.model.ArticleHotDetailV1Entity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailV1Entity DataBean) {
        // The field is stored before the flag and the rebind request, so the next pass reads the
        // new bean.
        this.mDataBean = DataBean;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all six views are filled from the same bean.
        com.brabenia.associationassistant.model.ArticleHotDetailV1Entity dataBean = mDataBean;

        java.lang.String dataBeanTitle = null;
        java.lang.String dataBeanOriginate = null;
        java.lang.String dataBeanCreateDate = null;
        java.util.List<java.lang.String> dataBeanImgs = null;
        java.lang.String dataBeanImgsGet0 = null;
        java.lang.String dataBeanImgsGet1 = null;
        java.lang.String dataBeanImgsGet2 = null;

        // With a null bean, every value here stays null, so each text view receives null and each
        // image view is given a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataBean != null) {
                dataBeanTitle = dataBean.getTitle();
                dataBeanOriginate = dataBean.getOriginate();
                dataBeanCreateDate = dataBean.getCreateDate();
                dataBeanImgs = dataBean.getImgs();
            }
            // getFromList returns null past the end of the list (or for a null list), so a bean with
            // fewer than three images leaves the remaining views without an image.
            dataBeanImgsGet0 = getFromList(dataBeanImgs, 0);
            dataBeanImgsGet1 = getFromList(dataBeanImgs, 1);
            dataBeanImgsGet2 = getFromList(dataBeanImgs, 2);

            // Images go out in list order. For example, imgs [a, b, c, d] sends a to ivIcon1, b to
            // ivIcon2 and c to ivIcon3, and d is never shown.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.ivIcon1, dataBeanImgsGet0);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.ivIcon2, dataBeanImgsGet1);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.ivIcon3, dataBeanImgsGet2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuther, dataBeanOriginate);
            // The raw creation date is passed through RelativeDateFormat.format before display; a
            // null bean passes null to it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(dataBeanCreateDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, dataBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
