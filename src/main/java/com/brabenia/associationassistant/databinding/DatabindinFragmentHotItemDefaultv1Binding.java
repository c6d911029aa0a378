/*
 * Abstract binding for the layout databindin_fragment_hot_item_defaultv1. It holds the author,
 * icon, time and title views and the bindable ArticleHotDetailV1Entity, and leaves it to a
 * subclass to move the bean's values into the views. The static inflate and bind overloads build
 * an instance from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import com.brabenia.associationassistant.model.ArticleHotDetailV1Entity;

public abstract class DatabindinFragmentHotItemDefaultv1Binding extends ViewDataBinding {
  /**
   * All four view fields are set once by the constructor from the subclass and are final.
   */
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by the subclass in setArticleBean; getArticleBean returns it as stored, and it is null
   * until the first set.
   */
  @Bindable
  protected ArticleHotDetailV1Entity mArticleBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  protected DatabindinFragmentHotItemDefaultv1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorTv, ImageView iconIv, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.iconIv = iconIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * DatabindinFragmentHotItemDefaultv1BindingImpl implements this by storing the bean, marking it
   * dirty and requesting a rebind.
   */
  public abstract void setArticleBean(@Nullable ArticleHotDetailV1Entity articleBean);

  @Nullable
  public ArticleHotDetailV1Entity getArticleBean() {
    return mArticleBean;
  }

  @NonNull
  public static DatabindinFragmentHotItemDefaultv1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout params; attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemDefaultv1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabindinFragmentHotItemDefaultv1Binding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_defaultv1, root, attachToRoot, component);
  }

  @NonNull
  public static DatabindinFragmentHotItemDefaultv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemDefaultv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // not attached anywhere.
    return ViewDataBinding.<DatabindinFragmentHotItemDefaultv1Binding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_defaultv1, null, false, component);
  }

  /**
   * view must be the root of a view inflated from this layout; the result of bind is cast to this
   * type.
   */
  public static DatabindinFragmentHotItemDefaultv1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindinFragmentHotItemDefaultv1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (DatabindinFragmentHotItemDefaultv1Binding)bind(component, view, R.layout.databindin_fragment_hot_item_defaultv1);
  }
}
