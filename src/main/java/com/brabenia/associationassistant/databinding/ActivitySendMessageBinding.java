/*
 * Typed binding for the activity_send_message layout. It holds final references to the select
 * button, four text fields, two radio buttons and the included toolbar binding, plus a bindable
 * activity variable that a concrete subclass turns into click handling. Callers get an instance
 * from the static inflate or bind factories, which all pass R.layout.activity_send_message to
 * ViewDataBinding. They then call setActivity so the clicks have a target.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.message.send.SendMessagesActivity;

public abstract class ActivitySendMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final EditText editTextContact;

  @NonNull
  public final EditText editTextContactMethod;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final DatabindinToolbarBinding layoutToolbar;

  @NonNull
  public final RadioButton radioSendAss;

  @NonNull
  public final RadioButton radioSendMember;

  /**
   * Written only through setActivity in the subclass; getActivity returns it as-is, so it stays
   * null until a caller sets it.
   */
  @Bindable
  protected SendMessagesActivity mActivity;

  protected ActivitySendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelect, EditText editTextContact, EditText editTextContactMethod,
      EditText editTextContent, EditText editTextTitle, DatabindinToolbarBinding layoutToolbar,
      RadioButton radioSendAss, RadioButton radioSendMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.editTextContact = editTextContact;
    this.editTextContactMethod = editTextContactMethod;
    this.editTextContent = editTextContent;
    this.editTextTitle = editTextTitle;
    this.layoutToolbar = layoutToolbar;
    // Registers the nested toolbar binding with this one as its container, so the toolbar's
    // pending changes run as part of this binding's rebind.
    setContainedBinding(this.layoutToolbar);
    this.radioSendAss = radioSendAss;
    this.radioSendMember = radioSendMember;
  }

  public abstract void setActivity(@Nullable SendMessagesActivity activity);

  @Nullable
  public SendMessagesActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
    // params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type; the component argument is
    // handed through unchanged.
    return ViewDataBinding.<ActivitySendMessageBinding>inflateInternal(inflater, R.layout.activity_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<ActivitySendMessageBinding>inflateInternal(inflater, R.layout.activity_send_message, null, false, component);
  }

  public static ActivitySendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_send_message layout, since that layout id
    // is what bind is asked to match.
    return (ActivitySendMessageBinding)bind(component, view, R.layout.activity_send_message);
  }
}
