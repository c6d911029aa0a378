/*
 * Looks up ConvenienceCategoryActivity's list and swipe-refresh views by id and assigns them to
 * its fields, searching the window's decor view when no root is given. unbind clears both fields
 * and then the base bindings, and throws IllegalStateException if called a second time. Each
 * lookup throws when a required view is missing or has another type.
 */
package com.brabenia.associationassistant.ui.consulting;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class ConvenienceCategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConvenienceCategoryActivity target;

  public ConvenienceCategoryActivity_ViewBinding(ConvenienceCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConvenienceCategoryActivity_ViewBinding(ConvenienceCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LoadMoreListView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConvenienceCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.srl = null;

    super.unbind();
  }
}
