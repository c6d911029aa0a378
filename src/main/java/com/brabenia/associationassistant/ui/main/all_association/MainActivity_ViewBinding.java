/*
 * Wires MainActivity's five bottom radio buttons, its content frame and two badge text views to
 * their layout views, and routes clicks on every radio button to the single MainActivity.onClick,
 * which receives the clicked view to tell them apart. Each button view is also kept in a private
 * field so unbind can remove its listener. Binding happens entirely in the constructor; unbind
 * reverses it once, nulling the activity fields first and then detaching the listeners.
 */
package com.brabenia.associationassistant.ui.main.all_association;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held only so unbind can detach the click listener; the four view fields below serve the same
   * purpose for the other buttons.
   */
  private View homeRadioButtonView;

  private View newsRadioButtonView;

  private View convenienceRadioButtonView;

  private View centerRadioButtonView;

  private View mineRadioButtonView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set before
   * this constructor runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout missing any of these ids makes the constructor fail and leaves later fields unbound.
    view = Utils.findRequiredView(source, R.id.home_radio_button, "field 'homeRadioButton' and method 'onClick'");
    target.homeRadioButton = Utils.castView(view, R.id.home_radio_button, "field 'homeRadioButton'", RadioButton.class);
    homeRadioButtonView = view;
    // DebouncingOnClickListener ignores a click while an earlier click from any debouncing
    // listener is still being handled, so near-simultaneous taps on different buttons reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_radio_button, "field 'newsRadioButton' and method 'onClick'");
    target.newsRadioButton = Utils.castView(view, R.id.news_radio_button, "field 'newsRadioButton'", RadioButton.class);
    newsRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.convenience_radio_button, "field 'convenienceRadioButton' and method 'onClick'");
    target.convenienceRadioButton = Utils.castView(view, R.id.convenience_radio_button, "field 'convenienceRadioButton'", RadioButton.class);
    convenienceRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_radio_button, "field 'centerRadioButton' and method 'onClick'");
    target.centerRadioButton = Utils.castView(view, R.id.center_radio_button, "field 'centerRadioButton'", RadioButton.class);
    centerRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_radio_button, "field 'mineRadioButton' and method 'onClick'");
    target.mineRadioButton = Utils.castView(view, R.id.mine_radio_button, "field 'mineRadioButton'", RadioButton.class);
    mineRadioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These three views get no listeners, so no view field is saved for them.
    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
    target.badgeTextView = Utils.findRequiredViewAsType(source, R.id.badge_text, "field 'badgeTextView'", TextView.class);
    target.bageTv = Utils.findRequiredViewAsType(source, R.id.bage_tv, "field 'bageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRadioButton = null;
    target.newsRadioButton = null;
    target.convenienceRadioButton = null;
    target.centerRadioButton = null;
    target.mineRadioButton = null;
    target.contentFragLayout = null;
    target.badgeTextView = null;
    target.bageTv = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which would
    // otherwise stay reachable from the views.
    homeRadioButtonView.setOnClickListener(null);
    homeRadioButtonView = null;
    newsRadioButtonView.setOnClickListener(null);
    newsRadioButtonView = null;
    convenienceRadioButtonView.setOnClickListener(null);
    convenienceRadioButtonView = null;
    centerRadioButtonView.setOnClickListener(null);
    centerRadioButtonView = null;
    mineRadioButtonView.setOnClickListener(null);
    mineRadioButtonView = null;
  }
}
