/*
 * Finds the tab layout, pager and search icon of the association list screen by id and stores them
 * in the fragment's fields, then sets those fields back to null on unbind. Each binder instance
 * can be unbound only once.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.list;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.google.android.material.tabs.TabLayout;

public class AssociationListFragment_ViewBinding implements Unbinder {
  private AssociationListFragment target;

  public AssociationListFragment_ViewBinding(AssociationListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks any of these ids or a view has another type, so the layout and
    // these fields must stay in step.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssociationListFragment target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mSearchView = null;
  }
}
