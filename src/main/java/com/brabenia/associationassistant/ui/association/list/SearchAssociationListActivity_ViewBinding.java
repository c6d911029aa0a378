/*
 * ButterKnife binding for SearchAssociationListActivity: it looks up contentFragLayout when
 * constructed and sets it to null again in unbind, after which the base class unbinds its own
 * views.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class SearchAssociationListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchAssociationListActivity target;

  public SearchAssociationListActivity_ViewBinding(SearchAssociationListActivity target) {
    // With no source view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchAssociationListActivity_ViewBinding(SearchAssociationListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a FrameLayout.
    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchAssociationListActivity target = this.target;
    // Clearing target means a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragLayout = null;

    super.unbind();
  }
}
