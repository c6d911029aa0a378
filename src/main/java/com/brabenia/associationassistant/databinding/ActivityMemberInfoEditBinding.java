/*
 * Declares the view fields of the activity_member_info_edit layout, which are a commit button, a
 * value EditText and an included toolbar binding, along with static factories that create or
 * attach an instance. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal with the layout id. bind does
 * the same for a view that is already inflated. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of the screen that edits one field of the member's own information.
 */
public abstract class ActivityMemberInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCommit;

  @NonNull
  public final EditText editTextValue;

  @NonNull
  public final DatabindinToolbarBinding toolbar;

  protected ActivityMemberInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCommit, EditText editTextValue,
      DatabindinToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCommit = buttonCommit;
    this.editTextValue = editTextValue;
    this.toolbar = toolbar;
    // Registers the included toolbar binding with this one so the two are tied together for
    // rebinding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; with a null root it is
    // created detached.
    return ViewDataBinding.<ActivityMemberInfoEditBinding>inflateInternal(inflater, R.layout.activity_member_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the views detached, without layout parameters taken from a
    // parent.
    return ViewDataBinding.<ActivityMemberInfoEditBinding>inflateInternal(inflater, R.layout.activity_member_info_edit, null, false, component);
  }

  public static ActivityMemberInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the activity_member_info_edit layout id, and the cast assumes
    // the view came from that layout.
    return (ActivityMemberInfoEditBinding)bind(component, view, R.layout.activity_member_info_edit);
  }
}
