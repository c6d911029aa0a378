/*
 * Wraps the celebrity category, list and detail endpoints of CelebrityApiService for callers that
 * pass an RxJava 1 Subscriber. Each method maps the HttpResult envelope to its payload with
 * HttpResultFunc and hands it to toSubscribe, which performs the call on the IO scheduler and
 * delivers results on the Android main thread. The category and list calls re-check
 * Const.getVillage() on every call to choose a village or a general endpoint.
 */
package com.brabenia.associationassistant.api.api;

import com.brabenia.associationassistant.api.HttpConfig;
import com.brabenia.associationassistant.api.HttpResultFunc;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.model.BaseDetailBean;
import com.brabenia.associationassistant.model.CelebirtyDetailBean;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.CelebirtyCagetoryBean;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListModel;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CelebrityApi {

    private CelebrityApiService apiService;

    /**
     * Builds the Retrofit proxy once; it is reachable only through the lazily initialized
     * SingletonHolder.
     */
    private CelebrityApi() {
        apiService = HttpConfig.getRetrofit().create(CelebrityApiService.class);
    }

    public static CelebrityApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final CelebrityApi INSTANCE = new CelebrityApi();
    }

    /**
     * areaId is read from storage at call time and posted to the village or the general category
     * endpoint.
     */
    public void celebirtyCategoryList(Subscriber<List<CelebirtyCagetoryBean>> subscriber) {
        if (Const.getVillage()) {
            Observable<List<CelebirtyCagetoryBean>> observable = apiService.celebirtyVillageCategoryList(SPUtils.getString("areaId", ""))
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        } else {
            Observable<List<CelebirtyCagetoryBean>> observable = apiService.celebirtyCategoryList(SPUtils.getString("areaId", ""))
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        }
    }

    /**
     * Unlike celebirtyCategoryList, the category_all endpoints take no areaId.
     */
    public void celebirtyCategoryAllList(Subscriber<List<CelebirtyCagetoryBean>> subscriber) {
        if (Const.getVillage()) {
            Observable<List<CelebirtyCagetoryBean>> observable = apiService.celebirtyVillageCategoryAllList()
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        } else {
            Observable<List<CelebirtyCagetoryBean>> observable = apiService.celebirtyCategoryAllList()
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        }
    }

    /**
     * No village branch: details always come from celebrity/detail, using the stored associationId
     * and Const.getAppName().
     */
    public void celebirtyDetail(Subscriber<BaseDetailBean<CelebirtyDetailBean>> subscriber, String celebrityId) {
        String associationId = SPUtils.getString("associationId", "");
        Observable<BaseDetailBean<CelebirtyDetailBean>> observable = apiService.celebirtyDetial(associationId, celebrityId, Const.getAppName())
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * areaId comes from the caller, and the service expects the order categoryTreePath, name,
     * pageNumber, areaId, which differs from this method's own parameter order; pageNumber becomes
     * text, for example 4 becomes "4".
     */
    public void celebirtyList(Subscriber<CelebirtyListModel> subscriber, String categoryTreePath, String name, String areaId,int pageNumber) {
        if (Const.getVillage()) {
            Observable<CelebirtyListModel> observable = apiService.celebirtyvillageList(categoryTreePath, name, pageNumber+"",areaId)
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        } else {
            Observable<CelebirtyListModel> observable = apiService.celebirtyList(categoryTreePath, name, pageNumber+"",areaId)
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        }
    }

    public void memberCelebirtyList(Subscriber<CelebirtyListModel> subscriber,int pageNumber) {
        String associationId = SPUtils.getString("associationId", "");
        // The two arguments select the celebirtyList overload that makes a GET on
        // single/{associationId}/celebrity/list, not the form-based list.
        Observable<CelebirtyListModel> observable = apiService.celebirtyList(associationId, pageNumber+"")
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {

        // Runs the work on the IO pool, delivers callbacks on the main thread, and moves
        // cancellation work to IO.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
