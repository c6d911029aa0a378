/*
 * Abstract binding type for the item_article_edit_header layout. It holds the ArticleContentModel
 * that the layout shows, and it offers static factories that either inflate the layout or wrap a
 * view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to its component-taking twin. The twin gives the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass supplies
 * setDataBean and writes the field.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleContentModel;

/**
 * Binding of the head block (cover and title) of an article being edited.
 */
public abstract class ItemArticleEditHeaderBinding extends ViewDataBinding {
  /**
   * Observable field that getDataBean returns unchanged. It stays null until a bean is set through
   * setDataBean.
   */
  @Bindable
  protected ArticleContentModel mDataBean;

  protected ItemArticleEditHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataBean(@Nullable ArticleContentModel dataBean);

  @Nullable
  public ArticleContentModel getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static ItemArticleEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view is built without parent layout params, and attachToRoot only has
    // an effect when root is non-null.
    return ViewDataBinding.<ItemArticleEditHeaderBinding>inflateInternal(inflater, R.layout.item_article_edit_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleEditHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemArticleEditHeaderBinding>inflateInternal(inflater, R.layout.item_article_edit_header, null, false, component);
  }

  public static ItemArticleEditHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleEditHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_article_edit_header. Another layout
    // yields a different binding type.
    return (ItemArticleEditHeaderBinding)bind(component, view, R.layout.item_article_edit_header);
  }
}
