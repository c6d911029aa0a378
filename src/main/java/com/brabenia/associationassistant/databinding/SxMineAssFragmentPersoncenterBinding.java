/*
 * Exposes the one list view of the sx_mine_ass_fragment_personcenter layout and the static ways to
 * get a binding for it: inflate the layout, with or without a parent, or bind a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated ones, which do the inflating or binding.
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

/**
 * Binding of the personal centre of the single-association variant: one list.
 */
public abstract class SxMineAssFragmentPersoncenterBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it refers to the same list for the life of the
   * binding.
   */
  @NonNull
  public final ListView listview;

  protected SxMineAssFragmentPersoncenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static SxMineAssFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SxMineAssFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; with false, a non-null root only lends its layout
    // parameters.
    return ViewDataBinding.<SxMineAssFragmentPersoncenterBinding>inflateInternal(inflater, R.layout.sx_mine_ass_fragment_personcenter, root, attachToRoot, component);
  }

  @NonNull
  public static SxMineAssFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SxMineAssFragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the layout gets no parent layout parameters.
    return ViewDataBinding.<SxMineAssFragmentPersoncenterBinding>inflateInternal(inflater, R.layout.sx_mine_ass_fragment_personcenter, null, false, component);
  }

  public static SxMineAssFragmentPersoncenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SxMineAssFragmentPersoncenterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from sx_mine_ass_fragment_personcenter, since that layout id decides which
    // binding is made for the cast.
    return (SxMineAssFragmentPersoncenterBinding)bind(component, view, R.layout.sx_mine_ass_fragment_personcenter);
  }
}
