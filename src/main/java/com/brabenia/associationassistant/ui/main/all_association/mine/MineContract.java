/*
 * Pairs a view that adds showTitle to BaseView with a presenter that adds nothing to
 * BasePresenter.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

public interface MineContract {
    interface View extends BaseView<Presenter> {

        void showTitle(String title);
    }

    interface Presenter extends BasePresenter {

    }
}
