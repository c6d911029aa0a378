package com.brabenia.associationassistant.ui.main.all_association.association;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface AssociationContract {

    /**
     * View side; the presenter asks it to show a title string.
     */
    interface View extends BaseView<Presenter> {
        void showTitle(String title);
    }

    interface Presenter extends BasePresenter {
    }
}
