/*
 * Finds list_view and srl in AttentionsActivity's layout and assigns them to mListView and srl
 * after the base binding has run through super. unbind may run only once: it throws if the target
 * is already cleared, nulls both fields, and then lets the base class clear its own bindings.
 */
package com.brabenia.associationassistant.ui.attention;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class AttentionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttentionsActivity target;

  public AttentionsActivity_ViewBinding(AttentionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttentionsActivity_ViewBinding(AttentionsActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttentionsActivity target = this.target;
    // A cleared target means unbind already ran; failing here stops a second pass from calling
    // super.unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.srl = null;

    super.unbind();
  }
}
