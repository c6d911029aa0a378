/*
 * Binds the activity's list_view field after the base bindings and clears it on unbind. The
 * single-argument constructor searches from the window's decor view.
 */
package com.brabenia.associationassistant.ui.comment.showComment;

import android.view.View;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class CommentDetail4ArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommentDetail4ArticleActivity target;

  public CommentDetail4ArticleActivity_ViewBinding(CommentDetail4ArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetail4ArticleActivity_ViewBinding(CommentDetail4ArticleActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    CommentDetail4ArticleActivity target = this.target;
    // Clearing target on the first unbind makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    super.unbind();
  }
}
