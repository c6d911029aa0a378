/*
 * Declares the fields of the activity_scenic_detail layout, which are a RecyclerView, an included
 * toolbar binding and a ScenicDetailModel variable, along with factories to inflate or bind it.
 * The model is kept in mModel. It is set through the abstract setModel, which the concrete class
 * implements to schedule a redraw, and read back by getModel. The inflate and bind overloads
 * without a component fall back to DataBindingUtil's default component before reaching
 * inflateInternal or bind with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicDetailModel;

/**
 * Binding of the scenic spot detail screen: the included toolbar and the detail list.
 */
public abstract class ActivityScenicDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarDatabindingBinding toollayout;

  /**
   * Null until setModel is called; getModel returns the same reference that was stored.
   */
  @Bindable
  protected ScenicDetailModel mModel;

  protected ActivityScenicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarDatabindingBinding toollayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toollayout = toollayout;
    // Registers the included toolbar binding so it is tied to this binding for rebinding.
    setContainedBinding(this.toollayout);
  }

  /**
   * A null model is accepted; implementations store it and request a rebind.
   */
  public abstract void setModel(@Nullable ScenicDetailModel model);

  @Nullable
  public ScenicDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root; with a null root they stay detached.
    return ViewDataBinding.<ActivityScenicDetailBinding>inflateInternal(inflater, R.layout.activity_scenic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the views detached.
    return ViewDataBinding.<ActivityScenicDetailBinding>inflateInternal(inflater, R.layout.activity_scenic_detail, null, false, component);
  }

  public static ActivityScenicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScenicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the activity_scenic_detail layout id, and the cast assumes the
    // view came from that layout.
    return (ActivityScenicDetailBinding)bind(component, view, R.layout.activity_scenic_detail);
  }
}
