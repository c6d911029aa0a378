/*
 * Loads associations page by page for one area and keeps the pages fetched so far, so that a
 * tapped list position can be turned into an association id. subscribe starts at page 1.
 * loadMoreData adds each request to a subscription set that unsubscribe clears. Each result and
 * each error switches the view's refreshing indicator off.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.list;

import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the association list page by page and updates the view.
 */
public class AssociationListPresenter implements AssociationListContract.Presenter {

    /**
     * Null until the first page arrives; getAssociationId reads from it.
     */
    private PageEntiy<AssociationBean> model;// 用做 加载下前数据

    private boolean mFirstLoad = true;

    private final AssociationListContract.View mTasksView;

    // 地区id
    private String areaId;
    /**
     * Holds every running load so that unsubscribe can cancel them all at once; clear leaves the
     * set usable for later loads.
     */
    private CompositeSubscription mSubscriptions;

    public AssociationListPresenter(AssociationListContract.View tasksView) {
        mTasksView = tasksView;

        mSubscriptions = new CompositeSubscription();

        // Registers with the view inside the constructor, so the view has its presenter as soon as
        // construction ends.
        mTasksView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        loadMoreData(1);

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }


    @Override
    public void loadMoreData(int page) {
        mTasksView.setRefreshing(true);

        // A missing area id is sent as an empty string instead of null.
        if (areaId == null)
            areaId = "";
        // Captured before the request, because the callback runs later and needs to know whether
        // this load restarts the list.
        final boolean firstPage = page == 1;
        mSubscriptions.add(AssociationRepository.loadAssociation(areaId, page)
                .subscribe(new Action1<PageEntiy<AssociationBean>>() {
                    @Override
                    public void call(PageEntiy<AssociationBean> associationBeanXiaoYing) {
                        // Page 1, or the first non-empty page, becomes the stored model, and later
                        // pages are appended. For example, two pages of 10 leave 20 stored results.
                        if(firstPage || null==model || model.getResults().size()==0)
                        {
                            model = associationBeanXiaoYing;
                        }
                        else
                        {
                            model.getResults().addAll(associationBeanXiaoYing.getResults());
                        }
                        // The view gets only the newly loaded page, while the presenter keeps the
                        // merged list.
                        mTasksView.setListViewData(associationBeanXiaoYing);
                        mTasksView.setRefreshing(false);
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the stored model stays as it was; only the refreshing
                        // indicator is turned off.
                        mTasksView.setRefreshing(false);
                    }
                }));

    }

    @Override
    public void setAreaId(String areaId) {
        // Takes effect from the next loadMoreData call; setting it does not reload anything.
        this.areaId = areaId;
    }


    @Override
    public String getAssociationId(int position) {
        // Needs at least one loaded page and a position inside the merged results across all
        // stored pages.
        AssociationBean associationBean = model.getResults().get(position);

        return associationBean.getAssociationId();
    }


}
