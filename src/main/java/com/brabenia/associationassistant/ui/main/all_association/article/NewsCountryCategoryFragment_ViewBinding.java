/*
 * Connects NewsCountryCategoryFragment's tabLayout and viewPager fields to the views with matching
 * ids under the given root, failing if either is missing; unbind clears them.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.google.android.material.tabs.TabLayout;

public class NewsCountryCategoryFragment_ViewBinding implements Unbinder {
  private NewsCountryCategoryFragment target;

  @UiThread
  public NewsCountryCategoryFragment_ViewBinding(NewsCountryCategoryFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCountryCategoryFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind finds it null and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
