/*
 * Connects SearchActivity's widgets to its fields when the activity is set up, and disconnects
 * them on unbind. The constructor looks up each widget by id in the source view, casts it to the
 * field's type and stores it on the target. The category button, filter button and clear button
 * each get a debouncing click listener that passes clicks to the activity's onClick. unbind must
 * run only once: it nulls the fields, removes the three listeners, and then lets the base binding
 * release its own views.
 */
package com.brabenia.associationassistant.ui.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is cleared by unbind, and that is how a second unbind is
   * detected.
   */
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the click listener from the category button; the filter and
   * clear buttons are held the same way in the next two fields.
   */
  private View view7f090174;

  private View view7f0900de;

  private View view7f090110;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The whole window's decor view is used as the search root, so ids anywhere in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // The base binding is set up first, so fields it owns are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.serach_categoryBtn, "field 'serachCategory' and method 'onClick'");
    target.serachCategory = Utils.castView(view, R.id.serach_categoryBtn, "field 'serachCategory'", Button.class);
    view7f090174 = view;
    // The debouncing listener drops clicks that come too soon after one already being handled, so
    // one tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContentET, "field 'searchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.filterBtn, "field 'filterBtn' and method 'onClick'");
    target.filterBtn = Utils.castView(view, R.id.filterBtn, "field 'filterBtn'", ImageButton.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LoadMoreListView.class);
    view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onClick'");
    target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", ImageButton.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind a second time fails fast instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serachCategory = null;
    target.searchContent = null;
    target.filterBtn = null;
    target.listview = null;
    target.clearBtn = null;
    target.mToolbar = null;
    target.mSearchLayout = null;
    target.mRl = null;

    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;

    // The base binding is released last, after this class has let go of its own fields and
    // listeners.
    super.unbind();
  }
}
