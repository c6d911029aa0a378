/*
 * Connects VideoActivity's view fields and click handler to the layout, and releases them again.
 * The constructor looks up each view by id; the required lookups fail when a view is missing. Four
 * views get a listener that forwards to VideoActivity.onClick and are kept in fields so that
 * unbind can detach their listeners. unbind clears the activity's fields and listeners, and a
 * second call throws.
 */
package com.brabenia.associationassistant.ui.myvideo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class VideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private VideoActivity target;

  /**
   * These four views are kept only so unbind can remove the click listeners it set.
   */
  private View selectVideoImageBtnClickView;

  private View tvVideoAreaClickView;

  private View tvVideoCategoryClickView;

  private View btnVideoUploadClickView;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail with the given description when the id is missing or the view has a
    // different type.
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_video_image_btn, "field 'selectVideoImageBtn' and method 'onClick'");
    target.selectVideoImageBtn = Utils.castView(view, R.id.select_video_image_btn, "field 'selectVideoImageBtn'", Button.class);
    selectVideoImageBtnClickView = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_area, "field 'tvVideoArea' and method 'onClick'");
    target.tvVideoArea = Utils.castView(view, R.id.tv_video_area, "field 'tvVideoArea'", TextView.class);
    tvVideoAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_category, "field 'tvVideoCategory' and method 'onClick'");
    target.tvVideoCategory = Utils.castView(view, R.id.tv_video_category, "field 'tvVideoCategory'", TextView.class);
    tvVideoCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_video_upload, "field 'btnVideoUpload' and method 'onClick'");
    target.btnVideoUpload = Utils.castView(view, R.id.btn_video_upload, "field 'btnVideoUpload'", Button.class);
    btnVideoUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch gets no click listener here; onCreate sets its change listener.
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch_voice, "field 'aSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // Clearing target first makes a second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoCover = null;
    target.selectVideoImageBtn = null;
    target.tvVideoArea = null;
    target.tvVideoCategory = null;
    target.etTitle = null;
    target.etContent = null;
    target.btnVideoUpload = null;
    target.aSwitch = null;

    selectVideoImageBtnClickView.setOnClickListener(null);
    selectVideoImageBtnClickView = null;
    tvVideoAreaClickView.setOnClickListener(null);
    tvVideoAreaClickView = null;
    tvVideoCategoryClickView.setOnClickListener(null);
    tvVideoCategoryClickView = null;
    btnVideoUploadClickView.setOnClickListener(null);
    btnVideoUploadClickView = null;

    // The base class unbinds last, after this class has released its own views.
    super.unbind();
  }
}
