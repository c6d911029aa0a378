/*
 * Sets and clears VideolgGeneralizeFragment's single image field from a given root view.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class VideolgGeneralizeFragment_ViewBinding implements Unbinder {
  private VideolgGeneralizeFragment target;

  @UiThread
  public VideolgGeneralizeFragment_ViewBinding(VideolgGeneralizeFragment target, View source) {
    this.target = target;

    // Throws if iv_content is missing or is not an ImageView.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideolgGeneralizeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
  }
}
