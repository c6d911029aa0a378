/*
 * Typed binding for the activity_third_platform_status layout. It exposes three row layouts, three
 * status text views and the included toolbar binding, and declares a bindable data variable of
 * type AutherModel that the concrete subclass renders into the text views. The static inflate and
 * bind factories all pass R.layout.activity_third_platform_status to ViewDataBinding, and callers
 * then supply the model through setData.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.AutherModel;

public abstract class ActivityThirdPlatformStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWb;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final DatabindinToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final TextView tvWx;

  /**
   * Null until setData is called; the subclass renders null the same as a model whose three
   * entries are all missing.
   */
  @Bindable
  protected AutherModel mData;

  protected ActivityThirdPlatformStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llQq, LinearLayout llWb, LinearLayout llWx,
      DatabindinToolbarBinding toolbarLayout, TextView tvQq, TextView tvWb, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQq = llQq;
    this.llWb = llWb;
    this.llWx = llWx;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebinds run
    // through this one.
    setContainedBinding(this.toolbarLayout);
    this.tvQq = tvQq;
    this.tvWb = tvWb;
    this.tvWx = tvWx;
  }

  public abstract void setData(@Nullable AutherModel data);

  @Nullable
  public AutherModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityThirdPlatformStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot false means root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPlatformStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPlatformStatusBinding>inflateInternal(inflater, R.layout.activity_third_platform_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPlatformStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPlatformStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityThirdPlatformStatusBinding>inflateInternal(inflater, R.layout.activity_third_platform_status, null, false, component);
  }

  public static ActivityThirdPlatformStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPlatformStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_third_platform_status layout, the layout id that
    // bind is asked to match.
    return (ActivityThirdPlatformStatusBinding)bind(component, view, R.layout.activity_third_platform_status);
  }
}
