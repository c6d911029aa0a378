/*
 * Connects VideoDetailActivity's annotated fields and click handlers to its layout. The
 * one-argument constructor searches the window's decor view. The other looks up each required view
 * by id, stores it in the activity, and routes clicks on the back button, reply text, comment
 * count and favorite checkbox to onClick(View), while clicks on the source view itself go to the
 * no-argument onClick. Each clickable view is also kept privately so unbind can detach its
 * listener after clearing the activity's fields.
 */
package com.brabenia.associationassistant.ui.video;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.view.JFTJzvdStd;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views, since each listener holds the
   * activity.
   */
  private View backBtnView;
  private View tvReplyView;
  private View commentCountView;
  private View checkboxFavoriteView;
  private View viewSource;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // surfaces at bind time rather than later as a null field.
    target.videoHeaderView = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'videoHeaderView'", RelativeLayout.class);
    target.mJCVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.custom_videoplayer, "field 'mJCVideoPlayerStandard'", JFTJzvdStd.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", LoadMoreListView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing wrapper drops rapid repeat clicks before forwarding to the activity's shared
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReply, "field 'tvReply' and method 'onClick'");
    target.tvReply = Utils.castView(view, R.id.tvReply, "field 'tvReply'", TextView.class);
    tvReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_comment_count, "field 'textviewCommentCount' and method 'onClick'");
    target.textviewCommentCount = Utils.castView(view, R.id.textview_comment_count, "field 'textviewCommentCount'", TextView.class);
    commentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The attention button gets only its field here; its click listener is attached in the
    // activity's data setup.
    target.checkboxAttention = Utils.findRequiredViewAsType(source, R.id.checkbox_attention, "field 'checkboxAttention'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.checkbox_favorite, "field 'checkboxFavorite' and method 'onClick'");
    target.checkboxFavorite = Utils.castView(view, R.id.checkbox_favorite, "field 'checkboxFavorite'", CheckBox.class);
    checkboxFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root view is bound to the no-argument onClick, so a click that reaches it finishes the
    // activity.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoHeaderView = null;
    target.mJCVideoPlayerStandard = null;
    target.mListview = null;
    target.backBtn = null;
    target.tvReply = null;
    target.textviewCommentCount = null;
    target.checkboxAttention = null;
    target.checkboxFavorite = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    tvReplyView.setOnClickListener(null);
    tvReplyView = null;
    commentCountView.setOnClickListener(null);
    commentCountView = null;
    checkboxFavoriteView.setOnClickListener(null);
    checkboxFavoriteView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
