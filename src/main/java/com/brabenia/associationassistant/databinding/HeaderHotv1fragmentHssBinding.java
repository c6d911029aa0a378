/*
 * Abstract data-binding base for the layout header_hotv1fragment_hss: it holds one final reference
 * per view of that layout and two bindable variables, a HomeIndexModel and a HotV1Fragment. The
 * views arrive through the protected constructor, which a concrete subclass calls after locating
 * them in the inflated tree. The subclass also implements setModel and setFragment, while the
 * getters here only read the fields those setters fill. The static inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.HomeIndexModel;
import com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment;
import com.brabenia.associationassistant.view.PuzzleView;
import com.brabenia.associationassistant.view.bgabanner.BGABanner;
import com.youth.banner.Banner;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding of the home header of the hss and mlcz variants: banners, entries, the collage of
 * villages, hotels and products.
 */
public abstract class HeaderHotv1fragmentHssBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bannerActivity;

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final PercentRelativeLayout bgVrTowns;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ImageView ivAdRight;

  @NonNull
  public final ImageView ivVrTowns;

  @NonNull
  public final CardView ll0600;

  @NonNull
  public final CardView ll0601;

  @NonNull
  public final CardView ll0602;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final TextView llItem00;

  @NonNull
  public final TextView llItem01;

  @NonNull
  public final TextView llItem02;

  @NonNull
  public final TextView llItem03;

  @NonNull
  public final TextView llItem04;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRural;

  @NonNull
  public final PercentLinearLayout llVrTown;

  @NonNull
  public final PuzzleView puzzleRural;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewHotel;

  @NonNull
  public final RelativeLayout rlVrHome;

  @NonNull
  public final CardView text0;

  @NonNull
  public final CardView text1;

  @NonNull
  public final ConstraintLayout text2;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHot2;

  @NonNull
  public final TextView tvHotelMore;

  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final TextView tvProductMore;

  @NonNull
  public final TextView tvRuralMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View view;

  /**
   * Filled by the subclass's setModel and read back by getModel, so it stays null until a model
   * has been set.
   */
  @Bindable
  protected HomeIndexModel mModel;

  /**
   * Like mModel, written only through setFragment and null until then.
   */
  @Bindable
  protected HotV1Fragment mFragment;

  /**
   * Each view argument is stored as given in its final field. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it, so it must match what the
   * subclass registers.
   */
  protected HeaderHotv1fragmentHssBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGABanner bannerActivity, Banner bannerHeader,
      PercentRelativeLayout bgVrTowns, ScrollingPagerIndicator indicator, ImageView ivAdRight,
      ImageView ivVrTowns, CardView ll0600, CardView ll0601, CardView ll0602, LinearLayout llHotel,
      TextView llItem00, TextView llItem01, TextView llItem02, TextView llItem03, TextView llItem04,
      LinearLayout llProduct, LinearLayout llRural, PercentLinearLayout llVrTown,
      PuzzleView puzzleRural, RecyclerView recyclerViewCategory, RecyclerView recyclerViewHotel,
      RelativeLayout rlVrHome, CardView text0, CardView text1, ConstraintLayout text2,
      TextView textview8, TextView tvArea, TextView tvHot, TextView tvHot2, TextView tvHotelMore,
      ImageView tvMessage, TextView tvProductMore, TextView tvRuralMore, TextView tvSearch,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerActivity = bannerActivity;
    this.bannerHeader = bannerHeader;
    this.bgVrTowns = bgVrTowns;
    this.indicator = indicator;
    this.ivAdRight = ivAdRight;
    this.ivVrTowns = ivVrTowns;
    this.ll0600 = ll0600;
    this.ll0601 = ll0601;
    this.ll0602 = ll0602;
    this.llHotel = llHotel;
    this.llItem00 = llItem00;
    this.llItem01 = llItem01;
    this.llItem02 = llItem02;
    this.llItem03 = llItem03;
    this.llItem04 = llItem04;
    this.llProduct = llProduct;
    this.llRural = llRural;
    this.llVrTown = llVrTown;
    this.puzzleRural = puzzleRural;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewHotel = recyclerViewHotel;
    this.rlVrHome = rlVrHome;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.textview8 = textview8;
    this.tvArea = tvArea;
    this.tvHot = tvHot;
    this.tvHot2 = tvHot2;
    this.tvHotelMore = tvHotelMore;
    this.tvMessage = tvMessage;
    this.tvProductMore = tvProductMore;
    this.tvRuralMore = tvRuralMore;
    this.tvSearch = tvSearch;
    this.view = view;
  }

  /**
   * Abstract: the subclass stores the model into mModel and schedules the views to be rebound;
   * null is an accepted value.
   */
  public abstract void setModel(@Nullable HomeIndexModel model);

  @Nullable
  public HomeIndexModel getModel() {
    return mModel;
  }

  public abstract void setFragment(@Nullable HotV1Fragment fragment);

  @Nullable
  public HotV1Fragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the layout is added to
   * root, and the returned binding still refers to this layout's own root view, not to root.
   */
  @NonNull
  public static HeaderHotv1fragmentHssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass their own component, which is handed to inflateInternal instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static HeaderHotv1fragmentHssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderHotv1fragmentHssBinding>inflateInternal(inflater, R.layout.header_hotv1fragment_hss, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and LayoutInflater creates no
   * LayoutParams for it; the caller adds it to a container later.
   */
  @NonNull
  public static HeaderHotv1fragmentHssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHotv1fragmentHssBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderHotv1fragmentHssBinding>inflateInternal(inflater, R.layout.header_hotv1fragment_hss, null, false, component);
  }

  /**
   * For a view already inflated from header_hotv1fragment_hss; uses the default component.
   */
  public static HeaderHotv1fragmentHssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHotv1fragmentHssBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is header_hotv1fragment_hss, since bind looks up the
    // binding class by that layout id.
    return (HeaderHotv1fragmentHssBinding)bind(component, view, R.layout.header_hotv1fragment_hss);
  }
}
