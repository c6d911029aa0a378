/*
 * Declares the typed binding for the favorite-association row layout. It holds the four row views
 * as final fields and the bound FavortiesBean.ResultsBean in mArticel, while setArticel and the
 * binding pass are left to a subclass. The static inflate overloads build
 * R.layout.item_favorite_association, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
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

public abstract class ItemFavoriteAssociationBinding extends ViewDataBinding {
  @Bindable
  protected FavortiesBean.ResultsBean mArticel;

  /**
   * The views arrive already located and cast by the subclass constructor. _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected ItemFavoriteAssociationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextview, ImageView iconImageView, TextView nameTextview, TextView telTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextview = addressTextview;
    this.iconImageView = iconImageView;
    this.nameTextview = nameTextview;
    this.telTextview = telTextview;
  }

  public abstract void setArticel(@Nullable FavortiesBean.ResultsBean Articel);

  @Nullable
  public FavortiesBean.ResultsBean getArticel() {
    return mArticel;
  }

  @NonNull
  public static ItemFavoriteAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemFavoriteAssociationBinding>inflateInternal(inflater, R.layout.item_favorite_association, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemFavoriteAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // This overload uses no parent and no attachment, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemFavoriteAssociationBinding>inflateInternal(inflater, R.layout.item_favorite_association, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemFavoriteAssociationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteAssociationBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast relies on the view having been inflated from item_favorite_association, because the
    // binding is looked up by that layout id.
    return (ItemFavoriteAssociationBinding)bind(dataBindingComponent, view, R.layout.item_favorite_association);
  }

  /**
   * addressTextview
   */
  public final TextView addressTextview;
  /**
   * iconImageView
   */
  public final ImageView iconImageView;
  /**
   * nameTextview
   */
  public final TextView nameTextview;
  /**
   * telTextview
   */
  public final TextView telTextview;
}
