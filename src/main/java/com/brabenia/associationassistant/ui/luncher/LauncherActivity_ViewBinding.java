/*
 * Binds LauncherActivity's views and clicks. The constructor finds the title text and the four
 * clickable views under the source view, stores them in the activity's fields, and sends each
 * click through a debouncing listener to the activity's single onClick. unbind clears those fields
 * and listeners and may run only once.
 */
package com.brabenia.associationassistant.ui.luncher;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  private View tvStatusClickView;
  private View btnMainClickView;
  private View btnOtherCityClickView;
  private View btnStatusClickView;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    // With no source given, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names the field and method and is used in the error raised when the
    // id is not found.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The view is kept so unbind can later remove its click listener.
    tvStatusClickView = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps do not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main, "field 'btnMain' and method 'onClick'");
    target.btnMain = Utils.castView(view, R.id.btn_main, "field 'btnMain'", Button.class);
    btnMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_otherCity, "field 'btnOtherCity' and method 'onClick'");
    target.btnOtherCity = Utils.castView(view, R.id.btn_otherCity, "field 'btnOtherCity'", Button.class);
    btnOtherCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'btnStatus' and method 'onClick'");
    target.btnStatus = Utils.castView(view, R.id.btn_status, "field 'btnStatus'", Button.class);
    btnStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    // A second call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.btnMain = null;
    target.btnOtherCity = null;
    target.btnStatus = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    tvStatusClickView.setOnClickListener(null);
    tvStatusClickView = null;
    btnMainClickView.setOnClickListener(null);
    btnMainClickView = null;
    btnOtherCityClickView.setOnClickListener(null);
    btnOtherCityClickView = null;
    btnStatusClickView.setOnClickListener(null);
    btnStatusClickView = null;
  }
}
