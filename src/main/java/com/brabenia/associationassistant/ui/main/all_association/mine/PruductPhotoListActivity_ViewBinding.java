/*
 * Binds PruductPhotoListActivity's list and search fields by view id and routes taps on the commit
 * view to its onClick through a debouncing listener. unbind clears those fields and the listener,
 * and throws if called a second time.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class PruductPhotoListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PruductPhotoListActivity target;

  private View tvCommit;

  public PruductPhotoListActivity_ViewBinding(PruductPhotoListActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PruductPhotoListActivity_ViewBinding(PruductPhotoListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LoadMoreListView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // findRequiredView fails when the id is absent, and the description names the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PruductPhotoListActivity target = this.target;
    // Because target is cleared first, a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.etSearch = null;

    tvCommit.setOnClickListener(null);
    tvCommit = null;

    super.unbind();
  }
}
