/*
 * Extends the base activity binding so it also finds the filter activity's content frame by id,
 * and releases it before the base bindings on unbind.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class AssociationFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssociationFilterActivity target;

  public AssociationFilterActivity_ViewBinding(AssociationFilterActivity target) {
    // The one-argument form binds against the window's decor view, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public AssociationFilterActivity_ViewBinding(AssociationFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AssociationFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragLayout = null;

    // The subclass field is cleared first, and then the base class releases its own bindings.
    super.unbind();
  }
}
