/*
 * Fills an item_article_v1 row from an ArticleHotDetailEntity. Up to three image URLs from the
 * model's imgs list go to three ImageViews. The nested article's title, author, relative creation
 * date and hit count go to four TextViews. setModel stores the model, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under a lock on this object
 * and writes every view. The model is not registered for observation, so changes inside it reach
 * the views only through another setModel or invalidateAll call.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;

public class ItemArticleV1BindingImpl extends ItemArticleV1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ConstraintLayouts have ids but no bindings. They are located by id into slots 8
        // and 9, after the root at 0 and the seven bound views at 1 to 7.
        sViewsWithIds.put(R.id.cl1, 8);
        sViewsWithIds.put(R.id.cl2, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemArticleV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemArticleV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // below has no cases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuther.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every view to be written on the first pass, even with a null
                // model.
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
        // variable id of model
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ArticleHotDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntity Model) {
        // There is no updateRegistration call here, so only this setter and invalidateAll mark the
        // row dirty.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a setModel made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelArticleTitle = null;
        java.lang.String modelArticleCreateDate = null;
        java.lang.String modelArticleAuthor = null;
        java.lang.String javaLangStringValueOfModelArticleHits = null;
        java.lang.String modelArticleCreateDateTomModelArticleCreateDateRelativeDate = null;
        java.util.List<java.lang.String> modelImgs = null;
        java.lang.String modelImgs0 = null;
        java.lang.String modelImgs1 = null;
        java.lang.String modelImgs2 = null;
        com.brabenia.associationassistant.model.ArticleEntity modelArticle = null;
        int modelArticleHits = 0;
        com.brabenia.associationassistant.model.ArticleHotDetailEntity model = mModel;

        // Both bits lead to the same full rebuild of all seven views. There is no per-field
        // partial update.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.article
                    modelArticle = model.getArticle();
                    // read model.imgs
                    modelImgs = model.getImgs();
                }


                // A null model, or a model without an article, leaves title, date and author null
                // and hits at 0.
                if (modelArticle != null) {
                    // read model.article.title
                    modelArticleTitle = modelArticle.getTitle();
                    // read model.article.createDate
                    modelArticleCreateDate = modelArticle.getCreateDate();
                    // read model.article.author
                    modelArticleAuthor = modelArticle.getAuthor();
                    // read model.article.hits
                    modelArticleHits = modelArticle.getHits();
                }
            // read String.valueOf(model.article.hits)
            javaLangStringValueOfModelArticleHits = java.lang.String.valueOf(modelArticleHits);
            // relative form of model.article.createDate
            modelArticleCreateDateTomModelArticleCreateDateRelativeDate = com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(modelArticleCreateDate);


                // A null imgs list leaves all three sources null, the same result as an empty
                // list.
                if (modelImgs != null) {
                    // read model.imgs[0], model.imgs[1], model.imgs[2]; null when out of range
                    modelImgs0 = getFromList(modelImgs, 0);
                    modelImgs1 = getFromList(modelImgs, 1);
                    modelImgs2 = getFromList(modelImgs, 2);
                }
        }
        // Worked example: with a null article, hits stays 0, so tvViewer shows "0" and
        // RelativeDateFormat.format receives null. With an imgs list of size 2, modelImgs2 is null
        // and iv3 gets a null source.
        if ((dirtyFlags & 0x3L) != 0) {

            // imageLoader is called for all three ImageViews on every pass, even when a source is
            // null. A list with fewer than three images therefore still reaches the loader, with
            // null values for the missing entries.
            ImageDataBindingUtils.imageLoader(this.iv1, modelImgs0);
            ImageDataBindingUtils.imageLoader(this.iv2, modelImgs1);
            ImageDataBindingUtils.imageLoader(this.iv3, modelImgs2);
            TextViewBindingAdapter.setText(this.tvAuther, modelArticleAuthor);
            TextViewBindingAdapter.setText(this.tvDate, modelArticleCreateDateTomModelArticleCreateDateRelativeDate);
            TextViewBindingAdapter.setText(this.tvTitle, modelArticleTitle);
            TextViewBindingAdapter.setText(this.tvViewer, javaLangStringValueOfModelArticleHits);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
