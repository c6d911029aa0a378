/*
 * Binds ActivitysActivity's four rows to its onClick method and undoes this on unbind. The
 * constructor first lets BaseActivity_ViewBinding bind the base class. It then finds each required
 * view in source, keeps it in a field and sets a debouncing listener that forwards the tapped
 * view. unbind clears target, detaches each listener and drops each view reference, then unbinds
 * the base class.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class ActivitysActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivitysActivity target;

  private View view7f0902fe;

  private View view7f0902ff;

  private View view7f090300;

  private View view7f090302;

  @UiThread
  public ActivitysActivity_ViewBinding(ActivitysActivity target) {
    // Uses the window's decor view as root so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitysActivity_ViewBinding(final ActivitysActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.linear_layout_crowdordering, "method 'onClick'");
    view7f0902fe = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a quick
    // double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_experience, "method 'onClick'");
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_free, "method 'onClick'");
    view7f090300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_mine, "method 'onClick'");
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails at once instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090300.setOnClickListener(null);
    view7f090300 = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;

    super.unbind();
  }
}
