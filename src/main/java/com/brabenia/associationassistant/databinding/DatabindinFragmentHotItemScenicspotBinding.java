/*
 * Gives the databindin_fragment_hot_item_scenicspot layout a binding type that has no view fields
 * and no variables, so only the root kept by the base class is reachable. inflate creates the
 * views from the layout through inflateInternal, either attached to a parent or detached. bind
 * wraps a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of the scenic-spot row that the hot list shows every fourth position.
 */
public abstract class DatabindinFragmentHotItemScenicspotBinding extends ViewDataBinding {
  protected DatabindinFragmentHotItemScenicspotBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, the root and the number of observed fields are passed on; a subclass
    // supplies the count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DatabindinFragmentHotItemScenicspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemScenicspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root; with a null root they stay detached.
    return ViewDataBinding.<DatabindinFragmentHotItemScenicspotBinding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_scenicspot, root, attachToRoot, component);
  }

  @NonNull
  public static DatabindinFragmentHotItemScenicspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindinFragmentHotItemScenicspotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the views detached, for a caller that attaches them itself.
    return ViewDataBinding.<DatabindinFragmentHotItemScenicspotBinding>inflateInternal(inflater, R.layout.databindin_fragment_hot_item_scenicspot, null, false, component);
  }

  public static DatabindinFragmentHotItemScenicspotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindinFragmentHotItemScenicspotBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast assumes the view came from that
    // layout.
    return (DatabindinFragmentHotItemScenicspotBinding)bind(component, view, R.layout.databindin_fragment_hot_item_scenicspot);
  }
}
