/*
 * Binds ArticlesActivity's contentFragLayout on top of the base activity binding, and clears it
 * again on unbind.
 */
package com.brabenia.associationassistant.ui.main.all_association.article;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class ArticlesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArticlesActivity target;

  @UiThread
  public ArticlesActivity_ViewBinding(ArticlesActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticlesActivity_ViewBinding(ArticlesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragLayout = null;

    // This class clears its own target and field first, then lets the base binding clear its part;
    // a second unbind throws.
    super.unbind();
  }
}
