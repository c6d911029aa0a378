/*
 * Wraps the article, draft, category and comment endpoints of ArticleApiService for callers that
 * pass an RxJava 1 Subscriber. Each public method builds one request and maps its HttpResult
 * envelope down to the payload type with HttpResultFunc. It then hands the result to toSubscribe,
 * which runs the call on the IO scheduler and delivers results on the Android main thread;
 * commentDelete instead returns the scheduled Observable for the caller to subscribe to. Many
 * methods read associationId or areaId from SPUtils at call time, and several re-check
 * Const.getVillage() on every call to pick a village or a general endpoint, so a change to either
 * affects the next request.
 */
package com.brabenia.associationassistant.api.api;

import com.brabenia.associationassistant.api.HttpConfig;
import com.brabenia.associationassistant.api.HttpResultFunc;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.ArticleDraftModel;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;
import com.brabenia.associationassistant.model.ArticleHotDetailEntityV5;
import com.brabenia.associationassistant.model.ArticleHotDetailEntityV6;
import com.brabenia.associationassistant.model.ArticleHotDetailV1Entity;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.model.BaseDetailBean;
import com.brabenia.associationassistant.model.MemberAtricleCategory;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleApi {

    /**
     * Retrofit proxy created once in the constructor; every request method goes through it, so all
     * callers of the single instance share it.
     */
    private ArticleApiService articleApiService;

    /**
     * Touching SingletonHolder here makes the JVM initialize that class exactly once, on the first
     * call, so the proxy is built lazily and without explicit locking.
     */
    public static ArticleApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final ArticleApi INSTANCE = new ArticleApi();
    }

    /**
     * Private, so getInstance is the only way to obtain an instance; HttpConfig.getRetrofit() must
     * be usable by the time getInstance is first called, because the proxy is created here.
     */
    private ArticleApi() {
        articleApiService = HttpConfig.getRetrofit().create(ArticleApiService.class);
    }

    public void memberArticleCategoryList(Subscriber<MemberAtricleCategory> subscriber) {
        // The empty-string default keeps associationId non-null, which matters because it becomes
        // a Retrofit path value and Retrofit rejects a null path value.
        String associationId = SPUtils.getString("associationId", "");
        Observable<MemberAtricleCategory> observable = articleApiService.articleCategoryList(associationId)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * All nine values are forwarded as form fields in the same order; a null String argument is
     * left out of the form, while the primitive isArchitect is always sent.
     */
    public void userArticleSave(Subscriber<ArticleDetailModelV2> subscriber,
                                String title,
                                String content,
                                String categoryId,
                                String originate,
                                String author,
                                String coverPicture,
                                String articleDraftId,
                                String areaId,
                                boolean isArchitect) {
        Observable<ArticleDetailModelV2> observable = articleApiService.userArticleSave(title, content, categoryId, originate, author, coverPicture, articleDraftId, areaId, isArchitect)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    public void userArticleDraftSave(Subscriber<ArticleDetailModelV2> subscriber, String id, String jsonArticleData, String title, String coverPicture) {
        // Sends id, jsonArticleData, title and coverPicture as a form; a null id is dropped from
        // the body rather than sent empty.
        Observable<ArticleDetailModelV2> observable = articleApiService.userArticleDraftSave(id, jsonArticleData, title, coverPicture)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    public void userArticleDraftPage(Subscriber<PageEntiy<ArticleDetailModelV2>> subscriber, int pageNumber) {
        // pageNumber goes into the query string, and the payload is a PageEntiy page object rather
        // than a bare list.
        Observable<PageEntiy<ArticleDetailModelV2>> observable = articleApiService.userArticleDraftPage(pageNumber)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 用户文章草稿详情
     */
    public void userArticleDraftDetail(Subscriber<ArticleDraftModel> subscriber, String id) {
        // The draft id travels as a query parameter, and the payload is an ArticleDraftModel, not
        // the ArticleDetailModelV2 returned by the draft save.
        Observable<ArticleDraftModel> observable = articleApiService.userArticleDraftDetail(id)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }


    public void userArticle(Subscriber<PageEntiy<ArticleDetailModelV2>> subscriber, int pageNumber) {
        // Same paging shape as userArticleDraftPage but against /user/article/page.
        Observable<PageEntiy<ArticleDetailModelV2>> observable = articleApiService.userArticle(pageNumber)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }


    public void memberArticleList(Subscriber<List<ArticleDetailModelV2>> subscriber, String programId, int pageNumber) {
        String associationId = SPUtils.getString("associationId", "");
        // associationId is read from storage on each call; a null programId is dropped from the
        // query string.
        Observable<List<ArticleDetailModelV2>> observable = articleApiService.memberArticleList(associationId, programId, pageNumber)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 文章列表V2型接口
     *
     * @param categoryId
     * @param pageNumber
     * @param subscriber
     */
    public void getHotArticleList(Subscriber<List<ArticleHotDetailEntity>> subscriber, String categoryId, int pageNumber) {
        String areaId = SPUtils.getString("areaId", "");
        // Always calls the village V2 list, whatever Const.getVillage() returns, with an empty
        // name and the stored areaId; pageNumber + "" turns, for example, 2 into the text "2"
        // because the service fields are Strings.
        Observable<List<ArticleHotDetailEntity>> observable = articleApiService.articlevillageListV2(categoryId, areaId, "", pageNumber + "")
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 乡村文章列表V1型接口
     *
     * @param categoryId
     * @param pageNumber
     * @param subscriber
     */
    public void hotvillageArticleList(Subscriber<List<ArticleHotDetailV1Entity>> subscriber, String categoryId, int pageNumber) {
        String areaId = SPUtils.getString("areaId", "");
        // Village V1 endpoint with no name filter; its items are ArticleHotDetailV1Entity, not
        // ArticleHotDetailEntity.
        Observable<List<ArticleHotDetailV1Entity>> observable = articleApiService.hotvillageArticleList(categoryId, areaId, pageNumber + "")
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 文章列表V2型接口 网站
     *
     * @param categoryTreePath 频道id
     * @param pageNumber  页码
     * @param subscriber
     */
    public void loadArticleListV2(Subscriber<List<ArticleHotDetailEntity>> subscriber, String categoryTreePath, String name, int pageNumber) {
        String areaId = SPUtils.getString("areaId", "");
        // The endpoint is chosen per call: true posts to article/village/listV2, false to
        // article/listV2. Both take the same four fields and yield the same list type, so the
        // subscriber needs no branch of its own.
        if (Const.getVillage()) {
            Observable<List<ArticleHotDetailEntity>> observable = articleApiService.articlevillageListV2(categoryTreePath, areaId, name, pageNumber + "")
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        } else {
            Observable<List<ArticleHotDetailEntity>> observable = articleApiService.articleListV2(categoryTreePath, areaId, name, pageNumber + "")
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        }
    }

    /**
     * 乡村文章列表V5型接口
     *
     * @param categoryTreePath 频道id
     * @param pageNumber  页码
     * @param subscriber
     */
    public void loadArticleListV5(Subscriber<List<ArticleHotDetailEntityV5>> subscriber, String categoryTreePath, String name, int pageNumber) {
        String areaId = SPUtils.getString("areaId", "");
        // Village V5 list only, with no check of Const.getVillage().
        Observable<List<ArticleHotDetailEntityV5>> observable = articleApiService.articlevillageListV5(categoryTreePath, areaId, name, pageNumber + "")
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * Unlike the other list loaders, areaId comes from the caller instead of storage, and
     * pageNumber stays an int because indexV3News takes query parameters; note the argument order
     * is pageNumber, then areaId.
     */
    public void loadArticleListV6(Subscriber<List<ArticleHotDetailEntityV6>> subscriber,  int pageNumber,String areaId) {
        Observable<List<ArticleHotDetailEntityV6>> observable = articleApiService.indexV3News( pageNumber, areaId)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 文章列表V3型接口 网站
     *
     * @param categoryId 频道id
     * @param pageNumber 页码
     * @param subscriber
     */
    public void loadArticleListV3(Subscriber<List<ArticleHotDetailV1Entity>> subscriber, String categoryId, String name, int pageNumber) {
        String areaId = SPUtils.getString("areaId", "");
        // Same village/general split as loadArticleListV2, but over the V3 endpoints, whose items
        // are ArticleHotDetailV1Entity.
        if (Const.getVillage()) {
            Observable<List<ArticleHotDetailV1Entity>> observable = articleApiService.articlevillageListV3(categoryId, areaId, name, pageNumber + "")
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        } else {
            Observable<List<ArticleHotDetailV1Entity>> observable = articleApiService.articleListV3(categoryId, areaId, name, pageNumber + "")
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        }
    }

    /**
     * 文章列表 网站使用V2型接口（乡村版使用乡村V2型接口）
     *
     * @param categoryTreePath 频道id
     * @param pageNumber  页码
     * @param subscriber
     */
    public void loadArticleListV1(Subscriber<List<ArticleHotDetailEntity>> subscriber, String categoryTreePath, String name, int pageNumber) {
        String areaId = SPUtils.getString("areaId", "");
        // Sends the same requests as loadArticleListV2 for either value of Const.getVillage().
        if (Const.getVillage()) {
            Observable<List<ArticleHotDetailEntity>> observable = articleApiService.articlevillageListV2(categoryTreePath, areaId, name, pageNumber + "")
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        } else {
            // articleListV1 answers a page (ArticleListBean), not entities: the V2 list is the one of this type.
            Observable<List<ArticleHotDetailEntity>> observable = articleApiService.articleListV2(categoryTreePath, areaId, name, pageNumber + "")
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        }
    }


    /**
     * 文章列表V1型接口，不限地区
     *
     * @param categoryId
     * @param pageNumber
     * @param subscriber
     */
    public void loadArticleListV1NoArea(Subscriber<ArticleListBean> subscriber, String categoryId, String name, int pageNumber) {
        // Passes "" as areaId instead of the stored one and returns the whole ArticleListBean from
        // article/list.
        Observable<ArticleListBean> observable = articleApiService.articleListV1(categoryId, "", name, pageNumber + "")
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    public void articleDetail(Subscriber<BaseDetailBean<ArticleDetailModelV2>> subscriber, String articleId) {
        String associationId = SPUtils.getString("associationId", "");
        // appName comes from Const.getAppName(); after HttpResultFunc removes the outer envelope,
        // the article is still wrapped in BaseDetailBean.
        Observable<BaseDetailBean<ArticleDetailModelV2>> observable = articleApiService.articleDetail(associationId, articleId, Const.getAppName())
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    public Observable<Object> commentDelete(String id) {
        Observable<Object> observable = articleApiService.commentDeletePost(id)
                .map(new HttpResultFunc<>());
        // Nothing is sent until the caller subscribes to the returned Observable, and each new
        // subscription sends the request again.
        return toSubscribeV2(observable);
    }

    public void userArticleDelete(Subscriber<String> subscriber, String articleId) {
        // The server's answer to a delete arrives as a String payload.
        Observable<String> observable = articleApiService.userArticleDelete(articleId)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }


    public void articleDraftDelete(Subscriber<String> subscriber, String id) {
        // The id is posted under the form field id; see userArticleDraftDelete in the service.
        Observable<String> observable = articleApiService.userArticleDraftDelete(id)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }


    public void memberHotArticleList(Subscriber<List<ArticleHotDetailEntity>> subscriber, int pageNumber) {
        String associationId = SPUtils.getString("associationId", "");
        // Hot list for the stored association, served by GET /single/{associationId}/hot with
        // pageNumber as a query parameter.
        Observable<List<ArticleHotDetailEntity>> observable = articleApiService.memberHotArticleList(associationId, pageNumber)
                .map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取文章分类
     */
    public void categoryAritcleList(Subscriber<List<ArticleCategoryBean>> subscriber) {
        // Both branches yield List<ArticleCategoryBean>: true calls article/village/category_all,
        // false calls article/category.
        if (Const.getVillage()) {
            Observable<List<ArticleCategoryBean>> observable = articleApiService.articleCategoryVaillageList()
                    .map(new HttpResultFunc<>());

            toSubscribe(observable, subscriber);
        } else {
            Observable<List<ArticleCategoryBean>> observable = articleApiService.articleCategoryList()
                    .map(new HttpResultFunc<>());
            toSubscribe(observable, subscriber);
        }
    }


    public void scenicCategoryList(Subscriber<List<ArticleCategoryBean>> subscriber) {

        // No village branch: this always requests the scenic category list.
        Observable<List<ArticleCategoryBean>> observable = articleApiService.scenicCategoryList()
                .map(new HttpResultFunc<>());

        toSubscribe(observable, subscriber);
    }

    /**
     * Same scheduling as toSubscribe but without the subscribe call, so the caller controls when
     * the request starts and when it is cancelled.
     */
    private <T> Observable<T> toSubscribeV2(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Subscriber's type must match the mapped Observable, which is why every caller applies
     * HttpResultFunc before passing the Observable in.
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {

        // subscribeOn(io) runs the HTTP call and the map step on the IO pool, and
        // observeOn(mainThread) comes after map so that only the subscriber callbacks run on the
        // Android main thread. unsubscribeOn(io) moves cancellation work off the thread that
        // unsubscribes.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

}
