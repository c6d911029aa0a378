/*
 * Declares the typed view holder for the item_visitlin layout. It holds four non-null view
 * references that a subclass constructor supplies, one bindable ScenicSpotEntity named model, and
 * static factories. The overloads that take no component pass DataBindingUtil's default component
 * to their Object-taking siblings. Those siblings call inflateInternal or the base bind with
 * R.layout.item_visitlin.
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
import com.brabenia.associationassistant.model.ScenicSpotEntity;

public abstract class ItemVisitlinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setModel runs; getModel returns the reference that was last stored.
   */
  @Bindable
  protected ScenicSpotEntity mModel;

  /**
   * Views are stored in parameter order, so a subclass must pass the icon first, then the
   * location, name and time text views.
   */
  protected ItemVisitlinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLocal, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setModel(ScenicSpotEntity model);

  public ScenicSpotEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVisitlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_visitlin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVisitlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitlinBinding>inflateInternal(inflater, R.layout.item_visitlin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitlinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the Object overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_visitlin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVisitlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitlinBinding>inflateInternal(inflater, R.layout.item_visitlin, null, false, component);
  }

  public static ItemVisitlinBinding bind(@NonNull View view) {
    // Wraps an already-inflated item_visitlin view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVisitlinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type.
    return (ItemVisitlinBinding)bind(component, view, R.layout.item_visitlin);
  }
}
