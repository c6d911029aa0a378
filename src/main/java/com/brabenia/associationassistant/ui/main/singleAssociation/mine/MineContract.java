package com.brabenia.associationassistant.ui.main.singleAssociation.mine;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

/**
 * The view only needs to show a title. The presenter adds no members to BasePresenter.
 */
public interface MineContract {
    interface View extends BaseView<Presenter> {
        void showTitle(String title);
    }

    interface Presenter extends BasePresenter {

    }
}
