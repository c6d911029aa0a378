/*
 * Abstract binding for the header_towns_filter layout that exposes two LinearLayouts and two
 * TextViews as public final fields. The concrete subclass supplies the views through the protected
 * constructor. The static inflate overloads and both bind methods resolve against
 * R.layout.header_towns_filter through ViewDataBinding. The short forms only fill in
 * DataBindingUtil's default component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of the area and category filter row of the town lists.
 */
public abstract class HeaderTownsFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCategory;

  /**
   * Stores the views passed in by the subclass; _localFieldCount is the number of observed fields,
   * which the subclass passes as 0.
   */
  protected HeaderTownsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llArea, LinearLayout llCategory, TextView tvArea, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llArea = llArea;
    this.llCategory = llCategory;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static HeaderTownsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTownsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding of the new view.
    return ViewDataBinding.<HeaderTownsFilterBinding>inflateInternal(inflater, R.layout.header_towns_filter, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTownsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTownsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned view is not attached
    // anywhere.
    return ViewDataBinding.<HeaderTownsFilterBinding>inflateInternal(inflater, R.layout.header_towns_filter, null, false, component);
  }

  public static HeaderTownsFilterBinding bind(@NonNull View view) {
    // Uses the default component, as the short inflate forms do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTownsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one; otherwise it binds the view
    // as header_towns_filter, and the cast holds only for a view of that layout.
    return (HeaderTownsFilterBinding)bind(component, view, R.layout.header_towns_filter);
  }
}
