/*
 * Holds typed references to the two TextViews of the item_article_edit_text layout and the
 * ArticleContentModel bound to them. The static inflate methods create a new view tree from that
 * layout, and bind attaches to an existing one. Both go through ViewDataBinding, which selects the
 * binding class from the layout id. The model is assigned through the abstract setDataBean and
 * read back with getDataBean.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleContentModel;

public abstract class ItemArticleEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvEdit;

  /**
   * Only the subclass writes this field. It remains null until setDataBean is called, and
   * getDataBean returns it exactly as stored.
   */
  @Bindable
  protected ArticleContentModel mDataBean;

  protected ItemArticleEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewTitle, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.tvEdit = tvEdit;
  }

  public abstract void setDataBean(@Nullable ArticleContentModel dataBean);

  @Nullable
  public ArticleContentModel getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static ItemArticleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component taken from DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemArticleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleEditTextBinding>inflateInternal(inflater, R.layout.item_article_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemArticleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached anywhere, so the caller must
    // place it in a view hierarchy.
    return ViewDataBinding.<ItemArticleEditTextBinding>inflateInternal(inflater, R.layout.item_article_edit_text, null, false, component);
  }

  public static ItemArticleEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemArticleEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the one the view was inflated from, because it decides
    // which binding the cast receives.
    return (ItemArticleEditTextBinding)bind(component, view, R.layout.item_article_edit_text);
  }
}
