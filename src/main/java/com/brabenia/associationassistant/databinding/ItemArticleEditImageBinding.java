/*
 * Holds typed references to the image and container views of the item_article_edit_image layout,
 * together with the ArticleContentModel bound to them. The static inflate methods build a new view
 * tree from that layout, and bind attaches to a tree that already exists. Both paths go through
 * ViewDataBinding, which picks the binding class from the layout id. Callers set the model through
 * setDataBean, which the subclass implements, and read it back with getDataBean.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleContentModel;

public abstract class ItemArticleEditImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Kept protected so the subclass can assign it in setDataBean. getDataBean returns it as stored,
   * so it stays null until a model is set.
   */
  @Bindable
  protected ArticleContentModel mDataBean;

  protected ItemArticleEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RelativeLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
  }

  public abstract void setDataBean(@Nullable ArticleContentModel dataBean);

  @Nullable
  public ArticleContentModel getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static ItemArticleEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as its default at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemArticleEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleEditImageBinding>inflateInternal(inflater, R.layout.item_article_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemArticleEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new tree comes back detached, and the caller must add it
    // to a view hierarchy later.
    return ViewDataBinding.<ItemArticleEditImageBinding>inflateInternal(inflater, R.layout.item_article_edit_image, null, false, component);
  }

  public static ItemArticleEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemArticleEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_article_edit_image, since that
    // layout id decides which binding is returned.
    return (ItemArticleEditImageBinding)bind(component, view, R.layout.item_article_edit_image);
  }
}
