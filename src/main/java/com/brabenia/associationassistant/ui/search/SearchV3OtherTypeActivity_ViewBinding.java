/*
 * Fills the activity's four view fields from its layout and clears them again. The one-argument
 * constructor searches the window's decor view, so it finds the views only after setContentView
 * has run; onCreate calls setContentView before ButterKnife.bind.
 */
package com.brabenia.associationassistant.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class SearchV3OtherTypeActivity_ViewBinding implements Unbinder {
  private SearchV3OtherTypeActivity target;

  public SearchV3OtherTypeActivity_ViewBinding(SearchV3OtherTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchV3OtherTypeActivity_ViewBinding(SearchV3OtherTypeActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids, or with a view of another
    // type there, fails during binding.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    target.searchWordET = Utils.findRequiredViewAsType(source, R.id.search_word_ET, "field 'searchWordET'", EditText.class);
    target.searchTV = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'searchTV'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    SearchV3OtherTypeActivity target = this.target;
    // Nulling target after this check makes a repeated unbind throw rather than null the fields of
    // an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchWordET = null;
    target.searchTV = null;
    target.listView = null;
  }
}
