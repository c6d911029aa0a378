package com.brabenia.associationassistant.ui.travel;

import com.brabenia.associationassistant.base.BaseFragment;

/**
 * Base of the travel pages: the view is built by initUI, then initData loads it.
 */
public abstract class BaseTravelFragment extends BaseFragment {
}
