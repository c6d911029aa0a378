/*
 * Fills AboutOurActivity's three view fields from a layout root and clears them again. It sits on
 * BaseActivity_ViewBinding, which is built first in the constructor and unbound last. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.brabenia.associationassistant.ui.aboutOur;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class AboutOurActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AboutOurActivity target;

    public AboutOurActivity_ViewBinding(AboutOurActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutOurActivity_ViewBinding(AboutOurActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, so a layout
        // missing any of these views fails at binding and not on first use.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.associationDes = Utils.findRequiredViewAsType(source, R.id.association_des, "field 'associationDes'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutOurActivity target = this.target;
        // Because the first unbind nulls target, a second call throws here and does not clear
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.nameTv = null;
        target.associationDes = null;

        super.unbind();
    }
}
