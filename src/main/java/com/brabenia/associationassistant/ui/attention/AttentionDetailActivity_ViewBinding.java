/*
 * Looks up list_view in AttentionDetailActivity's layout and stores it in mListView; unbind clears
 * that field and can run only once. It implements Unbinder directly rather than extending a base
 * binding, matching the activity's direct extension of AppCompatActivity.
 */
package com.brabenia.associationassistant.ui.attention;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class AttentionDetailActivity_ViewBinding implements Unbinder {
  private AttentionDetailActivity target;

  public AttentionDetailActivity_ViewBinding(AttentionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttentionDetailActivity_ViewBinding(AttentionDetailActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    AttentionDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
