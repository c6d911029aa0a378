/*
 * Abstract binding for the item_article_edit_add layout: it exposes the add ImageView and two
 * TextViews and holds the bindable ArticleContentModel driving their visibility. setDataBean is
 * abstract, so the concrete subclass can register a listener on the bean and schedule the rebind.
 * The static inflate and bind overloads resolve against R.layout.item_article_edit_add, and the
 * short forms use DataBindingUtil's default component.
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
import com.brabenia.associationassistant.model.ArticleContentModel;

/**
 * Binding of the add slot between the blocks of an article being edited.
 */
public abstract class ItemArticleEditAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setDataBean in the subclass; it stays null until a bean is given.
   */
  @Bindable
  protected ArticleContentModel mDataBean;

  /**
   * Stores the views handed in by the subclass; _localFieldCount is 1 there, one slot for
   * observing the data bean.
   */
  protected ItemArticleEditAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, TextView tvImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tvImage = tvImage;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation registers a change listener on the bean, flags it dirty and schedules a
   * rebind.
   */
  public abstract void setDataBean(@Nullable ArticleContentModel dataBean);

  @Nullable
  public ArticleContentModel getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static ItemArticleEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding.
    return ViewDataBinding.<ItemArticleEditAddBinding>inflateInternal(inflater, R.layout.item_article_edit_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleEditAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleEditAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and left unattached.
    return ViewDataBinding.<ItemArticleEditAddBinding>inflateInternal(inflater, R.layout.item_article_edit_add, null, false, component);
  }

  public static ItemArticleEditAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleEditAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view; otherwise it binds the view as
    // item_article_edit_add, and the cast depends on that layout.
    return (ItemArticleEditAddBinding)bind(component, view, R.layout.item_article_edit_add);
  }
}
