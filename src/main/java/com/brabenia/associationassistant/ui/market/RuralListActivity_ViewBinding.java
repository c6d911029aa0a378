/*
 * Binds and releases the content frame of RuralListActivity on top of the base activity binding.
 * The one-argument constructor searches the window's decor view. unbind clears the frame first,
 * then calls the base unbind.
 */
package com.brabenia.associationassistant.ui.market;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class RuralListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RuralListActivity target;

  public RuralListActivity_ViewBinding(RuralListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuralListActivity_ViewBinding(RuralListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RuralListActivity target = this.target;
    // Calling unbind twice throws here instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragLayout = null;

    super.unbind();
  }
}
