/*
 * Abstract binding for the item_article_databinding layout. It holds the layout's author, content,
 * icon, time and title views and one bindable ArticleDetailModelV2, with setModel left to a
 * subclass. The static inflate and bind methods create or attach a binding and cast it to this
 * type; the non-deprecated ones pass DataBindingUtil's default component.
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
import com.brabenia.associationassistant.model.ArticleDetailModelV2;

public abstract class ItemArticleDatabindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected ArticleDetailModelV2 mModel;

  /**
   * Stores the view references found in the layout. _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ItemArticleDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTv, TextView contentTv, ImageView iconIv, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.contentTv = contentTv;
    this.iconIv = iconIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  public abstract void setModel(@Nullable ArticleDetailModelV2 model);

  @Nullable
  public ArticleDetailModelV2 getModel() {
    return mModel;
  }

  @NonNull
  public static ItemArticleDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates item_article_databinding. When attachToRoot is true the new views are added to
    // root.
    return (ItemArticleDatabindingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_databinding, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemArticleDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (ItemArticleDatabindingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_article_databinding, null, false, bindingComponent);
  }

  public static ItemArticleDatabindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDatabindingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated. The cast holds only if the view came from
    // item_article_databinding.
    return (ItemArticleDatabindingBinding)bind(bindingComponent, view, R.layout.item_article_databinding);
  }
}
