/*
 * Connects ConsultingAreaActivity's annotated fields and its click handler to views in a layout,
 * and undoes that on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one looks up each id, assigns the field and puts a debounced click listener on the
 * commit button. unbind may run only once: it clears the fields and the listener, and throws
 * IllegalStateException if the bindings are already cleared. Each lookup throws if a required view
 * is missing or has another type.
 */
package com.brabenia.associationassistant.ui.consulting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class ConsultingAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConsultingAreaActivity target;

  private View commitBtnView;

  public ConsultingAreaActivity_ViewBinding(ConsultingAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultingAreaActivity_ViewBinding(final ConsultingAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.themhET = Utils.findRequiredViewAsType(source, R.id.themhET, "field 'themhET'", EditText.class);
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.nickEt, "field 'nickEt'", EditText.class);
    target.moblieEt = Utils.findRequiredViewAsType(source, R.id.moblieEt, "field 'moblieEt'", EditText.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    // The raw view is kept in commitBtnView so that unbind can remove its listener after
    // target.commitBtn has been set to null.
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which limits double submissions of the
    // form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConsultingAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.themhET = null;
    target.nickEt = null;
    target.moblieEt = null;
    target.contentEt = null;
    target.commitBtn = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;

    super.unbind();
  }
}
