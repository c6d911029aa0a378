/*
 * Abstract binding for the header_troval_home layout, with no view fields and no variables. Every
 * inflate overload and both bind methods end in ViewDataBinding with R.layout.header_troval_home.
 * The non-deprecated forms supply DataBindingUtil's default component, and a concrete subclass
 * performs the construction.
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
 * Binding of the travel home header.
 */
public abstract class HeaderTrovalHomeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected HeaderTrovalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderTrovalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTrovalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only if attachToRoot is true, and returns the
    // new view's binding.
    return ViewDataBinding.<HeaderTrovalHomeBinding>inflateInternal(inflater, R.layout.header_troval_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTrovalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTrovalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<HeaderTrovalHomeBinding>inflateInternal(inflater, R.layout.header_troval_home, null, false, component);
  }

  public static HeaderTrovalHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTrovalHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns an existing binding on the view if present; otherwise it binds the view as
    // header_troval_home, and the cast assumes that layout.
    return (HeaderTrovalHomeBinding)bind(component, view, R.layout.header_troval_home);
  }
}
