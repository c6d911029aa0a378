/*
 * Connects a favorite-article list row to a FavortiesBean.ResultsBean and exposes the layout's
 * author, icon, time and title views as fields. The static inflate and bind methods return an
 * instance for R.layout.item_favorite_article without callers naming the subclass that fills the
 * views. setModel is abstract and left to that subclass, and getModel returns the last stored
 * entry.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;

/**
 * Abstract holder for the row's views and its bindable favorite entry.
 */
public abstract class ItemFavoriteArticleBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorTv;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Favorite entry bound to the row. It is null until setModel is called.
     */
    @Bindable
    protected FavortiesBean.ResultsBean mModel;

    /**
     * The subclass passes the views found in the inflated layout, in this parameter order.
     */
    protected ItemFavoriteArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView authorTv, ImageView iconIv, TextView timeTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorTv = authorTv;
        this.iconIv = iconIv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    /**
     * Implementations store the entry and schedule the view update, so the views do not change
     * within this call.
     */
    public abstract void setModel(@Nullable FavortiesBean.ResultsBean model);

    @Nullable
    public FavortiesBean.ResultsBean getModel() {
        return mModel;
    }

    /**
     * Inflates with the default binding component. root supplies layout parameters and is attached
     * to only when attachToRoot is true.
     */
    @NonNull
    public static ItemFavoriteArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload reaches ViewDataBinding.inflateInternal with
     * R.layout.item_favorite_article, either here or in the parent-less variant.
     */
    @NonNull
    @Deprecated
    public static ItemFavoriteArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFavoriteArticleBinding>inflateInternal(inflater, R.layout.item_favorite_article, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching. The caller adds the root view.
     */
    @NonNull
    public static ItemFavoriteArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFavoriteArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFavoriteArticleBinding>inflateInternal(inflater, R.layout.item_favorite_article, null, false, bindingComponent);
    }

    /**
     * Binds an existing view. It must be an inflated item_favorite_article for the cast to hold.
     */
    public static ItemFavoriteArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the binding for this layout from ViewDataBinding and casts it to this type.
     */
    @Deprecated
    public static ItemFavoriteArticleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemFavoriteArticleBinding)bind(bindingComponent, view, R.layout.item_favorite_article);
    }
}
