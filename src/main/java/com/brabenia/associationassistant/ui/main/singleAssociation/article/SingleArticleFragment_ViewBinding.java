/*
 * Binds SingleArticleFragment's tab layout, pager, banner and refresh layout from a given view, as
 * ButterKnife's generated view binding; unbind clears them once.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.view.SimpleSwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class SingleArticleFragment_ViewBinding implements Unbinder {
  private SingleArticleFragment target;

  @UiThread
  public SingleArticleFragment_ViewBinding(SingleArticleFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has a different view type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mKanner = Utils.findRequiredViewAsType(source, R.id.kanner, "field 'mKanner'", Banner.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SimpleSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleArticleFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment itself stays alive.
    target.tabLayout = null;
    target.viewPager = null;
    target.mKanner = null;
    target.mSwipeRefreshLayout = null;
  }
}
