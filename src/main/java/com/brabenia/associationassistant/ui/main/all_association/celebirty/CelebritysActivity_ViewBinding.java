/*
 * Binds the content frame of CelebritysActivity on top of the base activity bindings, and releases
 * it on unbind.
 */
package com.brabenia.associationassistant.ui.main.all_association.celebirty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class CelebritysActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CelebritysActivity target;

  public CelebritysActivity_ViewBinding(CelebritysActivity target) {
    // When no source view is given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CelebritysActivity_ViewBinding(CelebritysActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CelebritysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragLayout = null;

    // This class clears its own field first and then the base bindings. A second unbind throws,
    // because target is already null.
    super.unbind();
  }
}
