/*
 * Abstract binding for the seller home layout, which exposes the refresh container srl, the
 * LoadMoreListView listview and the TextView ivFabu as final fields. The fields are set once in
 * the constructor, which the Impl calls with views from its bindings array. The inflate and bind
 * methods all resolve to ViewDataBinding for R.layout.fragment_seller_home, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

/**
 * Binding of the seller home: pull-to-refresh list and the publish button.
 */
public abstract class FragmentSellerHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivFabu;

  @NonNull
  public final LoadMoreListView listview;

  @NonNull
  public final SwipeRefreshLayout srl;

  protected FragmentSellerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivFabu, LoadMoreListView listview, SwipeRefreshLayout srl) {
    // The Impl passes 0 for the local field count, since there are no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFabu = ivFabu;
    this.listview = listview;
    this.srl = srl;
  }

  @NonNull
  public static FragmentSellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the Impl built for fragment_seller_home, cast to this type.
    return ViewDataBinding.<FragmentSellerHomeBinding>inflateInternal(inflater, R.layout.fragment_seller_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerHomeBinding>inflateInternal(inflater, R.layout.fragment_seller_home, null, false, component);
  }

  public static FragmentSellerHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_seller_home.
    return (FragmentSellerHomeBinding)bind(component, view, R.layout.fragment_seller_home);
  }
}
