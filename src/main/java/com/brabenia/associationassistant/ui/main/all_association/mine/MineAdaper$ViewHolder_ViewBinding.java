/*
 * Fills a MineAdaper.ViewHolder's icon, title and description fields from a row view, and clears
 * them on unbind. findRequiredViewAsType throws if an id is missing or the view has another type.
 * A second unbind throws IllegalStateException.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class MineAdaper$ViewHolder_ViewBinding implements Unbinder {
  private MineAdaper.ViewHolder target;

  @UiThread
  public MineAdaper$ViewHolder_ViewBinding(MineAdaper.ViewHolder target, View source) {
    this.target = target;

    target.iconIV = Utils.findRequiredViewAsType(source, R.id.iconIV, "field 'iconIV'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is nulled, so the views can still be cleared
    // through it.
    MineAdaper.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIV = null;
    target.titleTv = null;
    target.descriptionTv = null;
  }
}
