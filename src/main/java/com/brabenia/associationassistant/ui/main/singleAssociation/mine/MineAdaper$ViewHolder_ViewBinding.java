/*
 * Connects a MineAdaper.ViewHolder to the views of one inflated list row, and later releases them.
 * The constructor looks up each id under the row view and stores it in the holder. unbind clears
 * those references.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class MineAdaper$ViewHolder_ViewBinding implements Unbinder {
  private MineAdaper.ViewHolder target;

  public MineAdaper$ViewHolder_ViewBinding(MineAdaper.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the row lacks the id or the view there has another
    // type.
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.iconIV, "field 'iconIV'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MineAdaper.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIV = null;
    target.titleTv = null;
    target.descriptionTv = null;
  }
}
