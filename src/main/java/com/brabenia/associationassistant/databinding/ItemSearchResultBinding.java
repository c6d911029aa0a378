/*
 * Declares the search row's title view and model variable, plus the static ways to get a binding:
 * inflate item_search_result, or attach to a view already inflated from it. Each overload without
 * a component passes DataBindingUtil's default component on to the deprecated overload that does
 * the work. Turning a new model into view updates is left to the subclass's setModel.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.SearchResult;

/**
 * Binding of a row of the search results.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass in setModel; getModel returns exactly what was last stored, possibly
   * null.
   */
  @Bindable
  protected SearchResult mModel;

  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable SearchResult model);

  @Nullable
  public SearchResult getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; with false, a non-null root only supplies the layout
    // parameters the row is inflated with.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view inflated from item_search_result, since that layout id
    // decides which binding is built for the cast.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
