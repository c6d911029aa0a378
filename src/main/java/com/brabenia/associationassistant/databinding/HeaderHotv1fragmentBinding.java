/*
 * Exposes a Banner named kanner and the tvYidaiyilu text view as public fields, keeps the
 * @Bindable HotV1Fragment variable, and provides inflate and bind factories for the
 * header_hotv1fragment layout. setFragment is abstract: the concrete subclass stores the fragment
 * and uses it as the target of the header's clicks. The factories without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the caller's component to
 * the library.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment;
import com.youth.banner.Banner;

/**
 * Binding of the home header of the other variants: banner and the entries of the home page.
 */
public abstract class HeaderHotv1fragmentBinding extends ViewDataBinding {
  /**
   * Found by id in the layout rather than by tag; it is public, so callers can configure the
   * banner directly.
   */
  @NonNull
  public final Banner kanner;

  /**
   * This view is also a click target: the subclass attaches a listener to it, which it does not do
   * for the banner.
   */
  @NonNull
  public final TextView tvYidaiyilu;

  /**
   * Null until setFragment runs; the subclass reads it only when a click happens.
   */
  @Bindable
  protected HotV1Fragment mFragment;

  protected HeaderHotv1fragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner kanner, TextView tvYidaiyilu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kanner = kanner;
    this.tvYidaiyilu = tvYidaiyilu;
  }

  /**
   * Null is accepted, and the header's clicks then have no target.
   */
  public abstract void setFragment(@Nullable HotV1Fragment fragment);

  @Nullable
  public HotV1Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static HeaderHotv1fragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHotv1fragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root as it is inflated.
    return ViewDataBinding.<HeaderHotv1fragmentBinding>inflateInternal(inflater, R.layout.header_hotv1fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderHotv1fragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderHotv1fragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the root view itself.
    return ViewDataBinding.<HeaderHotv1fragmentBinding>inflateInternal(inflater, R.layout.header_hotv1fragment, null, false, component);
  }

  public static HeaderHotv1fragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHotv1fragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a header_hotv1fragment layout for this cast to hold.
    return (HeaderHotv1fragmentBinding)bind(component, view, R.layout.header_hotv1fragment);
  }
}
