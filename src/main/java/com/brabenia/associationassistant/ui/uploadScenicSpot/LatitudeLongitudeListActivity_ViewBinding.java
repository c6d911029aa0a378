/*
 * Connects LatitudeLongitudeListActivity to its layout. It assigns addBtn and listView from the
 * view tree and routes clicks on btn_commit to onViewClicked through a debouncing listener. unbind
 * undoes all of this and clears the target reference.
 */
package com.brabenia.associationassistant.ui.uploadScenicSpot;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class LatitudeLongitudeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LatitudeLongitudeListActivity target;

  /**
   * The btn_commit view is kept so unbind can remove its click listener.
   */
  private View view7f0900c6;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; onCreate
   * calls setContentView before ButterKnife.bind.
   */
  public LatitudeLongitudeListActivity_ViewBinding(LatitudeLongitudeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LatitudeLongitudeListActivity_ViewBinding(final LatitudeLongitudeListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.addBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'addBtn'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadMoreListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LatitudeLongitudeListActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBtn = null;
    target.listView = null;

    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;

    super.unbind();
  }
}
