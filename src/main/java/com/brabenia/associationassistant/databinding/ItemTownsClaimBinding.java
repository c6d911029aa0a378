/*
 * Declares the typed view holder for the item_towns_claim layout. It holds six non-null view
 * references that a subclass constructor supplies, two bindable variables (an int position and an
 * AssociationBean), and static factories. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to their Object-taking siblings. Those siblings call
 * inflateInternal or the base bind with R.layout.item_towns_claim. How setPosition and setData
 * reach the views is left to the concrete subclass.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

public abstract class ItemTownsClaimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCrown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTicketIcon;

  @NonNull
  public final TextView tvVote;

  /**
   * Protected so the subclass setter can write it; getPosition returns whatever was last stored, 0
   * before any call.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null until setData runs; getData hands back the same reference that was stored.
   */
  @Bindable
  protected AssociationBean mData;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and each view is stored under the matching
   * parameter name, so a subclass must pass the views in exactly this order.
   */
  protected ItemTownsClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView tvAddress, TextView tvCrown, TextView tvName,
      TextView tvTicketIcon, TextView tvVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.tvAddress = tvAddress;
    this.tvCrown = tvCrown;
    this.tvName = tvName;
    this.tvTicketIcon = tvTicketIcon;
    this.tvVote = tvVote;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setData(AssociationBean data);

  public AssociationBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTownsClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_towns_claim, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTownsClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTownsClaimBinding>inflateInternal(inflater, R.layout.item_towns_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTownsClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached: the Object overload passes a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_towns_claim, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTownsClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTownsClaimBinding>inflateInternal(inflater, R.layout.item_towns_claim, null, false, component);
  }

  public static ItemTownsClaimBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTownsClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; this cast throws ClassCastException if the result
    // is not of this type.
    return (ItemTownsClaimBinding)bind(component, view, R.layout.item_towns_claim);
  }
}
