/*
 * Declares the views of the activity_main_tr layout, which are a back button, a TabLayout, a share
 * text view and a ViewPager, and the static methods that inflate the layout or bind it to an
 * existing view. A concrete subclass fills the fields through the protected constructor. Each
 * overload without a component delegates to its counterpart with DataBindingUtil's default
 * component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainTrBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Subclasses must pass the views in this parameter order. The layout declares no variables, so
   * there is no bindable field here.
   */
  protected ActivityMainTrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TabLayout tl, TextView tvShare, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tl = tl;
    this.tvShare = tvShare;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMainTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main_tr under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainTrBinding>inflateInternal(inflater, R.layout.activity_main_tr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityMainTrBinding>inflateInternal(inflater, R.layout.activity_main_tr, null, false, component);
  }

  public static ActivityMainTrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTrBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_main_tr layout ID, so the view should be the root of
    // that layout.
    return (ActivityMainTrBinding)bind(component, view, R.layout.activity_main_tr);
  }
}
