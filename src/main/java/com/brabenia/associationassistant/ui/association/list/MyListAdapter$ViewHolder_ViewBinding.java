/*
 * Fills the four row views of MyListAdapter.ViewHolder from a source view and sets them back to
 * null on unbind.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class MyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyListAdapter.ViewHolder target;

  public MyListAdapter$ViewHolder_ViewBinding(MyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, fails here with the field
    // name in the message.
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", ImageView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextview'", TextView.class);
    target.telTextview = Utils.findRequiredViewAsType(source, R.id.tel_textview, "field 'telTextview'", TextView.class);
    target.addressTextview = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'addressTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    MyListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.nameTextview = null;
    target.telTextview = null;
    target.addressTextview = null;
  }
}
