/*
 * Abstract binding for the header_towns_claimt layout that exposes no view fields and no
 * variables, only the root held by ViewDataBinding. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding of the header of the town-claim list.
 */
public abstract class HeaderTownsClaimtBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected HeaderTownsClaimtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderTownsClaimtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTownsClaimtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderTownsClaimtBinding>inflateInternal(inflater, R.layout.header_towns_claimt, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTownsClaimtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTownsClaimtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root comes back unattached for the caller to place.
    return ViewDataBinding.<HeaderTownsClaimtBinding>inflateInternal(inflater, R.layout.header_towns_claimt, null, false, component);
  }

  public static HeaderTownsClaimtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTownsClaimtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_towns_claimt.
    return (HeaderTownsClaimtBinding)bind(component, view, R.layout.header_towns_claimt);
  }
}
