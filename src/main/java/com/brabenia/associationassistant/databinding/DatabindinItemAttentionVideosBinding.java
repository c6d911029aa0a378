/*
 * Exposes the cover image and title views of a followed account's video row, together with the
 * ResultsEntity they display. It also offers factories that inflate the row layout or wrap an
 * inflated root of it. The implementation in this package supplies setModel, which stores the
 * entity in mModel and schedules a refill. getModel hands back the last stored value, which is
 * null until then.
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
 * Binding of a video row of the followed account's news list.
 */
public abstract class DatabindinItemAttentionVideosBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the entity the row displays; null before setModel.
   */
  @Bindable
  protected AttentionDetailModel.AttentionNewsEntity.ResultsEntity mModel;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no fields.
   */
  protected DatabindinItemAttentionVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable AttentionDetailModel.AttentionNewsEntity.ResultsEntity model);

  @Nullable
  public AttentionDetailModel.AttentionNewsEntity.ResultsEntity getModel() {
    return mModel;
  }

  /**
   * Relies on the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static DatabindinItemAttentionVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout params and the row is not added.
   */
  @NonNull
  @Deprecated
  public static DatabindinItemAttentionVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabindinItemAttentionVideosBinding>inflateInternal(inflater, R.layout.databindin_item_attention_videos, root, attachToRoot, component);
  }

  /**
   * No parent is given, so parent-dependent layout params are dropped and nothing is attached.
   */
  @NonNull
  public static DatabindinItemAttentionVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinItemAttentionVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DatabindinItemAttentionVideosBinding>inflateInternal(inflater, R.layout.databindin_item_attention_videos, null, false, component);
  }

  /**
   * For reuse of an existing row; the view must be the root of this layout.
   */
  public static DatabindinItemAttentionVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindinItemAttentionVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (DatabindinItemAttentionVideosBinding)bind(component, view, R.layout.databindin_item_attention_videos);
  }
}
