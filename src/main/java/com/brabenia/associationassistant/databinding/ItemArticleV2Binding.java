/*
 * Holds typed references to the image and the four TextViews of the item_article_v2 layout, along
 * with the ArticleHotDetailEntity they show. The static inflate methods build a new tree from that
 * layout, and bind attaches to an existing one. Both go through ViewDataBinding, which picks the
 * binding class from the layout id. The model is set through the abstract setModel and read back
 * with getModel.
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
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;

public abstract class ItemArticleV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icView;

  @NonNull
  public final TextView tvAuther;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewer;

  /**
   * Assigned only by subclasses. It is null until setModel runs.
   */
  @Bindable
  protected ArticleHotDetailEntity mModel;

  /**
   * Subclasses supply the views in this parameter order, each one taken from the inflated tree.
   */
  protected ItemArticleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icView, TextView tvAuther, TextView tvDate, TextView tvTitle, TextView tvViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icView = icView;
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
  public static ItemArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as its default at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleV2Binding>inflateInternal(inflater, R.layout.item_article_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree unattached. Adding it to a hierarchy is up to the
    // caller.
    return ViewDataBinding.<ItemArticleV2Binding>inflateInternal(inflater, R.layout.item_article_v2, null, false, component);
  }

  public static ItemArticleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemArticleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_article_v2, whose layout id is passed here to select
    // the binding that the cast receives.
    return (ItemArticleV2Binding)bind(component, view, R.layout.item_article_v2);
  }
}
