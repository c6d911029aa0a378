/*
 * Abstract binding for the personal-centre layout, which exposes each view with an id as a final
 * field, plus the bindable islogin flag. The constructor sets every field once from arguments that
 * the Impl picks out of its bindings array, so the parameter order here must match the Impl's call
 * argument by argument. setIslogin is abstract: the Impl stores the value into mIslogin, marks it
 * dirty and requests a rebind, and getIslogin reads it back. The static inflate and bind methods
 * resolve to ViewDataBinding for R.layout.fragment_personcenter, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of the personal centre: user header, asset rows and the entries of the centre.
 */
public abstract class FragmentPersoncenterBinding extends ViewDataBinding {
  /**
   * The fields are grouped by type (CardView, ImageView, LinearLayout, RelativeLayout, TextView)
   * and sorted by name within each group, the same order the constructor parameters use.
   */
  @NonNull
  public final CardView cardChat;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivInvitationFrend;

  @NonNull
  public final ImageView ivUsericon;

  @NonNull
  public final LinearLayout llBounty;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llGhbusiness;

  @NonNull
  public final LinearLayout llGz;

  @NonNull
  public final LinearLayout llHotel;

  /**
   * No binding expression touches llLogin or llUnlogin; the only view driven by islogin is the
   * unnamed container that the Impl keeps privately.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llServiceNumber;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUnlogin;

  @NonNull
  public final LinearLayout llUserFeedback;

  @NonNull
  public final LinearLayout llUserService;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * rlItem00 is mapped like the other ids and carries no expression.
   */
  @NonNull
  public final RelativeLayout rlItem00;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserinfo;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBounty;

  @NonNull
  public final TextView tvConvenience;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFaceInvite;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvGvToday;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvLottery;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRedbox;

  @NonNull
  public final TextView tvScence;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStrategy;

  @NonNull
  public final TextView tvUsercard;

  /**
   * tvUsername is not bound to any data, so its text must be set by the caller.
   */
  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVr;

  @NonNull
  public final TextView tvWallet;

  @Bindable
  protected boolean mIslogin;

  protected FragmentPersoncenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardChat, ImageView ivBg, ImageView ivInvitationFrend, ImageView ivUsericon,
      LinearLayout llBounty, LinearLayout llCoupon, LinearLayout llGhbusiness, LinearLayout llGz,
      LinearLayout llHotel, LinearLayout llLogin, LinearLayout llMall, LinearLayout llServiceNumber,
      LinearLayout llShare, LinearLayout llUnlogin, LinearLayout llUserFeedback,
      LinearLayout llUserService, LinearLayout llWallet, RelativeLayout rlItem00,
      RelativeLayout rlUser, RelativeLayout rlUserinfo, TextView tvAttention, TextView tvBounty,
      TextView tvConvenience, TextView tvCoupon, TextView tvFaceInvite, TextView tvFans,
      TextView tvGvToday, TextView tvGz, TextView tvInviteFriend, TextView tvInviteFriends,
      TextView tvLottery, TextView tvMall, TextView tvQuestion, TextView tvRedbox,
      TextView tvScence, TextView tvSetting, TextView tvStrategy, TextView tvUsercard,
      TextView tvUsername, TextView tvVideo, TextView tvVr, TextView tvWallet) {
    // The Impl passes 0 for the local field count, since islogin is a plain boolean and no
    // observable object is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // The Impl supplies 42 views, one per field, in the same order as these assignments.
    this.cardChat = cardChat;
    this.ivBg = ivBg;
    this.ivInvitationFrend = ivInvitationFrend;
    this.ivUsericon = ivUsericon;
    this.llBounty = llBounty;
    this.llCoupon = llCoupon;
    this.llGhbusiness = llGhbusiness;
    this.llGz = llGz;
    this.llHotel = llHotel;
    this.llLogin = llLogin;
    this.llMall = llMall;
    this.llServiceNumber = llServiceNumber;
    this.llShare = llShare;
    this.llUnlogin = llUnlogin;
    this.llUserFeedback = llUserFeedback;
    this.llUserService = llUserService;
    this.llWallet = llWallet;
    this.rlItem00 = rlItem00;
    this.rlUser = rlUser;
    this.rlUserinfo = rlUserinfo;
    this.tvAttention = tvAttention;
    this.tvBounty = tvBounty;
    this.tvConvenience = tvConvenience;
    this.tvCoupon = tvCoupon;
    this.tvFaceInvite = tvFaceInvite;
    this.tvFans = tvFans;
    this.tvGvToday = tvGvToday;
    this.tvGz = tvGz;
    this.tvInviteFriend = tvInviteFriend;
    this.tvInviteFriends = tvInviteFriends;
    this.tvLottery = tvLottery;
    this.tvMall = tvMall;
    this.tvQuestion = tvQuestion;
    this.tvRedbox = tvRedbox;
    this.tvScence = tvScence;
    this.tvSetting = tvSetting;
    this.tvStrategy = tvStrategy;
    this.tvUsercard = tvUsercard;
    this.tvUsername = tvUsername;
    this.tvVideo = tvVideo;
    this.tvVr = tvVr;
    this.tvWallet = tvWallet;
  }

  /**
   * An implementation has to store the value into mIslogin and request a rebind, or
   * executeBindings would apply a stale value.
   */
  public abstract void setIslogin(boolean islogin);

  /**
   * Returns the last stored value; the view shows it only after the pending rebind runs.
   */
  public boolean getIslogin() {
    return mIslogin;
  }

  @NonNull
  public static FragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the Impl built for fragment_personcenter, cast to this type.
    return ViewDataBinding.<FragmentPersoncenterBinding>inflateInternal(inflater, R.layout.fragment_personcenter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersoncenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersoncenterBinding>inflateInternal(inflater, R.layout.fragment_personcenter, null, false, component);
  }

  public static FragmentPersoncenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a root inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersoncenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_personcenter.
    return (FragmentPersoncenterBinding)bind(component, view, R.layout.fragment_personcenter);
  }
}
