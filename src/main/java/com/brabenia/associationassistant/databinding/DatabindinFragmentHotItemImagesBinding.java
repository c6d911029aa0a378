/*
 * Abstract binding for the layout databindin_fragment_hot_item_images. It exposes an image
 * container, the author, time and title text views, and a bindable ArticleHotDetailEntity named
 * dataBean. A subclass supplies the views to the constructor and implements setDataBean. The
 * static inflate and bind overloads create an instance from the layout; overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;

/**
 * Only the container and the three text views are public; any image views inside the container
 * stay private to the subclass.
 */
public abstract class DatabindinFragmentHotItemImagesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutImages;

  @NonNull
  public final TextView textViewAuther;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Null until setDataBean runs; getDataBean returns it as stored.
   */
  @Bindable
  protected ArticleHotDetailEntity mDataBean;

  /**
   * The constructor takes the views in the order container, author, time, title, which the
   * subclass must match.
   */
  protected DatabindinFragmentHotItemImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutImages, TextView textViewAuther,
      TextView textViewTime, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutImages = linearLayoutImages;
    this.textViewAuther = textViewAuther;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  /**
   * DatabindinFragmentHotItemImagesBindingImpl implements this by marking bit 0x1 dirty and
   * scheduling a rebind.
   */
  public abstract void setDataBean(@Nullable ArticleHotDetailEntity dataBean);

  @Nullable
  public ArticleHotDetailEntity getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static DatabindinFragmentHotItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, which supplies layout params, and attaches the view only when
    // attachToRoot is true.
    return ViewDataBinding.<DatabindinFragmentHotItemImagesBinding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_images, root, attachToRoot, component);
  }

  @NonNull
  public static DatabindinFragmentHotItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params.
    return ViewDataBinding.<DatabindinFragmentHotItemImagesBinding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_images, null, false, component);
  }

  /**
   * view must be a root inflated from databindin_fragment_hot_item_images, or the cast in the
   * overload below fails.
   */
  public static DatabindinFragmentHotItemImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindinFragmentHotItemImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DatabindinFragmentHotItemImagesBinding)bind(component, view, R.layout.databindin_fragment_hot_item_images);
  }
}
