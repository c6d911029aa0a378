/*
 * Binds the icon, name, phone and address views of a selectable association row into
 * AssociationSelectAdapter's holder and sets them back to null on unbind. It uses the same
 * lookup-and-clear pattern as the plain association row binder.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class AssociationSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssociationSelectAdapter.ViewHolder target;

  public AssociationSelectAdapter$ViewHolder_ViewBinding(AssociationSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the row lacks the id or the view has another type; the
    // quoted field text goes into that message.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", ImageView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.telTextview = Utils.findRequiredViewAsType(source, R.id.tel_textview, "field 'telTextview'", TextView.class);
    target.addressTextview = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'addressTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    AssociationSelectAdapter.ViewHolder target = this.target;
    // unbind works once; the cleared target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.nameTextview = null;
    target.telTextview = null;
    target.addressTextview = null;
  }
}
