/*
 * Base for the menu panels. The constructor builds the panel view through the subclass's initView
 * and tags that view with the holder, so the holder can be recovered from it.
 */
package com.brabenia.associationassistant.view.complexmenu.holder;

import android.content.Context;
import android.view.View;

/**
 * Base Holder for extends.
 */

public abstract class BaseWidgetHolder<T> {
    protected Context mContext;
    protected View mRootView;

    public BaseWidgetHolder(Context context) {
        mContext = context;
        mRootView = initView();
        mRootView.setTag(this);
    }

    public View getRootView() {
        return mRootView;
    }
    public abstract View initView();
    public abstract void refreshView(T data);
}
