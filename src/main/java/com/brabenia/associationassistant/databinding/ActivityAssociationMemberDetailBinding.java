/*
 * Declares the views of activity_association_member_detail and its two variables: the activity
 * that receives clicks and the member bean whose fields are shown. The setters are abstract;
 * ActivityAssociationMemberDetailBindingImpl implements them by setting a dirty bit and scheduling
 * a rebind. Every static inflate and bind ends in ViewDataBinding, using the default component
 * unless a caller passes one.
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
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailActivity;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model;

/**
 * Binding of the member detail screen: the included toolbar, the member's fields and the shop
 * entry.
 */
public abstract class ActivityAssociationMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ToolbarDatabindingBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvShop;

  /**
   * This field is read only when the shop entry is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  protected MemberDetailActivity mActivity;

  /**
   * With a null bean, every shown field binds as null.
   */
  @Bindable
  protected MemberDetailV2Model.AssociationMemberBean mModel;

  protected ActivityAssociationMemberDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ToolbarDatabindingBinding toolbar, TextView tvAddress,
      TextView tvEmail, TextView tvMobile, TextView tvName, TextView tvQq, TextView tvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding ties the included layout to this one, so the
    // subclass can invalidate it, rebind it and hand it the lifecycle owner.
    setContainedBinding(this.toolbar);
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvShop = tvShop;
  }

  public abstract void setActivity(@Nullable MemberDetailActivity activity);

  @Nullable
  public MemberDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable MemberDetailV2Model.AssociationMemberBean model);

  @Nullable
  public MemberDetailV2Model.AssociationMemberBean getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAssociationMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssociationMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssociationMemberDetailBinding>inflateInternal(inflater, R.layout.activity_association_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssociationMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssociationMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAssociationMemberDetailBinding>inflateInternal(inflater, R.layout.activity_association_member_detail, null, false, component);
  }

  public static ActivityAssociationMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssociationMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the result to be this binding type.
    return (ActivityAssociationMemberDetailBinding)bind(component, view, R.layout.activity_association_member_detail);
  }
}
