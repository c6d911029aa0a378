/*
 * Abstract binding for the footer row layout, which exposes its single TextView as the tips field.
 * The inflate and bind methods all resolve to ViewDataBinding for R.layout.footview_recycler, and
 * the overloads without a component use DataBindingUtil's default one. The field is set once in
 * the constructor, which the Impl calls with the view from bindings slot 1.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of the footer row of the article detail lists.
 */
public abstract class FootviewRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tips;

  protected FootviewRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tips) {
    // The Impl passes 0 for the local field count: no observable objects are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.tips = tips;
  }

  @NonNull
  public static FootviewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootviewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootviewRecyclerBinding>inflateInternal(inflater, R.layout.footview_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FootviewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootviewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params come from the layout alone.
    return ViewDataBinding.<FootviewRecyclerBinding>inflateInternal(inflater, R.layout.footview_recycler, null, false, component);
  }

  public static FootviewRecyclerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, reusing its binding when one is attached.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootviewRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from footview_recycler.
    return (FootviewRecyclerBinding)bind(component, view, R.layout.footview_recycler);
  }
}
