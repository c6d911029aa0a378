/*
 * Holds the comment box, the send button and the included databindin_toolbar binding of
 * activity_comment_action. The layout declares no variables, so the class has no setters. Every
 * inflate and bind variant ends in ViewDataBinding with this layout, using the default component
 * unless one is given.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of the write-a-comment screen: toolbar, comment text and send button.
 */
public abstract class ActivityCommentActionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCommit;

  @NonNull
  public final EditText editTextContent;

  /**
   * This is an include, so the field holds a binding of databindin_toolbar rather than a view.
   */
  @NonNull
  public final DatabindinToolbarBinding toolbar;

  protected ActivityCommentActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCommit, EditText editTextContent, DatabindinToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCommit = buttonCommit;
    this.editTextContent = editTextContent;
    this.toolbar = toolbar;
    // Registering the toolbar as contained means its binding is invalidated and rebound together
    // with this one.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityCommentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; the binding is returned either way.
    return ViewDataBinding.<ActivityCommentActionBinding>inflateInternal(inflater, R.layout.activity_comment_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityCommentActionBinding>inflateInternal(inflater, R.layout.activity_comment_action, null, false, component);
  }

  public static ActivityCommentActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_comment_action for this cast to hold.
    return (ActivityCommentActionBinding)bind(component, view, R.layout.activity_comment_action);
  }
}
