/*
 * Binds the five views of an article list row to the fields of MemberArticleFragment.ViewHolder,
 * and later clears them. The constructor looks up each view by id under the source row and assigns
 * it to the holder. unbind may run once; it drops the holder and nulls every field.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class MemberArticleFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private MemberArticleFragment.ViewHolder target;

  public MemberArticleFragment$ViewHolder_ViewBinding(MemberArticleFragment.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mAuthorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'mAuthorTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberArticleFragment.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from holding references to the row views.
    target.mIconIv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mAuthorTv = null;
    target.mTimeTv = null;
  }
}
