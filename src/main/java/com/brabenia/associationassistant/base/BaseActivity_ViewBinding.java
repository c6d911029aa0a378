/*
 * Assigns BaseActivity's toolbar field in the constructor and clears it in unbind, following
 * ButterKnife's Unbinder contract.
 */
package com.brabenia.associationassistant.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

/**
 * Binds BaseActivity's toolbar (R.id.toolbar, optional: not every screen has one). The subclasses'
 * bindings extend it.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches the window's decor view, so a toolbar anywhere on the screen is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // An absent toolbar leaves mToolbar null instead of throwing; BaseActivity.setTitle then looks
    // it up itself.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A null target marks a binding already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
