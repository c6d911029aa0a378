/*
 * Binds the three views of one list row to a ViewHolder and clears them again. The constructor
 * looks up each view by id under the given row view and stores it in the holder's fields, and
 * unbind sets those fields back to null.
 */
package com.brabenia.associationassistant.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class SearchV3OtherTypeActivity$ViewHolder_ViewBinding implements Unbinder {
  private SearchV3OtherTypeActivity.ViewHolder target;

  /**
   * Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
   * another type there, fails here rather than later when the row is filled.
   */
  public SearchV3OtherTypeActivity$ViewHolder_ViewBinding(SearchV3OtherTypeActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchV3OtherTypeActivity.ViewHolder target = this.target;
    // Nulling target after the check makes a second unbind throw instead of clearing a holder that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.titleTv = null;
    target.authorTv = null;
  }
}
