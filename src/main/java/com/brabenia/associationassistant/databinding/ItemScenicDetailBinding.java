/*
 * Holds the views of the item_scenic_detail layout: an image, two text views and a plain View. It
 * also has two bindable slots, an InfoHolder that receives clicks and an ItemModel that supplies
 * the text. The setters are left to a subclass, which stores the value, marks it dirty and
 * requests a rebind. The getters return whatever was last stored. Instances come from the static
 * inflate and bind methods, which pass the layout resource to ViewDataBinding and use
 * DataBindingUtil's default component when none is given.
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
import com.brabenia.associationassistant.model.ItemModel;
import com.brabenia.associationassistant.ui.travel.detail.InfoHolder;

public abstract class ItemScenicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view9;

  /**
   * Click target for the row; null until setHandlers is called, and getHandlers returns it
   * unchanged.
   */
  @Bindable
  protected InfoHolder mHandlers;

  /**
   * Source of the title and detail texts; null until setData is called.
   */
  @Bindable
  protected ItemModel mData;

  /**
   * Views arrive in the order image, detail, title, then the plain view, as the subclass unpacks
   * them from its slot array.
   */
  protected ItemScenicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView tvDetail, TextView tvTitle, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.view9 = view9;
  }

  /**
   * Implementations mark the handler dirty so that only the click listeners are refreshed on the
   * next pass.
   */
  public abstract void setHandlers(@Nullable InfoHolder handlers);

  @Nullable
  public InfoHolder getHandlers() {
    return mHandlers;
  }

  /**
   * Implementations mark the data dirty so that only the two texts are refreshed on the next pass.
   */
  public abstract void setData(@Nullable ItemModel data);

  @Nullable
  public ItemModel getData() {
    return mData;
  }

  @NonNull
  public static ItemScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_scenic_detail and returns the binding tied to the new views.
    return ViewDataBinding.<ItemScenicDetailBinding>inflateInternal(inflater, R.layout.item_scenic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached, with no parent layout parameters.
    return ViewDataBinding.<ItemScenicDetailBinding>inflateInternal(inflater, R.layout.item_scenic_detail, null, false, component);
  }

  public static ItemScenicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScenicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_scenic_detail.
    return (ItemScenicDetailBinding)bind(component, view, R.layout.item_scenic_detail);
  }
}
