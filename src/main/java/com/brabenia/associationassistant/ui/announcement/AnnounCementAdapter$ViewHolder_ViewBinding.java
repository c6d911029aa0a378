/*
 * Binds the five views of one announcement row into the matching fields of an
 * `AnnounCementAdapter.ViewHolder`, and clears those fields again in `unbind`. The constructor
 * looks up each id under the given row view with ButterKnife's required-view lookup. `unbind`
 * nulls the fields and releases the holder, and may run only once.
 */
package com.brabenia.associationassistant.ui.announcement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class AnnounCementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until `unbind` runs; null afterwards, which marks the bindings as
   * cleared.
   */
  private AnnounCementAdapter.ViewHolder target;

  public AnnounCementAdapter$ViewHolder_ViewBinding(AnnounCementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id is required, so the row layout must contain all five views with these types or
    // binding fails here.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AnnounCementAdapter.ViewHolder target = this.target;
    // A second `unbind` finds `target` already null, because the first call cleared it, and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.authorTv = null;
    target.timeTv = null;
  }
}
