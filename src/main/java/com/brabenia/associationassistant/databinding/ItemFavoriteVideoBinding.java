/*
 * Declares the typed binding for the favorite-video row layout. It exposes four text views and a
 * JzvdStd video player as final fields, and the bound FavortiesBean.ResultsBean through
 * getArticel. Storing the bean and binding it to views are left to a subclass through the abstract
 * setArticel. The inflate overloads build R.layout.item_favorite_video and the bind overloads wrap
 * an already inflated view, with the component-less variants delegating through
 * DataBindingUtil.getDefaultComponent().
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;

public abstract class ItemFavoriteVideoBinding extends ViewDataBinding {
  @Bindable
  protected FavortiesBean.ResultsBean mArticel;

  /**
   * The views, including the JzvdStd player, arrive already located and cast by the subclass
   * constructor and are each assigned once.
   */
  protected ItemFavoriteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTv, TextView playerCountTv, TextView shareTv, TextView titleTv,
      JzvdStd videoplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.playerCountTv = playerCountTv;
    this.shareTv = shareTv;
    this.titleTv = titleTv;
    this.videoplayer = videoplayer;
  }

  public abstract void setArticel(@Nullable FavortiesBean.ResultsBean Articel);

  @Nullable
  public FavortiesBean.ResultsBean getArticel() {
    return mArticel;
  }

  @NonNull
  public static ItemFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is attached to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemFavoriteVideoBinding>inflateInternal(inflater, R.layout.item_favorite_video, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // This overload inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<ItemFavoriteVideoBinding>inflateInternal(inflater, R.layout.item_favorite_video, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemFavoriteVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteVideoBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must come from item_favorite_video, because the result is cast to this type.
    return (ItemFavoriteVideoBinding)bind(dataBindingComponent, view, R.layout.item_favorite_video);
  }

  /**
   * authorTv
   */
  public final TextView authorTv;
  /**
   * playerCountTv
   */
  public final TextView playerCountTv;
  /**
   * shareTv
   */
  public final TextView shareTv;
  /**
   * titleTv
   */
  public final TextView titleTv;
  /**
   * videoplayer
   */
  public final JzvdStd videoplayer;
}
