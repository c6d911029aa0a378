/*
 * Declares the views of activity_comment_detail and two bindable variables: the comment bean it
 * shows and the CommentDetailActivity it works with. The setters are abstract and left to the
 * concrete subclass, and the getters return the fields that the subclass stores. As in the other
 * bindings, every inflate and bind variant ends in ViewDataBinding with this layout, using the
 * default component unless one is passed.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetailActivity;

/**
 * Binding of a comment's detail screen: the comment, the comment it answers, and the reply entry.
 */
public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewParentIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewParentUsername;

  @NonNull
  public final TextView textViewPrentMesage;

  @NonNull
  public final TextView textViewUsername;

  /**
   * This is a plain Toolbar view, not an included layout. Unlike the other screens' toolbars,
   * there is no contained binding to register in the constructor.
   */
  @NonNull
  public final Toolbar toolbar11;

  @Bindable
  protected CommentSingleBean mModelComment;

  @Bindable
  protected CommentDetailActivity mActivty;

  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, ImageView imageViewParentIcon, RelativeLayout relativeLayout,
      TextView textView5, TextView textViewMessage, TextView textViewParentUsername,
      TextView textViewPrentMesage, TextView textViewUsername, Toolbar toolbar11) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.imageViewParentIcon = imageViewParentIcon;
    this.relativeLayout = relativeLayout;
    this.textView5 = textView5;
    this.textViewMessage = textViewMessage;
    this.textViewParentUsername = textViewParentUsername;
    this.textViewPrentMesage = textViewPrentMesage;
    this.textViewUsername = textViewUsername;
    this.toolbar11 = toolbar11;
  }

  /**
   * This method is abstract; getModelComment below returns whatever bean the concrete binding
   * stored, possibly null.
   */
  public abstract void setModelComment(@Nullable CommentSingleBean modelComment);

  @Nullable
  public CommentSingleBean getModelComment() {
    return mModelComment;
  }

  public abstract void setActivty(@Nullable CommentDetailActivity activty);

  @Nullable
  public CommentDetailActivity getActivty() {
    return mActivty;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true, the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated variants let a caller pass its own component in place of the default one.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root view.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
  }

  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_comment_detail for the returned binding to be this
    // type.
    return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
  }
}
