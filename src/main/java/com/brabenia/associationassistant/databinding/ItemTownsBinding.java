/*
 * Static ways to get a binding for the town row, which has no view fields and no variables:
 * inflate item_towns, optionally into a parent, or attach to a view already inflated from it. The
 * forms without a component pass DataBindingUtil's default one on to the deprecated forms that do
 * the work.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of a plain town row.
 */
public abstract class ItemTownsBinding extends ViewDataBinding {
  /**
   * No views are passed up, so callers reach the row only through getRoot.
   */
  protected ItemTownsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTownsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; with false, a non-null root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemTownsBinding>inflateInternal(inflater, R.layout.item_towns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTownsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTownsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTownsBinding>inflateInternal(inflater, R.layout.item_towns, null, false, component);
  }

  public static ItemTownsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTownsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_towns, since that layout id decides which binding is
    // built for the cast.
    return (ItemTownsBinding)bind(component, view, R.layout.item_towns);
  }
}
