/*
 * Connects RegisterActvity to its layout. The constructor finds each required view in the source,
 * stores it in the activity's field and wires the submit and check-code buttons to the activity's
 * onClick through debouncing listeners. The two button views are also kept here so that unbind can
 * detach their listeners. unbind clears every field it set and then calls the base unbind. A
 * second call throws IllegalStateException because target is already null.
 */
package com.brabenia.associationassistant.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.CountdownButton;

public class RegisterActvity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActvity target;

  private View commitBtnView;

  private View checkBtView;

  @UiThread
  public RegisterActvity_ViewBinding(RegisterActvity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActvity_ViewBinding(final RegisterActvity target, View source) {
    super(target, source);

    this.target = target;

    // The findRequired lookups throw if the id is missing or the view has the wrong type, and they
    // use the quoted description in the error message.
    target.protocoTv = Utils.findRequiredViewAsType(source, R.id.protoco_tv, "field 'protocoTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // which avoids a double submit or a double code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    target.passowrdEt = Utils.findRequiredViewAsType(source, R.id.passowrd_et, "field 'passowrdEt'", EditText.class);
    target.passowrdVerifyEt = Utils.findRequiredViewAsType(source, R.id.passowrd_verify_et, "field 'passowrdVerifyEt'", EditText.class);
    target.checkCodeEt = Utils.findRequiredViewAsType(source, R.id.checkCode_et, "field 'checkCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_bt, "field 'checkBt' and method 'onClick'");
    target.checkBt = Utils.castView(view, R.id.check_bt, "field 'checkBt'", CountdownButton.class);
    checkBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etReferral = Utils.findRequiredViewAsType(source, R.id.et_referral, "field 'etReferral'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocoTv = null;
    target.commitBtn = null;
    target.mobileEt = null;
    target.passowrdEt = null;
    target.passowrdVerifyEt = null;
    target.checkCodeEt = null;
    target.checkBt = null;
    target.etReferral = null;

    // Listeners are detached so the button views no longer hold a reference to the activity.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    checkBtView.setOnClickListener(null);
    checkBtView = null;

    super.unbind();
  }
}
