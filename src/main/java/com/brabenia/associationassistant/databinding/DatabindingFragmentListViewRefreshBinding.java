/*
 * Abstract binding for the pull-to-refresh list layout, which exposes its SwipeRefreshLayout and
 * LoadMoreListView as final fields. All static inflate and bind methods resolve to ViewDataBinding
 * for R.layout.databinding_fragment_list_view_refresh, which builds the concrete Impl. The
 * overloads without a component pass DataBindingUtil's default one, and the fields are set once in
 * the constructor.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

/**
 * Binding of a fragment that is a pull-to-refresh load-more list.
 */
public abstract class DatabindingFragmentListViewRefreshBinding extends ViewDataBinding {
  @NonNull
  public final LoadMoreListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected DatabindingFragmentListViewRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadMoreListView listView, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observable objects watched; the Impl passes 0 because the
    // layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static DatabindingFragmentListViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view; it is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindingFragmentListViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the Impl built for this layout id, cast to this abstract type.
    return ViewDataBinding.<DatabindingFragmentListViewRefreshBinding>inflateInternal(inflater, R.layout.databinding_fragment_list_view_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static DatabindingFragmentListViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindingFragmentListViewRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DatabindingFragmentListViewRefreshBinding>inflateInternal(inflater, R.layout.databinding_fragment_list_view_refresh, null, false, component);
  }

  public static DatabindingFragmentListViewRefreshBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a root inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindingFragmentListViewRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (DatabindingFragmentListViewRefreshBinding)bind(component, view, R.layout.databinding_fragment_list_view_refresh);
  }
}
