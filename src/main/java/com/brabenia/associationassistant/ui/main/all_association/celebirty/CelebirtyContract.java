/*
 * Defines the view and presenter pair for the celebrity category screen: the presenter loads the
 * category list and the view shows a title and that list.
 */
package com.brabenia.associationassistant.ui.main.all_association.celebirty;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;

import java.util.List;

public interface CelebirtyContract {

    interface View extends BaseView<Presenter>{
        void showTitle(String title);
        void showCelebirtyCateogryList(List<CelebirtyCagetoryBean> celebirtyCagetoryModelList);
    }

    interface Presenter extends BasePresenter{
        void loadCategoryList();
    }

}
