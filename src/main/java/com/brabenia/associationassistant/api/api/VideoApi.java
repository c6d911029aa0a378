/*
 * Fetches video categories, pages of videos and one video's detail through VideoApiService. Each
 * call maps the HttpResult envelope through HttpResultFunc, so a non-200 code reaches onError with
 * the server's message. The service is built in the private constructor, which runs when
 * getInstance first loads SingletonHolder. The association-scoped calls read the stored
 * associationId at call time, so they follow whatever association was stored last.
 */
package com.brabenia.associationassistant.api.api;

import com.brabenia.associationassistant.api.HttpConfig;
import com.brabenia.associationassistant.api.HttpResultFunc;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Same pattern as ArticleApi and CelebrityApi: one service created lazily; every call unwraps
 * HttpResult and runs on io, delivering on the main thread.
 */
public class VideoApi {

    /**
     * Built from HttpConfig's Retrofit when the singleton is constructed.
     */
    private VideoApiService apiService;

    private VideoApi() {
        apiService = HttpConfig.getRetrofit().create(VideoApiService.class);
    }

    /**
     * The holder class is initialised on the first call, and JVM class initialisation makes that a
     * single instance even with concurrent first calls.
     */
    public static VideoApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final VideoApi INSTANCE = new VideoApi();
    }

    /**
     * The server sends categories as ArticleCategoryBean, the same type the article screens use.
     */
    public void videoAllCategory(Subscriber<List<ArticleCategoryBean>> subscriber) {
        Observable<List<ArticleCategoryBean>> observable = apiService.videoAllCategory()
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * The videos of the stored association, page pageNumber.
     */
    public void membervideoList(Subscriber<PageEntiy<VideoModel>> subscriber, int pageNumber) {
        // Read on every call rather than cached, so a change of association takes effect on the
        // next page request.
        String associationId = SPUtils.getString("associationId", "");
        Observable<PageEntiy<VideoModel>> observable = apiService.memberVideoList(associationId, pageNumber)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * The videos of every association, page pageNumber.
     */
    public void videoList(Subscriber<PageEntiy<VideoModel>> subscriber, int pageNumber) {
        Observable<PageEntiy<VideoModel>> observable = apiService.videoList(pageNumber)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Subscribes right away; use videoDetailV2 to compose the request with other Observables
     * first.
     */
    public void videoDetail(String videoId, Subscriber<VideoDetailModel> subscriber) {
        toSubscribe(videoDetailV2(videoId), subscriber);
    }

    /**
     * The detail as an Observable that delivers on the main thread; nothing is sent until it is
     * subscribed.
     */
    public Observable<VideoDetailModel> videoDetailV2(String videoId) {
        String associationId = SPUtils.getString("associationId", "");
        return apiService.videoDetail(videoId, associationId, Const.getAppName())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the request on io and delivers on the main thread. The caller keeps its Subscriber,
     * which is also a Subscription, to cancel.
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
