/*
 * Connects AssociationFragment's two view fields to views found under a given root view, and
 * clears them again on unbind.
 */
package com.brabenia.associationassistant.ui.main.all_association.association;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.gjiazhe.wavesidebar.WaveSideBar;

public class AssociationFragment_ViewBinding implements Unbinder {
  private AssociationFragment target;

  @UiThread
  public AssociationFragment_ViewBinding(AssociationFragment target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing view or a view of the wrong type fails
    // here rather than later.
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    AssociationFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContacts = null;
    target.sideBar = null;
  }
}
