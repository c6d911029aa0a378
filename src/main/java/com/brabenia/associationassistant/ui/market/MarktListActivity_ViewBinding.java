/*
 * Binds and releases the content frame of MarktListActivity on top of the base activity binding.
 * The one-argument constructor looks views up under the window's decor view. unbind clears the
 * frame and then lets the base class clear its own fields.
 */
package com.brabenia.associationassistant.ui.market;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class MarktListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarktListActivity target;

  public MarktListActivity_ViewBinding(MarktListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarktListActivity_ViewBinding(MarktListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MarktListActivity target = this.target;
    // Calling unbind a second time throws here, before the base class is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragLayout = null;

    super.unbind();
  }
}
