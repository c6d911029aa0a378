/*
 * Declares the views of the activity_modify_password layout and provides static ways to get an
 * instance. inflate creates the views from the layout through inflateInternal, either with or
 * without a parent. bind wraps a view already inflated from that layout. The overloads without a
 * component use DataBindingUtil's default component. The fields are set once by the protected
 * constructor, which a concrete subclass calls with the views it has already cast.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Binding of the change-password layout: old and new password, the show-password box and the
 * commit button.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbIsShowPassowrd;

  @NonNull
  public final EditText editTextNewPassword;

  @NonNull
  public final EditText editTextOldPassword;

  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, CheckBox cbIsShowPassowrd,
      EditText editTextNewPassword, EditText editTextOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and marked non-null, so each of the four views must be present in the
    // layout.
    this.btnCommit = btnCommit;
    this.cbIsShowPassowrd = cbIsShowPassowrd;
    this.editTextNewPassword = editTextNewPassword;
    this.editTextOldPassword = editTextOldPassword;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root and the binding of the inflated layout
    // is still returned.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the views detached, so the caller must attach or set them
    // itself.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the activity_modify_password layout id, and the cast assumes
    // the view came from that layout.
    return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
  }
}
