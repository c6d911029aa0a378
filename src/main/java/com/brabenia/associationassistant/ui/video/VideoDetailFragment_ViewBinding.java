/*
 * Connects VideoDetailFragment's view fields to views found in a given root and clears them again.
 * The constructor looks up each id in source, checks its type and assigns it to the field. unbind
 * sets every field back to null and may run only once.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.tencent.smtt.sdk.WebView;

public class VideoDetailFragment_ViewBinding implements Unbinder {
  private VideoDetailFragment target;

  @UiThread
  public VideoDetailFragment_ViewBinding(VideoDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or names a view of another type, so the
    // layout must hold all nine views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPlayerCount = Utils.findRequiredViewAsType(source, R.id.tv_player_count, "field 'tvPlayerCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", CheckBox.class);
    target.tvFavorties = Utils.findRequiredViewAsType(source, R.id.tv_favorties, "field 'tvFavorties'", CheckBox.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.cbLikeCB = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'cbLikeCB'", CheckBox.class);
    target.tvAuther = Utils.findRequiredViewAsType(source, R.id.tv_auther, "field 'tvAuther'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoDetailFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPlayerCount = null;
    target.tvTime = null;
    target.tvShare = null;
    target.tvAttention = null;
    target.tvFavorties = null;
    // Once cleared, the fragment's null check on tvName makes setVideoBean only store the model.
    target.webview = null;
    target.cbLikeCB = null;
    target.tvAuther = null;
  }
}
