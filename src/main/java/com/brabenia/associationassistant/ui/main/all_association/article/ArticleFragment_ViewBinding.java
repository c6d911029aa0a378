/*
 * Connects ArticleFragment's tabLayout and viewPager fields to views found under the given root,
 * and routes clicks on change_button to its onClick. unbind undoes both and may be called only
 * once.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.google.android.material.tabs.TabLayout;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View view7f090109;

  @UiThread
  public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.change_button, "method 'onClick'");
    view7f090109 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens the channel editor
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFragment target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view7f090109.setOnClickListener(null);
    view7f090109 = null;
  }
}
