/*
 * Holds the views of the item_scenic_detail_business layout: four image views and three text
 * views, exposed as final fields. It also has two bindable slots, a
 * ScenicDetailModel.NearBusinessBean as the model and a BusinessViewHolder as the handlers. Both
 * setters are abstract, so the concrete binding decides how each change marks the views for
 * rebinding. The getters simply return the last stored value, or null before any set. The static
 * inflate and bind methods resolve R.layout.item_scenic_detail_business through ViewDataBinding
 * and take DataBindingUtil's default component when none is passed.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder;

public abstract class ItemScenicDetailBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @Bindable
  protected ScenicDetailModel.NearBusinessBean mModel;

  /**
   * Handler object for the row; null until setHandlers is called.
   */
  @Bindable
  protected BusinessViewHolder mHandlers;

  /**
   * The view references are fixed at construction in the order image, three icons, then three text
   * views, so a subclass must pass them in exactly that order.
   */
  protected ItemScenicDetailBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView3, ImageView ivIcon1, ImageView ivIcon2,
      ImageView ivIcon3, TextView textView10, TextView textView11, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  /**
   * Implementations are expected to store the bean and request a rebind rather than update views
   * at once.
   */
  public abstract void setModel(@Nullable ScenicDetailModel.NearBusinessBean model);

  @Nullable
  public ScenicDetailModel.NearBusinessBean getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable BusinessViewHolder handlers);

  @Nullable
  public BusinessViewHolder getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemScenicDetailBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenicDetailBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; the view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemScenicDetailBusinessBinding>inflateInternal(inflater, R.layout.item_scenic_detail_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScenicDetailBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenicDetailBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached, with no parent layout parameters.
    return ViewDataBinding.<ItemScenicDetailBusinessBinding>inflateInternal(inflater, R.layout.item_scenic_detail_business, null, false, component);
  }

  public static ItemScenicDetailBusinessBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScenicDetailBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_scenic_detail_business.
    return (ItemScenicDetailBusinessBinding)bind(component, view, R.layout.item_scenic_detail_business);
  }
}
