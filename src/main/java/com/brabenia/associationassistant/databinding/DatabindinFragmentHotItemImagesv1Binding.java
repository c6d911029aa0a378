/*
 * Abstract binding for the layout databindin_fragment_hot_item_imagesv1. It exposes three image
 * views, an image container, and author, time and title text views, and holds a bindable
 * ArticleHotDetailV1Entity. A subclass passes all seven views to the constructor and implements
 * setDataBean. The static inflate and bind overloads build the binding from the layout. Those
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleHotDetailV1Entity;

public abstract class DatabindinFragmentHotItemImagesv1Binding extends ViewDataBinding {
  /**
   * Unlike the images row built on ArticleHotDetailEntity, the three image views here are public
   * fields of the abstract type.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final LinearLayout linearLayoutImages;

  @NonNull
  public final TextView textViewAuther;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Null until setDataBean is called; getDataBean returns the stored reference.
   */
  @Bindable
  protected ArticleHotDetailV1Entity mDataBean;

  /**
   * The views are taken in the order three icons, container, author, time, title; a subclass must
   * pass them in exactly this order.
   */
  protected DatabindinFragmentHotItemImagesv1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3,
      LinearLayout linearLayoutImages, TextView textViewAuther, TextView textViewTime,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.linearLayoutImages = linearLayoutImages;
    this.textViewAuther = textViewAuther;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  /**
   * A subclass is expected to store the bean and bring the views up to date.
   */
  public abstract void setDataBean(@Nullable ArticleHotDetailV1Entity dataBean);

  @Nullable
  public ArticleHotDetailV1Entity getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static DatabindinFragmentHotItemImagesv1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemImagesv1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<DatabindinFragmentHotItemImagesv1Binding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_imagesv1, root, attachToRoot, component);
  }

  @NonNull
  public static DatabindinFragmentHotItemImagesv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemImagesv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<DatabindinFragmentHotItemImagesv1Binding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_imagesv1, null, false, component);
  }

  /**
   * view must be the root of a view inflated from databindin_fragment_hot_item_imagesv1, or the
   * cast in the overload below fails.
   */
  public static DatabindinFragmentHotItemImagesv1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindinFragmentHotItemImagesv1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (DatabindinFragmentHotItemImagesv1Binding)bind(component, view, R.layout.databindin_fragment_hot_item_imagesv1);
  }
}
