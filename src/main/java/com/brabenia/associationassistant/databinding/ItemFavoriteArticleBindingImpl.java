/*
 * Fills one favorite-article list row from a FavortiesBean.ResultsBean. setModel, called directly
 * or through setVariable, stores the bean, sets a dirty bit and schedules a rebind.
 * executeBindings then copies the favorite class's title, originate and cover picture, plus a
 * relative form of the favorite's modify date, into four views. The dirty-flag long is the only
 * state shared between the setters and the binding pass, and it is read and changed under the
 * instance lock. The constructor must end with invalidateAll so that a first pass is scheduled
 * even if no model is ever set.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFavoriteArticleBindingImpl extends ItemFavoriteArticleBinding  {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views found
     * by id, so mapBindings fills its array from binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFavoriteArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: index 0 is the root LinearLayout, and 1 to 4 are the image and
        // text views in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The slot order is title 3, icon 1, time 4, author 2, and
        // swapping casts of the same type would bind values to the wrong views without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used are cleared once the views are held in fields.
        this.authorTv.setTag(null);
        this.iconIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        // Registers this binding on the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // This must come last: it sets the flags and schedules the first executeBindings only
        // after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, and replaces the all-ones initial value during
                // construction. Bit 0x2 alone is enough because executeBindings tests both bits
                // with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed. The flags return to zero only
            // when executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts. Any other id returns false so the caller
        // can tell nothing was set, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending bit. For example, setting the model right after construction
            // turns 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, the same id setVariable dispatches on, before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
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
            // The snapshot and clear happen together under the lock. A setter that runs during
            // this pass therefore sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFavoriteClassCoverPicture = null;
        java.lang.String modelFavoriteClassTitle = null;
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean model = mModel;
        java.lang.String relativeDateFormatFormatModelFavoriteModifyDate = null;
        java.lang.String modelFavoriteClassOriginate = null;
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean.FavoriteBean modelFavorite = null;
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean.FavoriteClassBean modelFavoriteClass = null;
        java.lang.String modelFavoriteModifyDate = null;

        // Either bit triggers a full recompute. With flags 0x2 from the constructor and a null
        // model, every local stays null and those nulls are passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked, so a missing model, favorite or favoriteClass leaves
                // only its dependent values null instead of throwing.
                if (model != null) {
                    // read model.favorite
                    modelFavorite = model.getFavorite();
                    // read model.favoriteClass
                    modelFavoriteClass = model.getFavoriteClass();
                }


                // modifyDate stays null when favorite is missing, and that null is still handed to
                // RelativeDateFormat.format below.
                if (modelFavorite != null) {
                    // read model.favorite.modifyDate
                    modelFavoriteModifyDate = modelFavorite.getModifyDate();
                }
                if (modelFavoriteClass != null) {
                    // read model.favoriteClass.title
                    modelFavoriteClassTitle = modelFavoriteClass.getTitle();
                    // read model.favoriteClass.coverPicture
                    modelFavoriteClassCoverPicture = modelFavoriteClass.getCoverPicture();
                    // read model.favoriteClass.originate
                    modelFavoriteClassOriginate = modelFavoriteClass.getOriginate();
                }


                // read RelativeDateFormat.format(model.favorite.modifyDate)
                relativeDateFormatFormatModelFavoriteModifyDate = com.brabenia.associationassistant.base.utils.RelativeDateFormat.format(modelFavoriteModifyDate);
        }
        // All reads finish before any view is written, so the four views reflect one snapshot of
        // mModel taken at the start of the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTv, modelFavoriteClassOriginate);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.iconIv, modelFavoriteClassCoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, relativeDateFormatFormatModelFavoriteModifyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, modelFavoriteClassTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
