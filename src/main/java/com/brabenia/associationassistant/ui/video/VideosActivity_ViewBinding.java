/*
 * Binds the frame container on top of the base activity's bindings and clears both on unbind.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class VideosActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideosActivity target;

  @UiThread
  public VideosActivity_ViewBinding(VideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideosActivity_ViewBinding(VideosActivity target, View source) {
    // The base class binds its own fields first, from the same root view.
    super(target, source);
    this.target = target;

    target.contentFragLayout = Utils.findRequiredViewAsType(source, R.id.content_frag_layout, "field 'contentFragLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFragLayout = null;

    // This class clears its own field before the base class clears its fields; a second call
    // throws before either runs.
    super.unbind();
  }
}
