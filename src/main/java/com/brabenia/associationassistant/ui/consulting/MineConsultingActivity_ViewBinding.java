/*
 * Connects MineConsultingActivity's five text fields and commit button to its layout, routes
 * button clicks to onClick, and undoes all of this in unbind. The views are looked up from the
 * source view passed in, or from the window's decor view.
 */
package com.brabenia.associationassistant.ui.consulting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class MineConsultingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MineConsultingActivity target;

  /**
   * Keeps the commit button so unbind can remove its click listener.
   */
  private View view2131296579;

  public MineConsultingActivity_ViewBinding(MineConsultingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineConsultingActivity_ViewBinding(final MineConsultingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type; the quoted description is
    // used in that error message.
    target.themhET = Utils.findRequiredViewAsType(source, R.id.themhET, "field 'themhET'", EditText.class);
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.nickEt, "field 'nickEt'", EditText.class);
    target.moblieEt = Utils.findRequiredViewAsType(source, R.id.moblieEt, "field 'moblieEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.emailEt, "field 'emailEt'", EditText.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    view2131296579 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineConsultingActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themhET = null;
    target.nickEt = null;
    target.moblieEt = null;
    target.emailEt = null;
    target.contentEt = null;
    target.commitBtn = null;

    // The listener is removed and every reference is nulled so the activity's views are no longer
    // held here.
    view2131296579.setOnClickListener(null);
    view2131296579 = null;

    super.unbind();
  }
}
