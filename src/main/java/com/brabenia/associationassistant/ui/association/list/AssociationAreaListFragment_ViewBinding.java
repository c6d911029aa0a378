/*
 * Looks up the fragment's list view and swipe refresh layout by id in the inflated view, failing
 * if either is missing or has the wrong type, and sets both fields to null on unbind.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class AssociationAreaListFragment_ViewBinding implements Unbinder {
  private AssociationAreaListFragment target;

  public AssociationAreaListFragment_ViewBinding(AssociationAreaListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadMoreListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AssociationAreaListFragment target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.swipeRefreshLayout = null;
  }
}
