/*
 * Provides the static inflate and bind factories for the header_hot_comment_textview layout; the
 * binding exposes no view fields and declares no variables. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the caller's component
 * straight to the library.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of the "hot comments" caption above the comment list.
 */
public abstract class HeaderHotCommentTextviewBinding extends ViewDataBinding {
  /**
   * Called by the subclass the library creates; the field count passes through unchanged to
   * ViewDataBinding.
   */
  protected HeaderHotCommentTextviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderHotCommentTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHotCommentTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root as it is inflated.
    return ViewDataBinding.<HeaderHotCommentTextviewBinding>inflateInternal(inflater, R.layout.header_hot_comment_textview, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHotCommentTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHotCommentTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<HeaderHotCommentTextviewBinding>inflateInternal(inflater, R.layout.header_hot_comment_textview, null, false, component);
  }

  public static HeaderHotCommentTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHotCommentTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a header_hot_comment_textview layout for the cast to match.
    return (HeaderHotCommentTextviewBinding)bind(component, view, R.layout.header_hot_comment_textview);
  }
}
