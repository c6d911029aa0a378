/*
 * Wires SingleWebViewActivity's views and clicks in the ButterKnife manner. The constructor looks
 * up each view in the source and stores the floating button, web view and progress bar in the
 * activity's fields. It also hangs debouncing click listeners on four views and keeps those views
 * so unbind can detach them. It must be built after the activity's content view is set, and unbind
 * may run only once.
 */
package com.brabenia.associationassistant.ui.webview;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the floating button, the web view and the progress bar, and the clicks of back, close and
 * the floating button (onClick(View)) and of share (onClick()).
 */
public class SingleWebViewActivity_ViewBinding implements Unbinder {
  private SingleWebViewActivity target;

  private View viewFabtn;

  private View viewBtnBack;

  private View viewBtnClose;

  private View viewTvShare;

  @UiThread
  public SingleWebViewActivity_ViewBinding(SingleWebViewActivity target) {
    // Without a source view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleWebViewActivity_ViewBinding(final SingleWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description when the id is absent; castView also checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.fabtn, "field 'floatingActionButton' and method 'onClick'");
    target.floatingActionButton = Utils.castView(view, R.id.fabtn, "field 'floatingActionButton'", FloatingActionButton.class);
    viewFabtn = view;
    // DebouncingOnClickListener ignores clicks that come in a burst right after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Share goes to the no-argument onClick, unlike the other three views.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleWebViewActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingActionButton = null;
    target.mWebview = null;
    target.progressBar = null;

    // Removing the listeners drops the views' references to the activity.
    viewFabtn.setOnClickListener(null);
    viewFabtn = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
