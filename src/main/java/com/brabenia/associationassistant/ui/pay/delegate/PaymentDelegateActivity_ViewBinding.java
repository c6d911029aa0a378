/*
 * Binds PaymentDelegateActivity's webview field to the view with id webview and nulls the field on
 * unbind. The field is typed as the WebView class from com.tencent.smtt.sdk, not the one from
 * android.webkit.
 */
package com.brabenia.associationassistant.ui.pay.delegate;

import android.view.View;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class PaymentDelegateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaymentDelegateActivity target;

  public PaymentDelegateActivity_ViewBinding(PaymentDelegateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentDelegateActivity_ViewBinding(PaymentDelegateActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails at bind time if the layout lacks this id or holds a different view class
    // under it.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    PaymentDelegateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;

    super.unbind();
  }
}
