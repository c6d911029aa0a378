/*
 * Declares the view references of the activity_favorties_histroy layout and the static methods
 * that inflate it or bind it to an existing view. The abstract class keeps one final field per
 * view with an ID, plus the binding of the included toolbar layout, and a concrete subclass fills
 * them through the protected constructor. Each overload without a component argument delegates to
 * its counterpart using DataBindingUtil's default component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public abstract class ActivityFavortiesHistroyBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar_databinding layout, not a view. The constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final ToolbarDatabindingBinding toollayout;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llCelebrity;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * A separate view from llProduct, and each is filled from its own ID.
   */
  @NonNull
  public final LinearLayout llPruduct;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final TextView tvCountry;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount is the
   * number of observed fields, and the implementation passes 1 for the toolbar binding.
   */
  protected ActivityFavortiesHistroyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commitTv, TextView emailTv, LinearLayout llArticle,
      LinearLayout llCelebrity, LinearLayout llCountry, LinearLayout llProduct,
      LinearLayout llPruduct, LinearLayout llShop, LinearLayout llVideo, TextView mobileTv,
      TextView nameTv, TextView qqTv, TextView telTv, ToolbarDatabindingBinding toollayout,
      TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitTv = commitTv;
    this.emailTv = emailTv;
    this.llArticle = llArticle;
    this.llCelebrity = llCelebrity;
    this.llCountry = llCountry;
    this.llProduct = llProduct;
    this.llPruduct = llPruduct;
    this.llShop = llShop;
    this.llVideo = llVideo;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.qqTv = qqTv;
    this.telTv = telTv;
    this.toollayout = toollayout;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // go through this binding.
    setContainedBinding(this.toollayout);
    this.tvCountry = tvCountry;
  }

  @NonNull
  public static ActivityFavortiesHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so it is whatever the app has set
    // globally, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavortiesHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_favorties_histroy under root, attaching it only when attachToRoot
    // is true, and returns the binding created for the new view tree.
    return ViewDataBinding.<ActivityFavortiesHistroyBinding>inflateInternal(inflater, R.layout.activity_favorties_histroy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavortiesHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavortiesHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to the hierarchy itself.
    return ViewDataBinding.<ActivityFavortiesHistroyBinding>inflateInternal(inflater, R.layout.activity_favorties_histroy, null, false, component);
  }

  public static ActivityFavortiesHistroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavortiesHistroyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_favorties_histroy layout,
    // because the binding is looked up by that layout ID.
    return (ActivityFavortiesHistroyBinding)bind(component, view, R.layout.activity_favorties_histroy);
  }
}
