/*
 * Declares the typed view holder for the item_towns_sort layout. It holds eight non-null view
 * references that a subclass constructor supplies, one bindable AssociationBean, and static
 * factories. The overloads that take no component pass DataBindingUtil's default component to
 * their Object-taking siblings. Those siblings call inflateInternal or the base bind with
 * R.layout.item_towns_sort. The concrete subclass decides how setData reaches the views.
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

public abstract class ItemTownsSortBinding extends ViewDataBinding {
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
  public final TextView tvTicketMonth;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVotes;

  /**
   * Null until setData runs; getData returns the reference that was last stored.
   */
  @Bindable
  protected AssociationBean mData;

  /**
   * Each view argument is stored under the field of the same name, so a subclass must pass the
   * eight views in exactly this parameter order.
   */
  protected ItemTownsSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView tvAddress, TextView tvCrown, TextView tvName,
      TextView tvTicketIcon, TextView tvTicketMonth, TextView tvVote, TextView tvVotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.tvAddress = tvAddress;
    this.tvCrown = tvCrown;
    this.tvName = tvName;
    this.tvTicketIcon = tvTicketIcon;
    this.tvTicketMonth = tvTicketMonth;
    this.tvVote = tvVote;
    this.tvVotes = tvVotes;
  }

  public abstract void setData(AssociationBean data);

  public AssociationBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_towns_sort, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTownsSortBinding>inflateInternal(inflater, R.layout.item_towns_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTownsSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the Object overload passes a null root and attachToRoot false, so the
    // caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_towns_sort, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTownsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTownsSortBinding>inflateInternal(inflater, R.layout.item_towns_sort, null, false, component);
  }

  public static ItemTownsSortBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTownsSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type.
    return (ItemTownsSortBinding)bind(component, view, R.layout.item_towns_sort);
  }
}
