/*
 * Sets AddressListActivity's view fields and the commit-button click from a layout root, and
 * undoes both in unbind. It implements Unbinder directly, so no base binding runs before or after
 * it. The one-argument constructor searches the window's decor view.
 */
package com.brabenia.associationassistant.ui.addresslist;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity target;

    /**
     * Kept so that unbind can detach the click listener from the commit button.
     */
    private View view2131296580;

    public AddressListActivity_ViewBinding(AddressListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        // The commit button is found once as a plain View. It is then cast for the field and
        // reused for the listener, and a missing id fails here with both the field and the method
        // named.
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'mCommitBtn' and method 'onClick'");
        target.mCommitBtn = Utils.castView(view, R.id.commit_btn, "field 'mCommitBtn'", TextView.class);
        view2131296580 = view;
        // Taps go through ButterKnife's debouncing listener, which ignores taps arriving in quick
        // succession, so a fast double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        AddressListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.mCommitBtn = null;
        target.mToolbar = null;

        // Removing the listener stops later taps from reaching an activity whose fields have just
        // been cleared.
        view2131296580.setOnClickListener(null);
        view2131296580 = null;

    }
}
