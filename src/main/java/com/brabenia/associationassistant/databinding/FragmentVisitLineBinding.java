/*
 * Typed handle for the fragment_visit_line layout, exposing its single list view to callers. Each
 * static inflate and bind overload ends in a ViewDataBinding call that carries the
 * fragment_visit_line layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take one.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public abstract class FragmentVisitLineBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found in the inflated hierarchy.
   */
  @NonNull
  public final ListView listview;

  protected FragmentVisitLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With a null root, no layout
   * params from a parent are applied.
   */
  @NonNull
  public static FragmentVisitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitLineBinding>inflateInternal(inflater, R.layout.fragment_visit_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentVisitLineBinding>inflateInternal(inflater, R.layout.fragment_visit_line, null, false, component);
  }

  public static FragmentVisitLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding matches this layout, and the result is cast to this
    // type.
    return (FragmentVisitLineBinding)bind(component, view, R.layout.fragment_visit_line);
  }
}
