/*
 * Holds the views of the item_scenic_db layout: one image view and four text views, exposed as
 * final fields. It declares no bindable variables, so callers set content on the views directly.
 * The static inflate and bind methods pass the layout resource to ViewDataBinding, and the
 * variants without a component use DataBindingUtil's default component.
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

public abstract class ItemScenicDbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The subclass supplies the views in a fixed order (icon, address, delete, name, status) after
   * finding them in the inflated layout.
   */
  protected ItemScenicDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvAddress, TextView tvDelete, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemScenicDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenicDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root is used to build the inflated view's layout
    // parameters.
    return ViewDataBinding.<ItemScenicDbBinding>inflateInternal(inflater, R.layout.item_scenic_db, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScenicDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenicDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached, with no parent layout parameters.
    return ViewDataBinding.<ItemScenicDbBinding>inflateInternal(inflater, R.layout.item_scenic_db, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ItemScenicDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScenicDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_scenic_db, because the result is cast to this
    // type.
    return (ItemScenicDbBinding)bind(component, view, R.layout.item_scenic_db);
  }
}
