/*
 * Exposes the toolbar view of the toolbar_databinding layout and the static ways to get a binding:
 * inflate the layout, optionally into a parent, or bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that do the work.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of the toolbar that other layouts include.
 */
public abstract class ToolbarDatabindingBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so a caller may keep this reference for the life of the
   * binding.
   */
  @NonNull
  public final Toolbar toolbar;

  protected ToolbarDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the toolbar layout to root; with false, a non-null root only lends
    // its layout parameters.
    return ViewDataBinding.<ToolbarDatabindingBinding>inflateInternal(inflater, R.layout.toolbar_databinding, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the layout gets no parent layout parameters.
    return ViewDataBinding.<ToolbarDatabindingBinding>inflateInternal(inflater, R.layout.toolbar_databinding, null, false, component);
  }

  public static ToolbarDatabindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDatabindingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from toolbar_databinding, since that layout id decides which binding is made
    // for the cast.
    return (ToolbarDatabindingBinding)bind(component, view, R.layout.toolbar_databinding);
  }
}
