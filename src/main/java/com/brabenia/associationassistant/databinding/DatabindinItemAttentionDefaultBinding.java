/*
 * Exposes the icon and title views of a followed account's news row, together with the
 * ResultsEntity shown in them. It also offers factories that inflate the row layout or wrap an
 * inflated root. setModel is abstract; the implementation stores the entity in mModel and
 * schedules a refill. getModel returns the last stored value, which is null before any call.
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
import com.brabenia.associationassistant.model.AttentionDetailModel;

/**
 * Binding of a news row of the followed account's news list.
 */
public abstract class DatabindinItemAttentionDefaultBinding extends ViewDataBinding {
  /**
   * Both views are final and set once, in the constructor.
   */
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until setModel runs. The implementation reads it only when it rebinds.
   */
  @Bindable
  protected AttentionDetailModel.AttentionNewsEntity.ResultsEntity mModel;

  /**
   * _localFieldCount is 0 in the implementation, which watches no observable fields.
   */
  protected DatabindinItemAttentionDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  public abstract void setModel(@Nullable AttentionDetailModel.AttentionNewsEntity.ResultsEntity model);

  @Nullable
  public AttentionDetailModel.AttentionNewsEntity.ResultsEntity getModel() {
    return mModel;
  }

  /**
   * Takes the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static DatabindinItemAttentionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root still supplies layout params, but the row is not added to it.
   */
  @NonNull
  @Deprecated
  public static DatabindinItemAttentionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabindinItemAttentionDefaultBinding>inflateInternal(inflater, R.layout.databindin_item_attention_default, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params that need a parent are not resolved and the row is
   * not attached.
   */
  @NonNull
  public static DatabindinItemAttentionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinItemAttentionDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DatabindinItemAttentionDefaultBinding>inflateInternal(inflater, R.layout.databindin_item_attention_default, null, false, component);
  }

  /**
   * Wraps an existing row, such as a reused list item; the view must be the root of this row
   * layout.
   */
  public static DatabindinItemAttentionDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindinItemAttentionDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DatabindinItemAttentionDefaultBinding)bind(component, view, R.layout.databindin_item_attention_default);
  }
}
