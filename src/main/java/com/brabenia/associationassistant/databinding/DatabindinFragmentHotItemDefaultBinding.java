/*
 * Typed binding for the databindin_fragment_hot_item_default layout. It holds author, time and
 * title text views and an icon image view, plus a bindable articleBean variable set through the
 * abstract setArticleBean. There is no included binding here, so unlike the toolbar layouts
 * nothing is registered with setContainedBinding. The static inflate and bind factories all pass
 * R.layout.databindin_fragment_hot_item_default to ViewDataBinding.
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

public abstract class DatabindinFragmentHotItemDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until setArticleBean is called; getArticleBean returns whatever value was set last,
   * including null.
   */
  @Bindable
  protected ArticleHotDetailEntity mArticleBean;

  protected DatabindinFragmentHotItemDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorTv, ImageView iconIv, TextView timeTv, TextView titleTv) {
    // The local field count is passed through unchanged; the parent uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.iconIv = iconIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  public abstract void setArticleBean(@Nullable ArticleHotDetailEntity articleBean);

  @Nullable
  public ArticleHotDetailEntity getArticleBean() {
    return mArticleBean;
  }

  @NonNull
  public static DatabindinFragmentHotItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
    // layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and returns its binding cast to this type.
    return ViewDataBinding.<DatabindinFragmentHotItemDefaultBinding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_default, root, attachToRoot, component);
  }

  @NonNull
  public static DatabindinFragmentHotItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<DatabindinFragmentHotItemDefaultBinding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_default, null, false, component);
  }

  public static DatabindinFragmentHotItemDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindinFragmentHotItemDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a databindin_fragment_hot_item_default layout, which
    // is the id passed to bind.
    return (DatabindinFragmentHotItemDefaultBinding)bind(component, view, R.layout.databindin_fragment_hot_item_default);
  }
}
