/*
 * Typed handle for the header_attention_detail layout. It exposes the attention check box and
 * holds four bindable values: a cover picture, a title, a description and the
 * AttentionDetailActivity that receives clicks. Getters read the protected fields directly. The
 * abstract setters are left to the subclass, which stores the value, marks it dirty and schedules
 * a rebind. Every static inflate and bind overload hands the header_attention_detail layout id to
 * ViewDataBinding, and the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.attention.AttentionDetailActivity;

public abstract class HeaderAttentionDetailBinding extends ViewDataBinding {
  /**
   * The only view made public here. The other bound views stay private to the implementation.
   */
  @NonNull
  public final CheckBox checkboxAttention;

  /**
   * Null until its setter runs. A binding pass before then hands null to the image loader.
   */
  @Bindable
  protected String mCoverPicture;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescript;

  /**
   * While this is null, the implementation installs no click listeners. Clicks on the check box
   * and back button then reach nothing through this binding.
   */
  @Bindable
  protected AttentionDetailActivity mActivity;

  protected HeaderAttentionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAttention = checkboxAttention;
  }

  /**
   * Overriders must mark the value dirty and request a rebind. Writing mCoverPicture directly
   * would not update the image.
   */
  public abstract void setCoverPicture(@Nullable String coverPicture);

  @Nullable
  public String getCoverPicture() {
    return mCoverPicture;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescript(@Nullable String descript);

  @Nullable
  public String getDescript() {
    return mDescript;
  }

  /**
   * Setting this attaches click handlers that call into the given activity. Passing null removes
   * them on the next pass.
   */
  public abstract void setActivity(@Nullable AttentionDetailActivity activity);

  @Nullable
  public AttentionDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static HeaderAttentionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAttentionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderAttentionDetailBinding>inflateInternal(inflater, R.layout.header_attention_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderAttentionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderAttentionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderAttentionDetailBinding>inflateInternal(inflater, R.layout.header_attention_detail, null, false, component);
  }

  public static HeaderAttentionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderAttentionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderAttentionDetailBinding)bind(component, view, R.layout.header_attention_detail);
  }
}
