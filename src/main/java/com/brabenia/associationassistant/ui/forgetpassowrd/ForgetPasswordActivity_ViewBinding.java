/*
 * Connects ForgetPasswordActivity's fields to views under a given root and sends clicks on both
 * the countdown and commit buttons to the one onClick(View). The clicked view is passed along so
 * the activity can switch on its id. The one-argument constructor takes the window's decor view,
 * so the layout must already be set. unbind nulls each field, detaches both listeners and then
 * runs the base unbind; a second call throws.
 */
package com.brabenia.associationassistant.ui.forgetpassowrd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.CountdownButton;

public class ForgetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPasswordActivity target;

  /**
   * Each clickable view is held in its own field so unbind can remove the listener set on it.
   */
  private View view2131296579;

  private View view2131296624;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.check_code_et, "field 'checkCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.countDowndButton, "field 'countDowndButton' and method 'onClick'");
    // castView throws if the view under this id is not a CountdownButton, so the layout must use
    // that class for this id.
    target.countDowndButton = Utils.castView(view, R.id.countDowndButton, "field 'countDowndButton'", CountdownButton.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick uses its id to tell the two buttons apart.
        target.onClick(p0);
      }
    });
    target.newPasswdEt = Utils.findRequiredViewAsType(source, R.id.new_passwd_et, "field 'newPasswdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail the null check above instead of touching
    // the views again.
    this.target = null;

    target.phoneEt = null;
    target.checkCodeEt = null;
    target.countDowndButton = null;
    target.newPasswdEt = null;
    target.commitBtn = null;

    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;

    // The base unbind runs last, after this class has released its own references and listeners.
    super.unbind();
  }
}
