/*
 * Connects FeedbackActivity's annotated fields to views under a given root and routes
 * commit-button clicks to its onClick, then reverses all of it in unbind. The one-argument
 * constructor uses the window's decor view as root, so the content view must already be set.
 * unbind works once; a second call throws because target has been cleared.
 */
package com.brabenia.associationassistant.ui.feed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  /**
   * Held so unbind can remove the click listener from the same button it was set on.
   */
  private View view2131296454;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.editTextTitle = Utils.findRequiredViewAsType(source, R.id.edit_text_title, "field 'editTextTitle'", EditText.class);
    target.editTextContent = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'editTextContent'", EditText.class);
    target.editTextContact = Utils.findRequiredViewAsType(source, R.id.edit_text_contact, "field 'editTextContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296454 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one quick double tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextTitle = null;
    target.editTextContent = null;
    target.editTextContact = null;
    target.btnCommit = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // button.
    view2131296454.setOnClickListener(null);
    view2131296454 = null;

    super.unbind();
  }
}
