/*
 * Declares the fragment variable for the header_conveniences layout and the static inflate and
 * bind factories that create its binding through the data binding library. The fragment is kept in
 * the @Bindable field mFragment. getFragment only reads that field, while setFragment is left to
 * the concrete subclass, which also reports the change to observers. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.consulting.ConveniencesFragment;

/**
 * Binding of the conveniences header: eight category shortcuts.
 */
public abstract class HeaderConveniencesBinding extends ViewDataBinding {
  /**
   * The subclass reads this field at click time, so it is null, and clicks are ignored, until
   * setFragment runs.
   */
  @Bindable
  protected ConveniencesFragment mFragment;

  protected HeaderConveniencesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the fragment and notify observers; null is accepted.
   */
  public abstract void setFragment(@Nullable ConveniencesFragment fragment);

  @Nullable
  public ConveniencesFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static HeaderConveniencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderConveniencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root as it is inflated.
    return ViewDataBinding.<HeaderConveniencesBinding>inflateInternal(inflater, R.layout.header_conveniences, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderConveniencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderConveniencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<HeaderConveniencesBinding>inflateInternal(inflater, R.layout.header_conveniences, null, false, component);
  }

  public static HeaderConveniencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderConveniencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a header_conveniences layout for this cast to hold.
    return (HeaderConveniencesBinding)bind(component, view, R.layout.header_conveniences);
  }
}
