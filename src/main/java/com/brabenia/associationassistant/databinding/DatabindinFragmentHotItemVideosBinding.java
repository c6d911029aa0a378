/*
 * Exposes the cover image and three text views of a hot-list video row, together with the
 * ArticleHotDetailEntity those views show. It also offers factories that inflate the row layout or
 * wrap a root that is already inflated. setDataBean is abstract; the implementation in this
 * package stores the entity in mDataBean and schedules the views to be refilled. getDataBean
 * returns whatever was stored last, which is null before the first call.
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

/**
 * Binding of a video row of the hot list.
 */
public abstract class DatabindinFragmentHotItemVideosBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays tied to the
   * inflated row for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView textViewAuther;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Null until setDataBean runs. The implementation reads it only during its rebind pass, not at
   * the moment it is set.
   */
  @Bindable
  protected ArticleHotDetailEntity mDataBean;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes 0, so no model field is observed.
   */
  protected DatabindinFragmentHotItemVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView textViewAuther, TextView textViewTime,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.textViewAuther = textViewAuther;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setDataBean(@Nullable ArticleHotDetailEntity dataBean);

  @Nullable
  public ArticleHotDetailEntity getDataBean() {
    return mDataBean;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, which is null if none
   * was set.
   */
  @NonNull
  public static DatabindinFragmentHotItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabindinFragmentHotItemVideosBinding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_videos, root, attachToRoot, component);
  }

  /**
   * With no parent, the row's layout params that depend on a parent are not resolved, and the row
   * is not attached anywhere.
   */
  @NonNull
  public static DatabindinFragmentHotItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DatabindinFragmentHotItemVideosBinding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_videos, null, false, component);
  }

  /**
   * For a view already inflated from this row layout, such as a reused list item; the view must be
   * that layout's root.
   */
  public static DatabindinFragmentHotItemVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindinFragmentHotItemVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type; the given view must come
    // from that layout.
    return (DatabindinFragmentHotItemVideosBinding)bind(component, view, R.layout.databindin_fragment_hot_item_videos);
  }
}
