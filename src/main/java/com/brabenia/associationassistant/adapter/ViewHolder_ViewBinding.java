/*
 * Binds five views from a row's view tree onto the fields of a ViewHolder target, and clears those
 * fields again on unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which fails with
 * the given field description when the id is missing or the view has another type.
 */
package com.brabenia.associationassistant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.authorTv = null;
    target.timeTv = null;
  }
}
