/*
 * Abstract fragment base that holds the page's LoadMoreListView in a public field, which
 * subclasses assign when they build their UI.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article.base;

import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public abstract class BaseListViewFragment extends BaseFragment {
    public LoadMoreListView listView;
}
