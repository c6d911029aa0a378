/*
 * Binds AssociationToSelectListFragment's list and side bar to views inside the given root view,
 * and detaches them on unbind.
 */
package com.brabenia.associationassistant.ui.main.all_association.association;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.gjiazhe.wavesidebar.WaveSideBar;

public class AssociationToSelectListFragment_ViewBinding implements Unbinder {
  private AssociationToSelectListFragment target;

  @UiThread
  public AssociationToSelectListFragment_ViewBinding(AssociationToSelectListFragment target,
      View source) {
    this.target = target;

    // The lookups are required and typed, so a layout that lacks either id, or holds another view
    // type under it, fails at bind time.
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    AssociationToSelectListFragment target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContacts = null;
    target.sideBar = null;
  }
}
