/*
 * Binds the five views of a video list row to the fields of VideoListFragment.ViewHolder, and
 * later clears them. The constructor finds each view by id under the source row. unbind releases
 * the holder and nulls every field, and it is allowed only once.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class VideoListFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  private VideoListFragment.ViewHolder target;

  public VideoListFragment$ViewHolder_ViewBinding(VideoListFragment.ViewHolder target,
      View source) {
    this.target = target;

    // The view with id videoplayer is bound as a plain ImageView, so a view of any other class
    // fails here with an error naming the field.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    target.playerCountTv = Utils.findRequiredViewAsType(source, R.id.playerCountTv, "field 'playerCountTv'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'shareTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoListFragment.ViewHolder target = this.target;
    // Throws on a second unbind, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row views.
    target.videoplayer = null;
    target.titleTv = null;
    target.authorTv = null;
    target.playerCountTv = null;
    target.shareTv = null;
  }
}
