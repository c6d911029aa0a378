/*
 * Generated view binding that fills ConvenienceMainActivity's contentFragLayout from the view tree
 * and clears it again on unbind.
 */
package com.brabenia.associationassistant.ui.convenience;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class ConvenienceMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConvenienceMainActivity target;

  public ConvenienceMainActivity_ViewBinding(ConvenienceMainActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ConvenienceMainActivity_ViewBinding(ConvenienceMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConvenienceMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above instead of nulling the
    // fields twice.
    this.target = null;

    target.contentFragLayout = null;

    super.unbind();
  }
}
