/*
 * Binds the activity's player, back button, tab bar and pager to their fields, and clears them
 * again on unbind.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.JFTJzvdStd;
import com.google.android.material.tabs.TabLayout;

public class VideoDetailV2Activity_ViewBinding implements Unbinder {
  private VideoDetailV2Activity target;

  @UiThread
  public VideoDetailV2Activity_ViewBinding(VideoDetailV2Activity target) {
    // With no root given, the lookup searches the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailV2Activity_ViewBinding(VideoDetailV2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or names a view of another type.
    target.jzVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.custom_videoplayer, "field 'jzVideoPlayerStandard'", JFTJzvdStd.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoDetailV2Activity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideoPlayerStandard = null;
    target.backBtn = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
