/*
 * Connects CategoryListActivity's annotated fields and click handler to views found under a root
 * view, which by default is the window's decor view. The constructor looks up the list, the commit
 * button and the toolbar, and fails if any of them is absent. It also sets a debouncing listener
 * on the commit button that calls onClick. unbind clears those fields and the listener, and it can
 * run only once: a second call throws IllegalStateException because target is already null.
 */
package com.brabenia.associationassistant.ui.category.list;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class CategoryListActivity_ViewBinding implements Unbinder {
  private CategoryListActivity target;

  /**
   * Keeps the commit button so that unbind can remove its click listener after the activity's
   * fields are cleared.
   */
  private View view2131296580;

  public CategoryListActivity_ViewBinding(CategoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryListActivity_ViewBinding(final CategoryListActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onClick'");
    target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CategoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mCommitBtn = null;
    target.mToolbar = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
