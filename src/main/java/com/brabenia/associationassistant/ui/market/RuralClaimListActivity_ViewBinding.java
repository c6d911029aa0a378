/*
 * Binds and releases the content frame of RuralClaimListActivity on top of the base activity
 * binding. The one-argument constructor searches the window's decor view. unbind clears the frame
 * first, then calls the base unbind.
 */
package com.brabenia.associationassistant.ui.market;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class RuralClaimListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RuralClaimListActivity target;

  public RuralClaimListActivity_ViewBinding(RuralClaimListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuralClaimListActivity_ViewBinding(RuralClaimListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RuralClaimListActivity target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragLayout = null;

    super.unbind();
  }
}
