package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Holds the list and toolbar of R.layout.sx_fragment_personcenter. It declares no variables, so
 * there is nothing to bind beyond these two views.
 */
public abstract class SxFragmentPersoncenterBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  @NonNull
  public final Toolbar toolbar3;

  /**
   * The view arguments must be given in this order: list first, then toolbar.
   */
  protected SxFragmentPersoncenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listview, Toolbar toolbar3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.toolbar3 = toolbar3;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller must add the root view itself.
   */
  @NonNull
  public static SxFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sx_fragment_personcenter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SxFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SxFragmentPersoncenterBinding>inflateInternal(inflater, R.layout.sx_fragment_personcenter, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved against a container.
   */
  @NonNull
  public static SxFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sx_fragment_personcenter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SxFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SxFragmentPersoncenterBinding>inflateInternal(inflater, R.layout.sx_fragment_personcenter, null, false, component);
  }

  /**
   * The view must be the root of an inflated sx_fragment_personcenter layout.
   */
  public static SxFragmentPersoncenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SxFragmentPersoncenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SxFragmentPersoncenterBinding)bind(component, view, R.layout.sx_fragment_personcenter);
  }
}
