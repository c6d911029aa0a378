/*
 * ButterKnife-style binding that copies five views of AssociationIntroActivity into its fields and
 * clears them again on unbind, layered on top of the BaseActivity binding.
 */
package com.brabenia.associationassistant.ui.associationIntroduction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class AssociationIntroActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssociationIntroActivity target;

  public AssociationIntroActivity_ViewBinding(AssociationIntroActivity target) {
    // With no source view given, the lookups run against the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AssociationIntroActivity_ViewBinding(AssociationIntroActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, naming the
    // field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.associationDes = Utils.findRequiredViewAsType(source, R.id.association_des, "field 'associationDes'", TextView.class);
  }

  @Override
  public void unbind() {
    AssociationIntroActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.icon = null;
    target.nameTv = null;
    target.associationDes = null;

    // This class's fields are cleared before the base binding releases its own.
    super.unbind();
  }
}
