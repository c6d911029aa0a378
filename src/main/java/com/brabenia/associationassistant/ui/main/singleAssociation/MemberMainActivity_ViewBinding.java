/*
 * Binds MemberMainActivity's views by id and links the floating button's click to onViewClicked,
 * as ButterKnife's generated view binding. The superclass first binds the fields that BaseActivity
 * declares. unbind releases everything in reverse and may run only once.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MemberMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MemberMainActivity target;

  private View fabtnView;

  @UiThread
  public MemberMainActivity_ViewBinding(MemberMainActivity target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberMainActivity_ViewBinding(final MemberMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_nav, "field 'bottomNav'", BottomNavigationView.class);
    View view;
    // findRequiredView throws if R.id.fabtn is absent; the message string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.fabtn, "field 'fabtn' and method 'onViewClicked'");
    target.fabtn = Utils.castView(view, R.id.fabtn, "field 'fabtn'", FloatingActionButton.class);
    fabtnView = view;
    // The debouncing listener passes rapid repeat taps through to onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MemberMainActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.bottomNav = null;
    target.fabtn = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    fabtnView.setOnClickListener(null);
    fabtnView = null;

    super.unbind();
  }
}
