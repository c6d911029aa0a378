/*
 * Fills a VideoDetailActivity.ViewHolder's four row views from an inflated video item, and clears
 * them again. The constructor looks up each view by id in the given source and stores it in the
 * holder, failing at once if a view is absent or of another type. unbind nulls the same fields and
 * may run only once.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class VideoDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private VideoDetailActivity.ViewHolder target;

  public VideoDetailActivity$ViewHolder_ViewBinding(VideoDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.authorTv = null;
    target.timeTv = null;
    target.iconIv = null;
  }
}
