/*
 * Holds the views of the item_procurement layout: three text views exposed as fields, plus a
 * SellerModel slot whose setter a subclass supplies and which schedules a rebind. Instances come
 * only from the static inflate and bind entry points, which pass the layout resource to the
 * ViewDataBinding base. The variants without a component fill in DataBindingUtil's default
 * component and then delegate. Callers inflate or bind first and then call setModel; the views
 * show the model's values once pending bindings run.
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
import com.brabenia.associationassistant.model.SellerModel;

public abstract class ItemProcurementBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @Bindable
  protected SellerModel mModel;

  /**
   * The view references are located by the subclass in the inflated hierarchy, so these final
   * fields point at the same views for the binding's whole life.
   */
  protected ItemProcurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, TextView text, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.text = text;
    this.time = time;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than immediately.
   */
  public abstract void setModel(@Nullable SellerModel model);

  @Nullable
  public SellerModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProcurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_procurement, using root for layout parameters and attaching to it
    // only when attachToRoot is true, and returns the binding tied to the new views.
    return ViewDataBinding.<ItemProcurementBinding>inflateInternal(inflater, R.layout.item_procurement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProcurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, with no parent layout parameters applied.
    return ViewDataBinding.<ItemProcurementBinding>inflateInternal(inflater, R.layout.item_procurement, null, false, component);
  }

  public static ItemProcurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcurementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast holds only if the view came from
    // item_procurement.
    return (ItemProcurementBinding)bind(component, view, R.layout.item_procurement);
  }
}
