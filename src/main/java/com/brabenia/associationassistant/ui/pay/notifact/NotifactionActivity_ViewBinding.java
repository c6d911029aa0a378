/*
 * Binds NotifactionActivity's listView field to the listview view as a LoadMoreListView and
 * releases it on unbind; the one-argument constructor uses the activity window's decor view as the
 * search root.
 */
package com.brabenia.associationassistant.ui.pay.notifact;

import android.view.View;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class NotifactionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotifactionActivity target;

  public NotifactionActivity_ViewBinding(NotifactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifactionActivity_ViewBinding(NotifactionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    NotifactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field is cleared, so a repeated unbind throws
    // IllegalStateException instead of touching an already released activity.
    this.target = null;

    target.listView = null;

    super.unbind();
  }
}
