/*
 * Declares the typed handle for the view_puzzle_1 layout: one image view and one text view, both
 * fixed when the binding is built. Every inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.view_puzzle_1. The overloads that take no component pass the one from
 * DataBindingUtil.getDefaultComponent().
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of the one-picture collage of PuzzleView.
 */
public abstract class ViewPuzzle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  /**
   * Subclasses pass in views already found in the inflated tree. The base constructor keeps the
   * component, the root and the count of observed local fields.
   */
  protected ViewPuzzle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.tv1 = tv1;
  }

  @NonNull
  public static ViewPuzzle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuzzle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only inflate view_puzzle_1.
    return ViewDataBinding.<ViewPuzzle1Binding>inflateInternal(inflater, R.layout.view_puzzle_1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPuzzle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuzzle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ViewPuzzle1Binding>inflateInternal(inflater, R.layout.view_puzzle_1, null, false, component);
  }

  public static ViewPuzzle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPuzzle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. The layout id tells the binding library which binding class
    // to build.
    return (ViewPuzzle1Binding)bind(component, view, R.layout.view_puzzle_1);
  }
}
