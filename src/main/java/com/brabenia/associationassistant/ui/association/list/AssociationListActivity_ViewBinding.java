/*
 * Binds the list activity's fields by view id and sends clicks on the search and commit buttons to
 * the activity's onClick. Each button view is also kept in a field of its own so that unbind can
 * remove its listener. The DebouncingOnClickListener wrapper passes clicks on to doClick while
 * filtering rapid repeat clicks.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class AssociationListActivity_ViewBinding implements Unbinder {
  private AssociationListActivity target;

  private View searchBtnView;

  private View commitBtnView;

  public AssociationListActivity_ViewBinding(AssociationListActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AssociationListActivity_ViewBinding(final AssociationListActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchWordET = Utils.findRequiredViewAsType(source, R.id.search_word_ET, "field 'mSearchWordET'", EditText.class);
    // The view is found once and then cast, because the same view serves both as the field and as
    // the click target; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn' and method 'onClick'");
    target.mSearchBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onClick'");
    target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    AssociationListActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchWordET = null;
    target.mSearchBtn = null;
    target.mCommitBtn = null;
    target.mToolbar = null;
    target.mListview = null;

    // The listeners are removed so the button views no longer refer to the activity after
    // unbinding.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
