package com.brabenia.associationassistant.ui.main.all_association.association.list;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import rx.Observable;

/**
 * Where AssociationListPresenter gets its pages: the associations of one area.
 */
public class AssociationRepository {

    /**
     * One page of the area's associations, delivered on the main thread.
     */
    public static Observable<PageEntiy<AssociationBean>> loadAssociation(String areaId, int page) {
        return Api.getInstance().associationListForArea(null, areaId, "", page);
    }
}
