/*
 * Binds the activity's toolbar, load-more list and refresh layout into its fields, on top of
 * whatever `BaseActivity_ViewBinding` binds, and clears them in `unbind`. The one-argument
 * constructor uses the window's decor view as the root for the lookups.
 */
package com.brabenia.associationassistant.ui.announcement;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class AssociationAnnouncementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssociationAnnouncementActivity target;

  public AssociationAnnouncementActivity_ViewBinding(AssociationAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssociationAnnouncementActivity_ViewBinding(AssociationAnnouncementActivity target,
      View source) {
    // The base binding runs first, so its fields are set before these three.
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AssociationAnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mListView = null;
    target.mSwipeRefreshLayout = null;

    // These fields are cleared before the base class unbinds its own. A repeated call throws
    // earlier, at the null check.
    super.unbind();
  }
}
