/*
 * Binds an ArticleHotDetailEntity to an article row. The constructor takes the row's views out of
 * the inflated layout, clears their lookup tags and marks the whole binding dirty. setModel stores
 * the entity, sets a dirty bit and schedules a rebind. executeBindings later reads the entity's
 * nested article and writes its cover image, category, author, relative date, title and hit count
 * into the views. mDirtyFlags is the only state shared between these steps, and it is read and
 * written under this object's lock.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemArticleV2BindingImpl extends ItemArticleV2Binding  {

    /**
     * No included layouts and no id-only views, so every view below is found through its binding
     * tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root and fills a seven-slot array. Slot 0 is the root ConstraintLayout and
     * slots 1 to 6 are the bound children, which the private constructor casts to their view
     * types.
     */
    public ItemArticleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArticleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are needed only to find the views, so each one is cleared once its view is held in
        // a field.
        this.icView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAuther.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewer.setTag(null);
        setRootTag(root);
        // Forces a first full bind. With no model set yet, each text view gets null text and
        // imageLoader gets a null URL.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 0x2 alone stands for "rebind everything", and any
     * pending 0x1 is still covered because executeBindings tests the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones value the flag field starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, the same id setModel reports through notifyPropertyChanged.
     * Any other id returns false and changes nothing. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ArticleHotDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views do not change here. They change only when the scheduled executeBindings pass runs
     * and sees bit 0x1.
     */
    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setModel that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPostHits = 0;
        java.lang.String modelPostTitle = null;
        java.lang.String modelCategoryCategoryName = null;
        com.brabenia.associationassistant.model.ArticleHotDetailEntity model = mModel;
        java.lang.String modelPostCoverPicture = null;
        java.lang.String modelPostAuthor = null;
        java.lang.String modelPostCreateDate = null;
        java.lang.String javaLangStringModelPostHits = null;
        java.lang.String relativeDateFormatModelPostCreateDate = null;
        com.brabenia.associationassistant.model.ArticleEntity modelPost = null;

        // Either bit leads to the same full recompute. A null model or a null article leaves every
        // string null and hits at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.article
                    modelPost = model.getArticle();
                }


                // Fields are read only when the article exists. Otherwise the viewer text comes
                // from 0 plus "" and shows "0"; with 42 hits it shows "42".
                if (modelPost != null) {
                    // read model.article.hits
                    modelPostHits = modelPost.getHits();
                    // read model.article.title
                    modelPostTitle = modelPost.getTitle();
                    // read model.article.categoryName
                    modelCategoryCategoryName = modelPost.getCategoryName();
                    // read model.article.author
                    modelPostAuthor = modelPost.getAuthor();
                    // read model.article.coverPicture
                    modelPostCoverPicture = modelPost.getCoverPicture();
                    // read model.article.createDate
                    modelPostCreateDate = modelPost.getCreateDate();
                }


                // read (model.article.hits) + ("")
                javaLangStringModelPostHits = (modelPostHits) + ("");


                // read RelativeDateFormat.format(model.article.createDate)
                relativeDateFormatModelPostCreateDate = com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(modelPostCreateDate);
        }
        // Values are pushed in one block. The date goes through RelativeDateFormat.format instead
        // of being shown raw, and the cover URL is handed to ImageDataBindingUtils.imageLoader.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.icView, modelPostCoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCategoryCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuther, modelPostAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, relativeDateFormatModelPostCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelPostTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewer, javaLangStringModelPostHits);
        }
    }

    /**
     * The local field count passed to super is 0, so no observable field is registered and there
     * is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
