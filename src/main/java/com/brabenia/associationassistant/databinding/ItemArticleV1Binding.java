/*
 * Holds typed references to the views of the item_article_v1 layout (two ConstraintLayouts, three
 * ImageViews and four TextViews) together with the ArticleHotDetailEntity they display. New view
 * trees come from the static inflate methods, and existing ones are attached with bind. Both go
 * through ViewDataBinding, which chooses the binding class from the layout id. The model is set
 * through the abstract setModel and read with getModel.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;

public abstract class ItemArticleV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tvAuther;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewer;

  /**
   * Written only by the subclass in setModel. It is null until a model is set.
   */
  @Bindable
  protected ArticleHotDetailEntity mModel;

  /**
   * The subclass passes each view out of the array it collected from the inflated tree, in the
   * order of these parameters.
   */
  protected ItemArticleV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ImageView iv1, ImageView iv2, ImageView iv3,
      TextView tvAuther, TextView tvDate, TextView tvTitle, TextView tvViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tvAuther = tvAuther;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvViewer = tvViewer;
  }

  public abstract void setModel(@Nullable ArticleHotDetailEntity model);

  @Nullable
  public ArticleHotDetailEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemArticleV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component currently set as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemArticleV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleV1Binding>inflateInternal(inflater, R.layout.item_article_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemArticleV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is left detached for the caller to attach.
    return ViewDataBinding.<ItemArticleV1Binding>inflateInternal(inflater, R.layout.item_article_v1, null, false, component);
  }

  public static ItemArticleV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemArticleV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_article_v1, since that layout id
    // decides which binding is returned.
    return (ItemArticleV1Binding)bind(component, view, R.layout.item_article_v1);
  }
}
