/*
 * Declares the typed binding for the home ads layout. It holds three PercentLinearLayout views as
 * final fields and an ArticleHotDetailEntityV6 in mModel behind getModel, with setModel left
 * abstract for a subclass. The static inflate overloads create R.layout.item_home_ads, optionally
 * under a parent, and the bind overloads wrap a view already inflated from that layout. The
 * overloads without a component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleHotDetailEntityV6;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class ItemHomeAdsBinding extends ViewDataBinding {
  @Bindable
  protected ArticleHotDetailEntityV6 mModel;

  /**
   * ll00, ll01 and ll02 arrive already located in the inflated layout and are stored once. Because
   * they are final, they cannot be replaced after construction.
   */
  protected ItemHomeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentLinearLayout ll00, PercentLinearLayout ll01, PercentLinearLayout ll02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll00 = ll00;
    this.ll01 = ll01;
    this.ll02 = ll02;
  }

  public abstract void setModel(@Nullable ArticleHotDetailEntityV6 Model);

  @Nullable
  public ArticleHotDetailEntityV6 getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemHomeAdsBinding>inflateInternal(inflater, R.layout.item_home_ads, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // This overload uses no parent and does not attach, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<ItemHomeAdsBinding>inflateInternal(inflater, R.layout.item_home_ads, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemHomeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdsBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast is valid only for a view inflated from item_home_ads.
    return (ItemHomeAdsBinding)bind(dataBindingComponent, view, R.layout.item_home_ads);
  }

  /**
   * ll00
   */
  public final PercentLinearLayout ll00;
  /**
   * ll01
   */
  public final PercentLinearLayout ll01;
  /**
   * ll02
   */
  public final PercentLinearLayout ll02;
}
