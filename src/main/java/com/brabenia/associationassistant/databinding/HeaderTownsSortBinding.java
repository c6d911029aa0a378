/*
 * Abstract binding for the header_towns_sort layout, which exposes no views and no variables. Its
 * static inflate overloads and both bind methods all resolve to ViewDataBinding with
 * R.layout.header_towns_sort. The short forms pass DataBindingUtil's default component, and the
 * concrete subclass does the actual construction.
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
 * Binding of the header of the town ranking list.
 */
public abstract class HeaderTownsSortBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected HeaderTownsSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<HeaderTownsSortBinding>inflateInternal(inflater, R.layout.header_towns_sort, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTownsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTownsSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view unattached.
    return ViewDataBinding.<HeaderTownsSortBinding>inflateInternal(inflater, R.layout.header_towns_sort, null, false, component);
  }

  public static HeaderTownsSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTownsSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view; otherwise it binds the view as
    // header_towns_sort, and the cast holds only for that layout.
    return (HeaderTownsSortBinding)bind(component, view, R.layout.header_towns_sort);
  }
}
