/*
 * Connects the @BindView fields and the commit click of AssocationCateogryActivity to the views of
 * a layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view; the two-argument one searches any given root view.
 */
package com.brabenia.associationassistant.ui.category.association;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class AssocationCateogryActivity_ViewBinding implements Unbinder {
    private AssocationCateogryActivity target;

    private View commitBtnView;

    public AssocationCateogryActivity_ViewBinding(AssocationCateogryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AssocationCateogryActivity_ViewBinding(
            final AssocationCateogryActivity target, View source) {
        this.target = target;

        // The required lookup throws if the id is missing from source or has the wrong type,
        // naming the field in the message.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onClick'");
        target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
        commitBtnView = view;
        // The debouncing listener drops a click that follows right after another, so a quick
        // double tap calls onClick once.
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
        AssocationCateogryActivity target = this.target;
        // Because target is cleared just below, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mCommitBtn = null;
        target.mToolbar = null;

        // Removes the listener so the button no longer holds a reference back to the activity.
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
