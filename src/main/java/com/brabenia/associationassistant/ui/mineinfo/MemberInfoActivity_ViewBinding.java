/*
 * Connects MemberInfoActivity's annotated fields to views in its layout and routes taps on the
 * ll_third row to its onClick. The constructor looks each view up by id. It fails with an error
 * naming the field or method if a view is missing or of the wrong type. unbind clears the same
 * fields, detaches the click listener and then lets the base binding clean up its own part.
 */
package com.brabenia.associationassistant.ui.mineinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class MemberInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MemberInfoActivity target;

  private View llThirdView;

  @UiThread
  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    // The one-argument form searches the activity's whole window for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'mNameTv'", TextView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.qq_tv, "field 'qqTv'", TextView.class);
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'mEmailTv'", TextView.class);
    target.mCommitTv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'mAreaTv'", TextView.class);
    target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mMobileTv'", TextView.class);
    target.userIconView = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'userIconView'", ImageView.class);
    // Kept in a field so unbind can remove the listener again.
    View view = Utils.findRequiredView(source, R.id.ll_third, "method 'onClick'");
    llThirdView = view;
    // DebouncingOnClickListener drops clicks that come in before the previous one's reset has run
    // on the main thread, so a fast double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MemberInfoActivity target = this.target;
    // Clearing target first marks the binding as done, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNameTv = null;
    target.qqTv = null;
    target.mEmailTv = null;
    target.mCommitTv = null;
    target.mAreaTv = null;
    target.mMobileTv = null;
    target.userIconView = null;

    // Detaching the listener drops its reference to the activity, which would otherwise outlive
    // the unbind through the view.
    llThirdView.setOnClickListener(null);
    llThirdView = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
