/*
 * Declares the two sides of the association list screen. The presenter loads pages for an area and
 * maps a list position to an association id. The view shows pages, the refreshing state and the
 * way to an association's detail screen.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.list;

import com.brabenia.associationassistant.base.BasePresenter;
import com.brabenia.associationassistant.base.BaseView;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

public class AssociationListContract {
    interface Presenter extends BasePresenter {
        //根据地区
        void loadMoreData(int page);

        void setAreaId(String areaId);

        /**
         * The position indexes the presenter's accumulated results, not a single page.
         */
        String getAssociationId(int position);


    }

    interface View extends BaseView<Presenter> {

        void setListViewData(PageEntiy<AssociationBean> model);

        void setRefreshing(boolean isRefreshing);

        void loadNewData(int page);

        void toAssocationDetailiActivity(int position);

        void notifyDataChangeAdapter();

        void refreshListView();


    }
}
