/*
 * Abstract binding for the item_article_drafts layout: it exposes the delete, time and title
 * TextViews and holds the bindable ArticleDetailModelV2 that the concrete subclass renders.
 * setModel is abstract, so the subclass sets its dirty flag and schedules the rebind, while
 * getModel returns the stored field. The static inflate and bind overloads resolve against
 * R.layout.item_article_drafts, and the short forms use DataBindingUtil's default component.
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
import com.brabenia.associationassistant.model.ArticleDetailModelV2;

/**
 * Binding of a row of the member's articles or drafts; the adapters handle the delete button.
 */
public abstract class ItemArticleDraftsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by setModel in the concrete subclass; it stays null until a model is given.
   */
  @Bindable
  protected ArticleDetailModelV2 mModel;

  /**
   * Stores the three views supplied by the subclass; _localFieldCount is passed as 0 because the
   * model is not observed.
   */
  protected ItemArticleDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, flags it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable ArticleDetailModelV2 model);

  @Nullable
  public ArticleDetailModelV2 getModel() {
    return mModel;
  }

  @NonNull
  public static ItemArticleDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the row's binding.
    return ViewDataBinding.<ItemArticleDraftsBinding>inflateInternal(inflater, R.layout.item_article_drafts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the row unattached.
    return ViewDataBinding.<ItemArticleDraftsBinding>inflateInternal(inflater, R.layout.item_article_drafts, null, false, component);
  }

  public static ItemArticleDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view if there is one; otherwise it binds the view as
    // item_article_drafts, and the cast needs that layout.
    return (ItemArticleDraftsBinding)bind(component, view, R.layout.item_article_drafts);
  }
}
