/*
 * Declares the seller-home header binding, which holds one Banner and a bindable
 * SellerHomeFragment that a subclass sets through setFragment. The static inflate and bind methods
 * create or attach a binding for header_seller_home. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.brabenia.associationassistant.ui.associationIntroduction.SellerHomeFragment;
import com.youth.banner.Banner;

public abstract class HeaderSellerHomeBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  /**
   * Returned by getFragment, which gives null until a fragment has been set.
   */
  @Bindable
  protected SellerHomeFragment mFragment;

  /**
   * Keeps the banner found by the subclass. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected HeaderSellerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setFragment(@Nullable SellerHomeFragment Fragment);

  @Nullable
  public SellerHomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static HeaderSellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.header_seller_home under root; when attachToRoot is true, the new view is
    // added to root.
    return ViewDataBinding.<HeaderSellerHomeBinding>inflateInternal(inflater, R.layout.header_seller_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSellerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<HeaderSellerHomeBinding>inflateInternal(inflater, R.layout.header_seller_home, null, false, component);
  }

  public static HeaderSellerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSellerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // header_seller_home.
    return (HeaderSellerHomeBinding)bind(component, view, R.layout.header_seller_home);
  }
}
