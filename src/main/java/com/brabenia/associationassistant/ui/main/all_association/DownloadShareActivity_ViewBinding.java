/*
 * Connects DownloadShareActivity's ivBack field to the iv_back view, found in the given source
 * view or the window's decor view, and clears it again on unbind; the parent binding handles
 * BaseActivity's own fields.
 */
package com.brabenia.associationassistant.ui.main.all_association;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class DownloadShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DownloadShareActivity target;

  public DownloadShareActivity_ViewBinding(DownloadShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownloadShareActivity_ViewBinding(DownloadShareActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    DownloadShareActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    super.unbind();
  }
}
