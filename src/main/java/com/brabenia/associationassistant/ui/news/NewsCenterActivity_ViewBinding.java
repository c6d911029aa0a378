/*
 * Binds NewsCenterActivity's contentFragLayout field to the content_frag_layout view and clears it
 * again on unbind; the one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root.
 */
package com.brabenia.associationassistant.ui.news;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class NewsCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsCenterActivity target;

  public NewsCenterActivity_ViewBinding(NewsCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsCenterActivity_ViewBinding(NewsCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewsCenterActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of quietly
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragLayout = null;

    super.unbind();
  }
}
