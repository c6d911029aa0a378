/*
 * Connects AssociationSearchActivity's fields to views in its layout and routes taps on the search
 * button to the activity's onClick; unbind reverses this and may run only once. The one-argument
 * constructor searches the window's decor view. The two-argument one lets the base binding run
 * first through super.
 */
package com.brabenia.associationassistant.ui.associationlist;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class AssociationSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AssociationSearchActivity target;

  private View searchBtnView;

  public AssociationSearchActivity_ViewBinding(AssociationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssociationSearchActivity_ViewBinding(final AssociationSearchActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mSearchWordET = Utils.findRequiredViewAsType(source, R.id.search_word_ET, "field 'mSearchWordET'", EditText.class);
    // findRequiredView throws if search_btn is missing; the description string names the field and
    // method for that error message.
    View view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn' and method 'onClick'");
    target.mSearchBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchBtn'", TextView.class);
    searchBtnView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so one quick double press does not
    // start two search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AssociationSearchActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchWordET = null;
    target.mSearchBtn = null;

    // Removing the listener drops its captured reference to the activity, so the button no longer
    // reaches it after unbinding.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;

    super.unbind();
  }
}
