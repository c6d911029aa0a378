/*
 * Connects the three TextView fields of MemeberSelectorActivity.ViewHolder to views inside a row
 * layout, looking each one up by id; findRequiredViewAsType gets a view and fails if it is missing
 * or of the wrong type. unbind nulls the fields and the target so the row views can be released.
 */
package com.brabenia.associationassistant.ui.message.send;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class MemeberSelectorActivity$ViewHolder_ViewBinding implements Unbinder {
  private MemeberSelectorActivity.ViewHolder target;

  public MemeberSelectorActivity$ViewHolder_ViewBinding(MemeberSelectorActivity.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
  }

  @Override
  public void unbind() {
    MemeberSelectorActivity.ViewHolder target = this.target;
    // A second unbind throws, because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.nickname = null;
    target.level = null;
  }
}
