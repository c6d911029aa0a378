/*
 * Fills and clears the five views of a NoticeFragment.ViewHolder. The constructor looks up each id
 * in the row view through ButterKnife's Utils, which throws if a view is missing or has the wrong
 * type. unbind nulls those fields and the stored target, so each instance can be unbound only
 * once.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;

public class NoticeFragment$ViewHolder_ViewBinding implements Unbinder {
    private NoticeFragment.ViewHolder target;

    public NoticeFragment$ViewHolder_ViewBinding(NoticeFragment.ViewHolder target, View source) {
        this.target = target;

        target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        target.mAuthorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'mAuthorTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeFragment.ViewHolder target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconIv = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mAuthorTv = null;
        target.mTimeTv = null;
    }
}
