/*
 * Connects UserServiceActivity's layout to the activity after the base bindings. Eight row views
 * are looked up in the source view. Each gets a debounced click listener that forwards the tapped
 * view to target.onViewClicked, and two of them are also stored in the activity's llBusinessCard
 * and llPhotos fields. The view_* fields keep each row so unbind can later detach its listener.
 * Binding happens once, in the constructor; unbind may run only once, and it clears the activity
 * fields and listeners before handing over to the base unbind.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

/**
 * Binds UserServiceActivity's two row fields and wires its eight service rows to onViewClicked, on
 * top of the base activity bindings.
 */
public class UserServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which also marks the bindings as already
   * cleared.
   */
  private UserServiceActivity target;
  /**
   * Rows kept only so that unbind can remove their click listeners.
   */
  private View view_llArticle;
  private View view_llPan;
  private View view_llConvenience;
  private View view_llVideos;
  private View view_llBusinessCard;
  private View view_llPhotos;
  private View view_llScenic;
  private View view_llFavotr;

  @UiThread
  public UserServiceActivity_ViewBinding(UserServiceActivity target) {
    // Binds against the whole window, since the decor view holds every row id looked up below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserServiceActivity_ViewBinding(final UserServiceActivity target, View source) {
    // The base bindings run first, so their fields are set before the rows here.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, with the description text in its
    // message. A layout without any of these rows therefore fails when binding, not on a later
    // click.
    view = Utils.findRequiredView(source, R.id.ll_article, "method 'onViewClicked'");
    view_llArticle = view;
    // DebouncingOnClickListener drops a quick repeat click, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight rows share one handler, which receives the tapped view so it can tell the rows
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pan, "method 'onViewClicked'");
    view_llPan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_convenience, "method 'onViewClicked'");
    view_llConvenience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_videos, "method 'onViewClicked'");
    view_llVideos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_card, "field 'llBusinessCard' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout and throws otherwise, so the field type and
    // the layout must agree.
    target.llBusinessCard = Utils.castView(view, R.id.ll_business_card, "field 'llBusinessCard'", LinearLayout.class);
    view_llBusinessCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photos, "field 'llPhotos' and method 'onViewClicked'");
    target.llPhotos = Utils.castView(view, R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
    view_llPhotos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scenic, "method 'onViewClicked'");
    view_llScenic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favotr, "method 'onViewClicked'");
    view_llFavotr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserServiceActivity target = this.target;
    // A second unbind fails loudly instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the binding stops referencing the activity even if a later step
    // throws.
    this.target = null;

    // Dropping the activity's view fields lets those views be released along with the layout.
    target.llBusinessCard = null;
    target.llPhotos = null;

    // Removing each listener cuts the link from the view back to the activity through the
    // anonymous listener.
    view_llArticle.setOnClickListener(null);
    view_llArticle = null;
    view_llPan.setOnClickListener(null);
    view_llPan = null;
    view_llConvenience.setOnClickListener(null);
    view_llConvenience = null;
    view_llVideos.setOnClickListener(null);
    view_llVideos = null;
    view_llBusinessCard.setOnClickListener(null);
    view_llBusinessCard = null;
    view_llPhotos.setOnClickListener(null);
    view_llPhotos = null;
    view_llScenic.setOnClickListener(null);
    view_llScenic = null;
    view_llFavotr.setOnClickListener(null);
    view_llFavotr = null;

    // The base bindings are released last, the reverse of the constructor order.
    super.unbind();
  }
}
