/*
 * Exposes a layout's recycler view and select-menu view as public final fields and offers static
 * inflate and bind factories, all of which pass the fragment_towns_sort layout resource to the
 * data binding library. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads pass the caller's
 * component straight through. The bind overloads wrap a view that is already inflated instead of
 * inflating a new one. The library creates the concrete subclass, whose constructor passes the
 * views it found to the protected constructor here.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.complexmenu.SelectMenuView;

/**
 * Binding of the town lists: the filter menu above a recycler view.
 */
public abstract class FragmentTownsSortBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found in the layout, and final, so it
   * cannot be replaced later.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelectMenuView selectMenuView;

  protected FragmentTownsSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SelectMenuView selectMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectMenuView = selectMenuView;
  }

  @NonNull
  public static FragmentTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTownsSortBinding>inflateInternal(inflater, R.layout.fragment_towns_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTownsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTownsSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root gets no layout params from a
    // parent and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTownsSortBinding>inflateInternal(inflater, R.layout.fragment_towns_sort, null, false, component);
  }

  public static FragmentTownsSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTownsSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_towns_sort layout, because the library builds the
    // binding for that layout id and the result is cast to this type.
    return (FragmentTownsSortBinding)bind(component, view, R.layout.fragment_towns_sort);
  }
}
