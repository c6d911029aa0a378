/*
 * Holds the single LoadMoreListView of a list fragment's layout, and offers factories that inflate
 * that layout or bind a root that is already inflated. The binding declares no variables. The list
 * is therefore configured only by the code that holds the binding, through listView.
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
import com.brabenia.associationassistant.view.view.LoadMoreListView;

/**
 * Binding of a fragment that is one load-more list.
 */
public abstract class DatabindinFragmentListviewBinding extends ViewDataBinding {
  /**
   * No binding expression drives this view; it is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final LoadMoreListView listView;

  /**
   * _localFieldCount is the number of observable fields to track; the implementation passes 0.
   */
  protected DatabindinFragmentListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadMoreListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Takes the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static DatabindinFragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only provides layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  @Deprecated
  public static DatabindinFragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabindinFragmentListviewBinding>inflateInternal(inflater, R.layout.databindin_fragment_listview, root, attachToRoot, component);
  }

  @NonNull
  public static DatabindinFragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, layout params that depend on a parent are not resolved and nothing is
   * attached.
   */
  @NonNull
  @Deprecated
  public static DatabindinFragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DatabindinFragmentListviewBinding>inflateInternal(inflater, R.layout.databindin_fragment_listview, null, false, component);
  }

  /**
   * The given view must be the root of the list layout, or the binding cannot be created for it.
   */
  public static DatabindinFragmentListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindinFragmentListviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DatabindinFragmentListviewBinding)bind(component, view, R.layout.databindin_fragment_listview);
  }
}
