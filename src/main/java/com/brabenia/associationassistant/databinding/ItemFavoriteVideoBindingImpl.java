/*
 * Binds a favorite-video row to a FavortiesBean.ResultsBean. setArticel, also reached through
 * setVariable with id 30, stores the bean, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then reads favoriteClass to fill the title, author and play-count text. The
 * video player and share views are captured into fields, but no value is bound to them here.
 * mDirtyFlags links the setters to the binding pass and is read and changed under the instance
 * lock, and the constructor's invalidateAll sets bit 0x2 so that a first pass is scheduled.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class ItemFavoriteVideoBindingImpl extends ItemFavoriteVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The videoplayer and share_tv views are found by id rather than by binding tag, and they
        // go into slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoplayer, 4);
        sViewsWithIds.put(R.id.share_tv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFavoriteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root LinearLayout, 1 to 3 are the tagged text views,
        // and 4 and 5 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is author 2, playerCount 3, share 5, title 1 and player 4, and a wrong
        // index here would bind values to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (cn.jzvd.JzvdStd) bindings[4]
            );
        // Only the tag-mapped views have their tags cleared, because shareTv and videoplayer were
        // located by id.
        this.authorTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerCountTv.setTag(null);
        this.titleTv.setTag(null);
        // Registers this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass, because executeBindings masks the flags with
                // 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted. Any other id returns false and leaves the bean unchanged.
        if (30 == variableId) {
            setArticel((com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticel(@Nullable com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean Articel) {
        this.mArticel = Articel;
        synchronized(this) {
            // OR keeps a pending invalidation bit, so right after construction the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Copying and clearing together under the lock means that a setter running during the
            // pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean.FavoriteClassBean articelFavoriteClass = null;
        java.lang.String articelFavoriteClassOriginate = null;
        com.brabenia.associationassistant.ui.favorites.list.FavortiesBean.ResultsBean articel = mArticel;
        java.lang.String articelFavoriteClassHitsSt01 = null;
        java.lang.String articelFavoriteClassTitle = null;
        // This stays 0 when articel or favoriteClass is null, so playerCountTv then shows 0
        // followed by the literal suffix rather than nothing.
        int articelFavoriteClassHits = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (articel != null) {
                    // read articel.favoriteClass
                    articelFavoriteClass = articel.getFavoriteClass();
                }


                // One null check guards all three reads. The concatenation below runs either way,
                // so hits of 12 gives "12" followed by the suffix literal.
                if (articelFavoriteClass != null) {
                    // read articel.favoriteClass.originate
                    articelFavoriteClassOriginate = articelFavoriteClass.getOriginate();
                    // read articel.favoriteClass.hits
                    articelFavoriteClassHits = articelFavoriteClass.getHits();
                    // read articel.favoriteClass.title
                    articelFavoriteClassTitle = articelFavoriteClass.getTitle();
                }


                // read (articel.favoriteClass.hits) + (\"次\")
                articelFavoriteClassHitsSt01 = (articelFavoriteClassHits) + ("次");
        }
        // Only three views are written. shareTv and videoplayer keep whatever state other code
        // gives them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTv, articelFavoriteClassOriginate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerCountTv, articelFavoriteClassHitsSt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, articelFavoriteClassTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articel
        flag 1 (0x2L): null
    flag mapping end*/
}
