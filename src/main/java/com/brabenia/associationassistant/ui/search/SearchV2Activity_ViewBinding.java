/*
 * Binds SearchV2Activity's tab layout, view pager and search box by id onto its fields, and clears
 * them again on unbind.
 */
package com.brabenia.associationassistant.ui.search;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class SearchV2Activity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchV2Activity target;

  public SearchV2Activity_ViewBinding(SearchV2Activity target) {
    // Uses the window's decor view as the root that the views are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public SearchV2Activity_ViewBinding(SearchV2Activity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the given field description if the id is missing or the view has a
    // different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_word_ET, "field 'searchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    SearchV2Activity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.searchEditText = null;

    // The base class's bindings are cleared after this class's own fields.
    super.unbind();
  }
}
