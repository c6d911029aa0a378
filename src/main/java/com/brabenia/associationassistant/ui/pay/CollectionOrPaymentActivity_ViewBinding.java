/*
 * Binds CollectionOrPaymentActivity's three row fields and sends a click on any of them to the
 * activity's onClick. Each row view is stored both in the activity field and in a private copy
 * here, and it gets a debouncing click listener; unbind nulls the activity fields and then uses
 * the private copies to detach those listeners.
 */
package com.brabenia.associationassistant.ui.pay;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class CollectionOrPaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectionOrPaymentActivity target;

  /**
   * Kept here so unbind can remove the listener after the activity's own field has been cleared.
   */
  private View detailRlView;

  private View delegateRlView;

  private View noticeRlView;

  public CollectionOrPaymentActivity_ViewBinding(CollectionOrPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionOrPaymentActivity_ViewBinding(final CollectionOrPaymentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent and castView fails if the view is not a
    // RelativeLayout, so a layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.detail_rl, "field 'detailRl' and method 'onClick'");
    target.detailRl = Utils.castView(view, R.id.detail_rl, "field 'detailRl'", RelativeLayout.class);
    detailRlView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not open
    // the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delegate_rl, "field 'delegateRl' and method 'onClick'");
    target.delegateRl = Utils.castView(view, R.id.delegate_rl, "field 'delegateRl'", RelativeLayout.class);
    delegateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_rl, "field 'noticeRl' and method 'onClick'");
    target.noticeRl = Utils.castView(view, R.id.notice_rl, "field 'noticeRl'", RelativeLayout.class);
    noticeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionOrPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailRl = null;
    target.delegateRl = null;
    target.noticeRl = null;

    detailRlView.setOnClickListener(null);
    detailRlView = null;
    delegateRlView.setOnClickListener(null);
    delegateRlView = null;
    noticeRlView.setOnClickListener(null);
    noticeRlView = null;

    super.unbind();
  }
}
