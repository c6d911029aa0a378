/*
 * Typed handle for the header_comment_detail layout. It exposes an image view and seven text
 * views, along with six bindable values: a CommentSingleBean model and five strings. Getters
 * return the protected fields. The abstract setters are implemented by the subclass, which turns
 * the string setters into dirty bits, change notifications and a rebind. Every inflate and bind
 * overload ends in a ViewDataBinding call carrying the header_comment_detail layout id, and the
 * overloads without a component argument use DataBindingUtil's default component.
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
import com.brabenia.associationassistant.model.CommentSingleBean;

public abstract class HeaderCommentDetailBinding extends ViewDataBinding {
  /**
   * All eight view fields are assigned once in the constructor from the array the subclass maps.
   */
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewAuther;

  @NonNull
  public final TextView textviewContent;

  /**
   * textviewPoint, textviewPoint1 and textviewRecomment get no bound value in the implementation,
   * so callers must fill them directly.
   */
  @NonNull
  public final TextView textviewPoint;

  @NonNull
  public final TextView textviewPoint1;

  @NonNull
  public final TextView textviewRecomment;

  @NonNull
  public final TextView textviewTime;

  /**
   * Its visibility is driven by the binding. A value set by hand is overwritten on the next pass
   * that includes the userId bit or the invalidate bit.
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * Stored by setModel but read by no view update, so changing it does not refresh the layout.
   */
  @Bindable
  protected CommentSingleBean mModel;

  @Bindable
  protected String mCoverPicture;

  @Bindable
  protected String mName;

  /**
   * Compared with UserModel's current user id to decide whether tvDelete is shown.
   */
  @Bindable
  protected String mUserId;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mDate;

  protected HeaderCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewIcon, TextView textViewAuther,
      TextView textviewContent, TextView textviewPoint, TextView textviewPoint1,
      TextView textviewRecomment, TextView textviewTime, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewAuther = textViewAuther;
    this.textviewContent = textviewContent;
    this.textviewPoint = textviewPoint;
    this.textviewPoint1 = textviewPoint1;
    this.textviewRecomment = textviewRecomment;
    this.textviewTime = textviewTime;
    this.tvDelete = tvDelete;
  }

  public abstract void setModel(@Nullable CommentSingleBean model);

  @Nullable
  public CommentSingleBean getModel() {
    return mModel;
  }

  public abstract void setCoverPicture(@Nullable String coverPicture);

  @Nullable
  public String getCoverPicture() {
    return mCoverPicture;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * The ownership check reruns only when this setter or invalidateAll marks tvDelete dirty.
   */
  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * With attachToRoot true the inflated header is added to root. With false it is returned
   * detached.
   */
  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderCommentDetailBinding>inflateInternal(inflater, R.layout.header_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params apply until the caller adds the view
    // somewhere.
    return ViewDataBinding.<HeaderCommentDetailBinding>inflateInternal(inflater, R.layout.header_comment_detail, null, false, component);
  }

  public static HeaderCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderCommentDetailBinding)bind(component, view, R.layout.header_comment_detail);
  }
}
