/*
 * Declares the view references and the datamodel variable of the activity_guide_line layout, along
 * with the static methods that inflate or bind it. Only views with IDs are exposed as public
 * fields, and a subclass supplies them through the protected constructor. mDatamodel is marked
 * @Bindable, and the subclass implements setDatamodel to store the value and refresh the views.
 * Each overload without a component delegates to its counterpart with DataBindingUtil's default
 * component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityGuideLineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only by the subclass's setDatamodel, so getDatamodel returns null until a value has
   * been set.
   */
  @Bindable
  protected ScenicSpotEntity mDatamodel;

  /**
   * The cover, name and introduction views have no IDs, so they are not parameters here and are
   * held privately by the implementation.
   */
  protected ActivityGuideLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView rvContent, TextView textView2, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvLocal, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rvContent = rvContent;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvLocal = tvLocal;
    this.tvTime = tvTime;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners with property ID 17
   * and schedules a rebind.
   */
  public abstract void setDatamodel(@Nullable ScenicSpotEntity datamodel);

  @Nullable
  public ScenicSpotEntity getDatamodel() {
    return mDatamodel;
  }

  @NonNull
  public static ActivityGuideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_guide_line under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityGuideLineBinding>inflateInternal(inflater, R.layout.activity_guide_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ActivityGuideLineBinding>inflateInternal(inflater, R.layout.activity_guide_line, null, false, component);
  }

  public static ActivityGuideLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_guide_line layout ID, so the view should be the root of
    // that layout.
    return (ActivityGuideLineBinding)bind(component, view, R.layout.activity_guide_line);
  }
}
