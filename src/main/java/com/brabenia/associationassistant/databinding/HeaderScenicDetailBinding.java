/*
 * Declares the scenic-detail header binding, which holds eleven views of header_scenic_detail and
 * a bindable ScenicDetailModel. A subclass supplies setModel and the logic that writes the views.
 * The static inflate and bind methods are the entry points. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that does the work.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.youth.banner.Banner;

public abstract class HeaderScenicDetailBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbComment;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final CheckBox cbUptimes;

  @NonNull
  public final ImageButton fabVisit;

  @NonNull
  public final Banner kannerBanner;

  @NonNull
  public final RelativeLayout rlNavigation;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFavorties;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUptimes;

  @NonNull
  public final Banner view122;

  /**
   * Returned by getModel, which gives null until a model has been set.
   */
  @Bindable
  protected ScenicDetailModel mModel;

  /**
   * Stores the views found by the subclass in the order given. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected HeaderScenicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbComment, CheckBox cbFavorite, CheckBox cbUptimes, ImageButton fabVisit,
      Banner kannerBanner, RelativeLayout rlNavigation, TextView tvComment, TextView tvFavorties,
      TextView tvName, TextView tvUptimes, Banner view122) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbComment = cbComment;
    this.cbFavorite = cbFavorite;
    this.cbUptimes = cbUptimes;
    this.fabVisit = fabVisit;
    this.kannerBanner = kannerBanner;
    this.rlNavigation = rlNavigation;
    this.tvComment = tvComment;
    this.tvFavorties = tvFavorties;
    this.tvName = tvName;
    this.tvUptimes = tvUptimes;
    this.view122 = view122;
  }

  public abstract void setModel(@Nullable ScenicDetailModel Model);

  @Nullable
  public ScenicDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static HeaderScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.header_scenic_detail under root; when attachToRoot is true, the new view
    // is added to root.
    return ViewDataBinding.<HeaderScenicDetailBinding>inflateInternal(inflater, R.layout.header_scenic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<HeaderScenicDetailBinding>inflateInternal(inflater, R.layout.header_scenic_detail, null, false, component);
  }

  public static HeaderScenicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderScenicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // header_scenic_detail.
    return (HeaderScenicDetailBinding)bind(component, view, R.layout.header_scenic_detail);
  }
}
