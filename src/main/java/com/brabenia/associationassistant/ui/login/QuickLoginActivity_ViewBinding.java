package com.brabenia.associationassistant.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.CountdownButton;

/**
 * Binds QuickLoginActivity's views and sends the clicks of the code button, the login-mode switch
 * and the login button to its onClick(View).
 */
public class QuickLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuickLoginActivity target;

  private View checkBtView;

  private View loginModeTvView;

  private View commitBtnView;

  @UiThread
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    target.checkCodeLayout = Utils.findRequiredViewAsType(source, R.id.check_code_layout, "field 'checkCodeLayout'", LinearLayout.class);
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
    target.passowrdEt = Utils.findRequiredViewAsType(source, R.id.passowrd_et, "field 'passowrdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_mode_tv, "field 'loginModeTv' and method 'onClick'");
    target.loginModeTv = Utils.castView(view, R.id.login_mode_tv, "field 'loginModeTv'", TextView.class);
    loginModeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEt = null;
    target.checkCodeLayout = null;
    target.checkCodeEt = null;
    target.checkBt = null;
    target.passowrdEt = null;
    target.loginModeTv = null;
    target.commitBtn = null;

    checkBtView.setOnClickListener(null);
    checkBtView = null;
    loginModeTvView.setOnClickListener(null);
    loginModeTvView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
