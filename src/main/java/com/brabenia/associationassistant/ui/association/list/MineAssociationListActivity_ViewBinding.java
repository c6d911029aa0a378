/*
 * Binds the activity's listview to mListview on top of the base bindings, and clears it again on
 * unbind.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.view.View;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class MineAssociationListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MineAssociationListActivity target;

  public MineAssociationListActivity_ViewBinding(MineAssociationListActivity target) {
    // When no view is given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineAssociationListActivity_ViewBinding(MineAssociationListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    MineAssociationListActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the field and the base
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    super.unbind();
  }
}
