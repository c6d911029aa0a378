/*
 * Abstract binding type for the item_photo_view layout. It holds a PhotoModel and exposes static
 * factories that inflate that layout or bind an existing view. Each overload without a component
 * supplies DataBindingUtil's default component to its twin, and the twins give ViewDataBinding the
 * item_photo_view layout id. setModel is left to the concrete binding.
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
import com.brabenia.associationassistant.model.PhotoModel;

/**
 * Binding of a cell of the product photo picker.
 */
public abstract class ItemPhotoViewBinding extends ViewDataBinding {
  /**
   * Observable field, null until setModel is called. getModel returns it unchanged.
   */
  @Bindable
  protected PhotoModel mModel;

  protected ItemPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PhotoModel model);

  @Nullable
  public PhotoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means no parent layout params, and attachToRoot then has no effect.
    return ViewDataBinding.<ItemPhotoViewBinding>inflateInternal(inflater, R.layout.item_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Unattached and without a parent, so the caller places the returned root itself.
    return ViewDataBinding.<ItemPhotoViewBinding>inflateInternal(inflater, R.layout.item_photo_view, null, false, component);
  }

  public static ItemPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_photo_view.
    return (ItemPhotoViewBinding)bind(component, view, R.layout.item_photo_view);
  }
}
