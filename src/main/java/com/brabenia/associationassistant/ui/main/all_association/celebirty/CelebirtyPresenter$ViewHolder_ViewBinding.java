/*
 * Connects the five views of CelebirtyPresenter.ViewHolder to their ids in a row layout, and
 * detaches them again on unbind.
 */
package com.brabenia.associationassistant.ui.main.all_association.celebirty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class CelebirtyPresenter$ViewHolder_ViewBinding implements Unbinder {
  private CelebirtyPresenter.ViewHolder target;

  public CelebirtyPresenter$ViewHolder_ViewBinding(CelebirtyPresenter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the given type. If the view is
    // missing, the quoted field name appears in the exception.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.jobTitleTv = Utils.findRequiredViewAsType(source, R.id.jobTitle_tv, "field 'jobTitleTv'", TextView.class);
    target.unitTextview = Utils.findRequiredViewAsType(source, R.id.unit_textview, "field 'unitTextview'", TextView.class);
    target.achievementTextView = Utils.findRequiredViewAsType(source, R.id.achievement_textView, "field 'achievementTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CelebirtyPresenter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target. Setting the fields to null
    // means the holder no longer refers to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
    target.jobTitleTv = null;
    target.unitTextview = null;
    target.achievementTextView = null;
  }
}
