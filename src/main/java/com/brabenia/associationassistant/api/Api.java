/*
 * Wraps the app's HTTP endpoints in one shared Api object, obtained through getInstance, whose
 * public methods each send one request and hand back its payload. A method asks one of the two
 * Retrofit service proxies for an Observable<HttpResult<T>>, maps it through HttpResultFunc to an
 * Observable<T>, and then either subscribes the caller's Subscriber through toSubscribe or returns
 * the scheduled Observable (toSubscribeV2, toSubscribeReturn) for the caller to subscribe. Either
 * way the request runs on an RxJava IO thread and results arrive on the Android main thread. Many
 * methods also read shared state at call time: the current user id from UserModel, or the
 * association id and area id saved in SPUtils, so those values must be stored before the calls
 * that use them.
 */
package com.brabenia.associationassistant.api;

import cn.wildfire.chat.kit.ChatManagerHolder;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.SystemUtil;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.data.db.channel.ChannelEntity;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.model.AdModel;
import com.brabenia.associationassistant.model.AdTopsBean;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.model.AttentionDetailModel;
import com.brabenia.associationassistant.model.AttentionModel;
import com.brabenia.associationassistant.model.AutherModel;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentResultV1Model;
import com.brabenia.associationassistant.model.HomeIndexModel;
import com.brabenia.associationassistant.model.MessageModel;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.PayModel;
import com.brabenia.associationassistant.model.PhotoModel;
import com.brabenia.associationassistant.model.PhotosModel;
import com.brabenia.associationassistant.model.RegionsUploadModel;
import com.brabenia.associationassistant.model.ScenRouteDetail;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.model.ScenicHomeData;
import com.brabenia.associationassistant.model.ScenicModel;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.model.SearchHotBean;
import com.brabenia.associationassistant.model.SearchResult;
import com.brabenia.associationassistant.model.SellerModel;
import com.brabenia.associationassistant.model.ThirdAreaModel;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.model.UserCenter;
import com.brabenia.associationassistant.model.UserThirdModelEntity;
import com.brabenia.associationassistant.model.WelcomeBean;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.certificate.MyCertificateBean;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model;
import com.brabenia.associationassistant.ui.resources.ResourcesModel;
import com.brabenia.associationassistant.ui.splash.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求接口类（封装Retrofit请求，处理线程调度，返回Observable或直接subscribe）
 */
public class Api {

    /**
     * Retrofit proxy for the member, attention, comment, favourite, picture and consulting
     * endpoints; set once in the private constructor and never reassigned.
     */
    private LoginApiService loginApiService;
    /**
     * Retrofit proxy used by most other calls (scenic spots, search, login, areas, channels,
     * uploads); also exposed through getAllAssApiService.
     */
    private SingleAssociationApiService allAssApiService;

    /**
     * Returns the raw proxy, whose methods give Observable<HttpResult<T>> with no mapping and no
     * thread scheduling, so callers using it must add both themselves.
     */
    public SingleAssociationApiService getAllAssApiService() {
        return allAssApiService;
    }

    /**
     * Private so that the only instance is the one built by SingletonHolder; each proxy is
     * generated by Retrofit from its interface on the Retrofit object returned by
     * HttpConfig.getRetrofit().
     */
    private Api() {
        loginApiService = HttpConfig.getRetrofit().create(LoginApiService.class);
        allAssApiService = HttpConfig.getRetrofit().create(SingleAssociationApiService.class);
    }

    /**
     * The Observable from the proxy is cold: building it sends nothing, and the HTTP call starts
     * only when toSubscribe subscribes the caller's Subscriber.
     */
    public void scenicFindRouteDetail(Subscriber<ScenRouteDetail> subscriber, String routeId) {
        // routeId is forwarded unchanged. A failed request or a failure inside HttpResultFunc
        // reaches subscriber.onError on the main thread.
        Observable<HttpResult<ScenRouteDetail>> observable = allAssApiService.scenicFindRouteDetail(routeId);
        toSubscribe(observable.map(new HttpResultFunc<ScenRouteDetail>()), subscriber);
    }

    public void verifyCode(Subscriber<String> subscriber) {
        // The push service's device id is read at call time and sent as the only argument, so the
        // push SDK must be set up before this runs.
        Observable<HttpResult<String>> observable = allAssApiService.verifyCode(PushServiceFactory.getCloudPushService().getDeviceId());
        toSubscribe(observable.map(new HttpResultFunc<String>()), subscriber);
    }

    public void purchases(Subscriber<PageEntiy<SellerModel>> subscriber, String keyword) {
        Observable<HttpResult<PageEntiy<SellerModel>>> observable = allAssApiService.purchases();
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<SellerModel>>()), subscriber);
    }

    public void findSpotRecommendUsingGETV1(Subscriber<List<ScenicModel>> subscriber, String cityId) {
        Observable<HttpResult<List<ScenicModel>>> observable = allAssApiService.findSpotRecommendUsingGETV1(cityId);
        toSubscribe(observable.map(new HttpResultFunc<List<ScenicModel>>()), subscriber);
    }

    /**
     * Gives the list of ScenicSpotEntity for one scenic id. An empty list reaches onNext like any
     * other value.
     */
    public void scenicFindRoute(Subscriber<List<ScenicSpotEntity>> subscriber, String scenicId) {
        Observable<HttpResult<List<ScenicSpotEntity>>> observable = allAssApiService.scenicFindRoute(scenicId);
        toSubscribe(observable.map(new HttpResultFunc<List<ScenicSpotEntity>>()), subscriber);
    }

    /**
     * Goes through loginApiService, not allAssApiService, and sends no arguments.
     */
    public void userOauth(Subscriber<AutherModel> subscriber) {
        Observable<HttpResult<AutherModel>> observable = loginApiService.userOauth();
        toSubscribe(observable.map(new HttpResultFunc<AutherModel>()), subscriber);
    }

    /**
     * Maps the HttpResult<String> for userId down to the bare token string delivered to onNext.
     */
    public void userIMToken(String userId, Subscriber<String> subscriber) {
        Observable<HttpResult<String>> observable = loginApiService.userImToken(userId);
        toSubscribe(observable.map(new HttpResultFunc<String>()), subscriber);
    }

    public void userOauthUnbind(String type, Subscriber<AutherModel> subscriber) {
        Observable<HttpResult<AutherModel>> observable = loginApiService.userOauthUnbind(type);
        toSubscribe(observable.map(new HttpResultFunc<AutherModel>()), subscriber);
    }

    public void userLoginThirdPartyAccount(String mobile,String verifyCode, Subscriber<LoginModel> subscriber) {
        // Falls back to null when the chat manager cannot supply an id, so login still proceeds
        // without an IM client id.
        String clientId = null;
        try {
            // Any exception is caught here, including a NullPointerException when
            // ChatManagerHolder.gChatManager is not yet set, and the catch block leaves clientId
            // null.
            clientId = ChatManagerHolder.gChatManager.getClientId();
        } catch (Exception e) {
            e.printStackTrace();
            clientId = null;
        }
        // Besides the credentials, the request carries the chat client id (possibly null), the
        // push device id, the model string from SystemUtil and the fixed platform string
        // "ANDROID".
        Observable<HttpResult<LoginModel>> observable = allAssApiService.userLoginThirdPartyAccount(mobile,
                verifyCode, clientId, PushServiceFactory.getCloudPushService().getDeviceId(),SystemUtil.getSystemModel(), "ANDROID");
        toSubscribe(observable.map(new HttpResultFunc<LoginModel>()), subscriber);
    }

    public void userOauthBinding(String openId, String accessToken, String nickName, String avatar, String tag, Subscriber<UserThirdModelEntity> subscriber) {
        // All five third-party account values are forwarded in the same order they are received.
        Observable<HttpResult<UserThirdModelEntity>> observable = loginApiService.userOauthBinding(openId, accessToken, nickName, avatar, tag);
        toSubscribe(observable.map(new HttpResultFunc<UserThirdModelEntity>()), subscriber);
    }


    public void scenicDetail(Subscriber<ScenicDetailModel> subscriber, String id) {
        Observable<HttpResult<ScenicDetailModel>> observable = allAssApiService.scenicDetail(id);
        toSubscribe(observable.map(new HttpResultFunc<ScenicDetailModel>()), subscriber);
    }

    public void regionsUpload(Subscriber<VideoModel> subscriber, RegionsUploadModel entiy) {
        // The whole RegionsUploadModel is handed to the service as one argument; the response is
        // typed as a VideoModel.
        Observable<HttpResult<VideoModel>> observable = allAssApiService.regionsUpload(entiy);
        toSubscribe(observable.map(new HttpResultFunc<VideoModel>()), subscriber);
    }

    public void photos(Subscriber<PageEntiy<PhotoModel>> subscriber, int pageNo, String scenicId) {
        // Unlike the association list calls, pageNo is sent here as an int and is not turned into
        // a string.
        Observable<HttpResult<PageEntiy<PhotoModel>>> observable = allAssApiService.photos(pageNo, scenicId);
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<PhotoModel>>()), subscriber);
    }

    /**
     * 执行无参效果
     * @param subscriber
     */
    public void userScenicList(Subscriber<List<ScenicSpotEntity>> subscriber) {
        Observable<HttpResult<List<ScenicSpotEntity>>> observable = allAssApiService.userScenicList();
        toSubscribe(observable.map(new HttpResultFunc<List<ScenicSpotEntity>>()), subscriber);
    }

    /**
     * Returns the scheduled Observable instead of subscribing, so no delete request is sent until
     * the caller subscribes to it.
     */
    public Observable<ScenicDetailModel> userScenicDelete(String id) {
        Observable<HttpResult<ScenicDetailModel>> observable = allAssApiService.userScenicDelete(id);
        return toSubscribeV2(observable.map(new HttpResultFunc<ScenicDetailModel>()));
    }

    public void userScenicSave(Subscriber<ScenicSpotEntity> subscriber, String id, String spotName, String coverPicture, String latitude, String longitude, String spotType,String del,String intro, String istop) {
        // All nine strings, including del and istop, are passed straight through in parameter
        // order with no null checks or defaults.
        Observable<HttpResult<ScenicSpotEntity>> observable = allAssApiService.userScenicSave(id, spotName, coverPicture, latitude, longitude, spotType, del, intro, istop);
        toSubscribe(observable.map(new HttpResultFunc<ScenicSpotEntity>()), subscriber);
    }

    public void search(Subscriber<PageEntiy<SearchResult>> subscriber,String q, int selectValue) {
        // A fixed 0 is sent between the query text q and selectValue.
        Observable<HttpResult<PageEntiy<SearchResult>>> observable = allAssApiService.search(q,0,selectValue);
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<SearchResult>>()), subscriber);
    }

    /**
     * Like userScenicDelete, the caller must subscribe to the returned Observable; each
     * subscription sends a new request.
     */
    public Observable<List<SearchHotBean>> searchHotTop() {
        Observable<HttpResult<List<SearchHotBean>>> observable = allAssApiService.searchHotTop();
        return toSubscribeV2(observable.map(new HttpResultFunc<List<SearchHotBean>>()));
    }

    public void adIndex(Subscriber<List<AdTopsBean>> subscriber, String adType) {
        // adType chooses which ad list the server returns; the result is a plain List, not a page.
        Observable<HttpResult<List<AdTopsBean>>> observable = allAssApiService.adIndex(adType);
        toSubscribe(observable.map(new HttpResultFunc<List<AdTopsBean>>()), subscriber);
    }

    public void userVillageReceiveFind(Subscriber<AdTopsBean> subscriber, String userId) {
        Observable<HttpResult<AdTopsBean>> observable = allAssApiService.userVillageReceiveFind();
        toSubscribe(observable.map(new HttpResultFunc<AdTopsBean>()), subscriber);
    }


    public void townImpressionUpTimes(Subscriber<ScenicSpotEntity> subscriber, String id){
        // The type argument is fixed to "SCENIC"; typeUpTimes sends the same request with a type
        // chosen by the caller.
        Observable<HttpResult<ScenicSpotEntity>> observable = allAssApiService.townImpressionUpTimes(id, "SCENIC");
        toSubscribe(observable.map(new HttpResultFunc<ScenicSpotEntity>()), subscriber);
    }

    public void favoriteSaveOrCancel(Subscriber<ScenicSpotEntity> subscriber, String target, String kind) {
        // target and kind are forwarded unchanged; the response is typed as a ScenicSpotEntity.
        Observable<HttpResult<ScenicSpotEntity>> observable = allAssApiService.favoriteSaveOrCancel(target, kind);
        toSubscribe(observable.map(new HttpResultFunc<ScenicSpotEntity>()), subscriber);
    }


    public void mallBusiness(Subscriber<PageEntiy<AdTopsBean>> subscriber, String tags, int pageNo, int pageSize) {
        // pageNo and pageSize are sent as ints; tags is forwarded as given.
        Observable<HttpResult<PageEntiy<AdTopsBean>>> observable = allAssApiService.mallBusiness(tags, pageNo, pageSize);
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<AdTopsBean>>()), subscriber);
    }

    public void scenicFindBanner(Subscriber<ScenicHomeData> subscriber, String s) {
        Observable<HttpResult<ScenicHomeData>> observable = allAssApiService.scenicFindBanner(s);
        toSubscribe(observable.map(new HttpResultFunc<ScenicHomeData>()), subscriber);
    }

    public void scenicFndSpot(Subscriber<PageEntiy<ScenicModel>> subscriber, String associationId, int pageNo) {
        // Gets one page of ScenicModel for an association, with pageNo sent as an int.
        Observable<HttpResult<PageEntiy<ScenicModel>>> observable = allAssApiService.scenicFndSpot(associationId, pageNo);
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<ScenicModel>>()), subscriber);
    }

    /**
     * 搜索协会
     */
    public Observable<PageEntiy<AssociationBean>> associationListForArea(Subscriber<PageEntiy<AssociationBean>> subscriber, String provinceId, String cityId,int pageNo) {
        // The cityId argument goes into the slot that associationList fills with areaId, and the
        // slot before it gets "". The page number is turned into a string, so pageNo 3 is sent as
        // "3".
        Observable<HttpResult<PageEntiy<AssociationBean>>> observable = allAssApiService.associationListForArea(provinceId,"", cityId, pageNo + "");
        // toSubscribeReturn applies the usual scheduling and returns the Observable; the request
        // starts only when something subscribes to what this method returns.
        return toSubscribeReturn(observable.map(new HttpResultFunc<PageEntiy<AssociationBean>>()), subscriber);
    }

    public void associationList(Subscriber<PageEntiy<AssociationBean>> subscriber, String provinceId, String cityId,String areaId, int pageNo){
        // Uses the same endpoint as associationListForArea but fills all three area slots from the
        // caller's provinceId, cityId and areaId.
        Observable<HttpResult<PageEntiy<AssociationBean>>> observable = allAssApiService.associationListForArea(provinceId, cityId, areaId, pageNo + "");
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<AssociationBean>>()), subscriber);
    }

    //搜索乡村
    public void ruralList(Subscriber<PageEntiy<AssociationBean>> subscriber,String provinceId, String cityId,String areaId,String townId, int pageNo){
        // Adds townId as a fourth area level and sends pageNo as a string, for example 1 becomes
        // "1".
        Observable<HttpResult<PageEntiy<AssociationBean>>> observable = allAssApiService.ruralList(provinceId, cityId, areaId, townId, pageNo + "");
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<AssociationBean>>()), subscriber);
    }




    /**
     * 根据地区查村列表
     */
    public void townImpressionRural(Subscriber<PageEntiy<AssociationBean>> subscriber, String id, String aid,String channelId, int pageNo){
        // id, aid and channelId are forwarded in order, followed by the page number as a string.
        Observable<HttpResult<PageEntiy<AssociationBean>>> observable = allAssApiService.townImpressionRural(id, aid, channelId, pageNo + "");
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<AssociationBean>>()), subscriber);
    }
    public void villageVotePage(Subscriber<PageEntiy<AssociationBean>> subscriber,String cityId, String townid, String keyWord, int pageNo){
        // keyWord filters the voting list; pageNo + "" turns the int page into text, for example 2
        // becomes "2".
        Observable<HttpResult<PageEntiy<AssociationBean>>> observable = allAssApiService.villageVotePage(cityId, townid, keyWord, pageNo + "");
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<AssociationBean>>()), subscriber);
    }

    public void villageVoteSave(Subscriber<Integer> subscriber, String villageId) {
        // The Integer the server returns is delivered as is to onNext.
        Observable<HttpResult<Integer>> observable = allAssApiService.villageVoteSave(villageId);
        toSubscribe(observable.map(new HttpResultFunc<Integer>()), subscriber);
    }

    public void homeIndex(Subscriber<HomeIndexModel> subscriber, String areaId) {
        // areaId comes from the caller here, not from SPUtils as in reportCategorys.
        Observable<HttpResult<HomeIndexModel>> observable = allAssApiService.homeIndex(areaId);
        toSubscribe(observable.map(new HttpResultFunc<HomeIndexModel>()), subscriber);
    }

    /**
     * Takes no arguments and yields a list of AdModel.
     */
    public void homeMallAd(Subscriber<List<AdModel>> subscriber) {
        Observable<HttpResult<List<AdModel>>> observable = allAssApiService.homeMallAd();
        toSubscribe(observable.map(new HttpResultFunc<List<AdModel>>()), subscriber);
    }

    public void marketList(Subscriber<PageEntiy<AssociationBean>> subscriber, String provinceId, String cityId, String areaId, int pageNo) {
        // Same argument pattern as associationList: three area ids and the page number as a
        // string.
        Observable<HttpResult<PageEntiy<AssociationBean>>> observable = allAssApiService.marketList(provinceId, cityId, areaId, pageNo + "");
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<AssociationBean>>()), subscriber);
    }

    public void associationDetail(Subscriber<AssociationBean> subscriber, String associationId) {
        // Sends the app name from Const with the association id, then goes through toSubscribe1
        // instead of calling map directly.
        Observable<HttpResult<AssociationBean>> observable = allAssApiService.associationDetail(associationId, Const.getAppName());
        toSubscribe1(observable, subscriber);
    }

    /**
     * Helper that applies HttpResultFunc and hands the result to toSubscribe, so callers can pass
     * the unmapped Observable<HttpResult<T>>; only associationDetail uses it.
     */
    private <T> void toSubscribe1(Observable<HttpResult<T>> observable, Subscriber<T> subscriber) {
        toSubscribe(observable.map(new HttpResultFunc<T>()), subscriber);
    }

    public void feedback(String userId, String content, String name, Subscriber<Object> subscriber) {
        Observable<HttpResult<Object>> observable = allAssApiService.feedback(content, name, name, "  ", userId);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }

    public void memberCertificateList(Subscriber<List<MyCertificateBean>> subscriber) {
        String associationId = SPUtils.getString("associationId", "");
        Observable<HttpResult<List<MyCertificateBean>>> observable = loginApiService.certificateList();
        toSubscribe(observable.map(new HttpResultFunc<List<MyCertificateBean>>()), subscriber);
    }

    public void versionCheck(Subscriber<AppInfoBean> subscriber) {
        // Sends the platform string "android", the app name from Const and a fixed third string;
        // the AppInfoBean result describes the available version.
        Observable<HttpResult<AppInfoBean>> observable = allAssApiService.versionCode("android", Const.getAppName(), "xiaomi");
        toSubscribe(observable.map(new HttpResultFunc<AppInfoBean>()), subscriber);
    }


    public void mineMessageList(int pageNo, Subscriber<PageEntiy<MessageModel>> s) {
        // Personal message list; mineMassMessageList below has the same shape for the mass-message
        // endpoint.
        Observable<HttpResult<PageEntiy<MessageModel>>> observable = allAssApiService.mineMessageList(pageNo);
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<MessageModel>>()), s);
    }

    public void mineMassMessageList(int pageNo, Subscriber<PageEntiy<MessageModel>> s) {
        Observable<HttpResult<PageEntiy<MessageModel>>> observable = allAssApiService.mineMassMessageList(pageNo);
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<MessageModel>>()), s);
    }

    public void userRewardShare(String targeId, BaseSubscriber subscriber) {
        // Takes a BaseSubscriber, which toSubscribe must accept as a Subscriber<Object>; the
        // result is an untyped Object.
        Observable<HttpResult<Object>> observable = allAssApiService.userRewardShare(targeId);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }

    public void userShareCallbackSuccess(String header, String targeId, BaseSubscriber subscriber) {
        // header is passed through to the service as its first argument, ahead of the target id.
        Observable<HttpResult<Object>> observable = allAssApiService.userShareCallbackSuccess(header,targeId);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }

    public void reportCategorys(Subscriber<List<ArticleCategoryBean>> subscriber) {
        // The area id is read from SPUtils at call time and defaults to "" when none has been
        // saved.
        Observable<HttpResult<List<ArticleCategoryBean>>> observable = allAssApiService.reportCategory(SPUtils.getString("areaId", ""));
        toSubscribe(observable.map(new HttpResultFunc<List<ArticleCategoryBean>>()), subscriber);
    }

    public void loadReportList(Subscriber<ArticleListBean> subscriber, String categoryId, boolean hasImage, String orderType, int page) {
        // Reads the saved area id the same way as reportCategorys; hasImage is sent as a boolean
        // and page as a string, for example 4 becomes "4".
        Observable<HttpResult<ArticleListBean>> observable = allAssApiService.reportList(SPUtils.getString("areaId", ""), categoryId, hasImage, orderType, page + "");
        toSubscribe(observable.map(new HttpResultFunc<ArticleListBean>()), subscriber);
    }

    public void nextAreaList(Subscriber<ArrayList<AreaModel>> subscriber, String parentId) {
        // The result is typed as an ArrayList rather than a List, so subscribers get a mutable
        // ArrayList of AreaModel.
        Observable<HttpResult<ArrayList<AreaModel>>> observable = allAssApiService.nextAreaList(parentId);
        toSubscribe(observable.map(new HttpResultFunc<ArrayList<AreaModel>>()), subscriber);
    }

    public void smslogin(String mobile, String code, String areaId, String ambId, String addressId, Subscriber<LoginModel> subscriber) {
        String clientId = null;
        try {
            // Same fallback as in userLoginThirdPartyAccount: any failure while reading the chat
            // client id leaves it null instead of aborting the login.
            clientId = ChatManagerHolder.gChatManager.getClientId();
        } catch (Exception e) {
            e.printStackTrace();
            clientId = null;
        }
        // "ANDROID" is placed fourth, between areaId and ambId, and the chat client id goes last.
        Observable<HttpResult<LoginModel>> observable = allAssApiService.smslogin(mobile, code, areaId, "ANDROID", ambId, addressId, clientId);
        toSubscribe(observable.map(new HttpResultFunc<LoginModel>()), subscriber);
    }

    public void userLoginBindThirdPlatform(String mobile, String verifyCode, String verifyAccount, String accesstoken, String avatarUrl, String gender, String nickName, String openId, String unionid, String areaId, Subscriber<LoginModel> subscriber) {
        // The platform string "ANDROID" goes in the ninth position, between openId and unionid;
        // all other values are forwarded in order.
        Observable<HttpResult<LoginModel>> observable = allAssApiService.userLoginBindThirdPlatform(mobile, verifyCode, verifyAccount, accesstoken, avatarUrl, gender, nickName, openId, "ANDROID", unionid, areaId);
        toSubscribe(observable.map(new HttpResultFunc<LoginModel>()), subscriber);
    }

    public void login(Subscriber<LoginModel> subscriber, String userName, String password, String kind, String areaId, String addressId) {
        // Adds "ANDROID" and the app name from Const between kind and areaId.
        Observable<HttpResult<LoginModel>> observable = allAssApiService.login(userName, password, kind, "ANDROID", Const.getAppName(), areaId, addressId);
        toSubscribe(observable.map(new HttpResultFunc<LoginModel>()), subscriber);
    }

    public void forgetPassword(Subscriber<LoginModel> subscriber, String mobile, String verifyCode, String password) {
        // Calls the service's foragetPassword method with mobile, code and new password in that
        // order.
        Observable<HttpResult<LoginModel>> observable = allAssApiService.foragetPassword(mobile, verifyCode, password);
        toSubscribe(observable.map(new HttpResultFunc<LoginModel>()), subscriber);
    }

    public void registerUser(Subscriber<LoginModel> subscriber, String mobile, String verifyCode, String password, String areaId, String addressId) {
        // The push device id and "ANDROID" are appended after the caller's values, so the push SDK
        // must be ready before registration.
        Observable<HttpResult<LoginModel>> observable = allAssApiService.register(mobile, verifyCode, password, areaId, addressId, PushServiceFactory.getCloudPushService().getDeviceId(), "ANDROID");
        toSubscribe(observable.map(new HttpResultFunc<LoginModel>()), subscriber);
    }

    public void userManagerApplyNeedMsg(String associationId, Subscriber<Boolean> s) {
        // The current user id comes from UserModel at call time and is sent before the association
        // id.
        Observable<HttpResult<Boolean>> observable = allAssApiService.userManagerApplyNeedMsg(UserModel.getInstant().getCurrentUserId(), associationId);
        toSubscribe(observable.map(new HttpResultFunc<Boolean>()), s);
    }

    public void categoryList(Subscriber<List<ArticleCategoryBean>> subscriber) {
        Observable<HttpResult<List<ArticleCategoryBean>>> observable = allAssApiService.categoryList();
        toSubscribe(observable.map(new HttpResultFunc<List<ArticleCategoryBean>>()), subscriber);
    }

    public void townImpressionServiceType(Subscriber<List<TownServiceTypeModel>> subscriber){
        Observable<HttpResult<List<TownServiceTypeModel>>> observable = allAssApiService.townImpressionServiceType();
        toSubscribe(observable.map(new HttpResultFunc<List<TownServiceTypeModel>>()), subscriber);
    }

    /**
     * @param subscriber
     * @param type
     */
    public void allContactList(Subscriber<List<Contact>> subscriber, int type) {
        // The association id comes from SPUtils (default "") and type is sent as an int.
        String associationId = SPUtils.getString("associationId", "");
        Observable<HttpResult<List<Contact>>> observable = loginApiService.allContactList(associationId, type);
        toSubscribe(observable.map(new HttpResultFunc<List<Contact>>()), subscriber);
    }

    public void allMemberList(Subscriber<List<Contact>> subscriber) {
        // Same saved association id as allContactList, with no type filter.
        String associationId = SPUtils.getString("associationId", "");
        Observable<HttpResult<List<Contact>>> observable = loginApiService.allMemberList(associationId);
        toSubscribe(observable.map(new HttpResultFunc<List<Contact>>()), subscriber);
    }

    public void mineAssociationList(Subscriber<List<AssociationBean>> subscriber) {
        // Sends no arguments and returns the caller's associations as a List of AssociationBean.
        Observable<HttpResult<List<AssociationBean>>> observable = loginApiService.associationList();
        toSubscribe(observable.map(new HttpResultFunc<List<AssociationBean>>()), subscriber);
    }

    public void userCompleteInfo(Subscriber<LoginModel> subscriber, String password, String verifyCodeFlag, String userId, String headAddress, String name, String phone, String tags, String customSignature) {
        // All eight profile fields are forwarded in order; the response is a LoginModel.
        Observable<HttpResult<LoginModel>> observable = loginApiService.userCompleteInfo(password, verifyCodeFlag, userId, headAddress, name, phone, tags, customSignature);
        toSubscribe(observable.map(new HttpResultFunc<LoginModel>()), subscriber);
    }

    public void getCheckCode(Subscriber<Object> subscriber,String tag, String phone) {
        // tag and phone go to the verification-code endpoint in that order; the response body is
        // an untyped Object.
        Observable<HttpResult<Object>> observable = allAssApiService.getCheckCode(tag, phone);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }



    public void getCheckCodeV1(Subscriber<Object> subscriber,String client, String type,String mobile) {
        // The push device id is put between client and mobile, and type is moved to the last
        // position.
        Observable<HttpResult<Object>> observable = allAssApiService.getCheckCodeV1(client, PushServiceFactory.getCloudPushService().getDeviceId(), mobile, type);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }

    public void memberAnnounAssociation(Subscriber<ArticleListBean> subscriber, int page) {
        // Reads the saved association id and sends the page number as a string, for example 1
        // becomes "1".
        String associationId = SPUtils.getString("associationId", "");
        Observable<HttpResult<ArticleListBean>> observable = loginApiService.announcementList(associationId, page + "");
        toSubscribe(observable.map(new HttpResultFunc<ArticleListBean>()), subscriber);
    }

    public void memberProductSupplyDemand(Subscriber<ArticleListBean> subscriber, int page) {
        // Same pattern as memberAnnounAssociation but yields supply and demand articles for the
        // saved association.
        String associationId = SPUtils.getString("associationId", "");
        Observable<HttpResult<ArticleListBean>> observable = loginApiService.memberProductSupplyDemand(associationId, page + "");
        toSubscribe(observable.map(new HttpResultFunc<ArticleListBean>()), subscriber);
    }

    //我的协会->资源共享
    public void memberResourcesList(Subscriber<ResourcesModel> subscriber, int page) {
        // Saved association id plus the page as a string; the result is a ResourcesModel.
        String associationId = SPUtils.getString("associationId", "");
        Observable<HttpResult<ResourcesModel>> observable = loginApiService.resoucresList(associationId, page + "");
        toSubscribe(observable.map(new HttpResultFunc<ResourcesModel>()), subscriber);
    }

    /**
     * 会员详情
     *
     * @param memberId
     * @param subscriber
     */
    public void memberDetail(String memberId, Subscriber<MemberDetailV2Model.AssociationMemberBean> subscriber) {
        // memberId fills both of the first two arguments, followed by the app name from Const.
        Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> observable = loginApiService.memberDetail(memberId, memberId, Const.getAppName());
        toSubscribe(observable.map(new HttpResultFunc<MemberDetailV2Model.AssociationMemberBean>()), subscriber);
    }

    public void memberInfo(Subscriber<MemberDetailV2Model.AssociationMemberBean> subscriber) {
        // Sends no arguments and yields an AssociationMemberBean.
        Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> observable = loginApiService.memberInfo();
        toSubscribe(observable.map(new HttpResultFunc<MemberDetailV2Model.AssociationMemberBean>()), subscriber);
    }



    /**
     * 获取消息未读数
     */
    public void appPushRecordCount(Subscriber<UnReadMessageModel> subscriber){
        // When no user is logged in the method returns before building any request, so the
        // subscriber gets no onNext, onError or onCompleted; callers must not wait on it.
        if(!UserModel.getInstant().isLogin())
            return;
        // A fixed false is passed as the only argument.
        Observable<HttpResult<UnReadMessageModel>> observable = allAssApiService.appPushRecordCount(false);
        toSubscribe(observable.map(new HttpResultFunc<UnReadMessageModel>()), subscriber);
    }

    public void readForPost(Subscriber<String> subscriber){
        Observable<HttpResult<String>> observable = allAssApiService.readForPost();
        toSubscribe(observable.map(new HttpResultFunc<String>()), subscriber);
    }

    public void readFro(String id, Subscriber<String> subscriber){
        // id is forwarded unchanged; the server's reply is delivered as a string.
        Observable<HttpResult<String>> observable = allAssApiService.readFro(id);
        toSubscribe(observable.map(new HttpResultFunc<String>()), subscriber);
    }


    public void memberInfoUpdate(MemberDetailV2Model.AssociationMemberBean item,Subscriber<MemberDetailV2Model.AssociationMemberBean> subscriber) {
        // The eight fields are read from item at call time, so item must not be null or a
        // NullPointerException is thrown before any request is built.
        Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> observable =
                loginApiService.memberInfoUpdate(item.getName(),item.getCoverPicture(),item.getGender(),
                item.getAddress(),item.getAreaId(),item.getMobile(),item.getEmail(),item.getQq());
        toSubscribe(observable.map(new HttpResultFunc<MemberDetailV2Model.AssociationMemberBean>()), subscriber);
    }

    /**
     * 单一协会下会员详情
     *
     * @param subscriber
     * @param userId
     */
    public void singleAssMemberDetail(Subscriber<MemberDetailV2Model.AssociationMemberBean> subscriber, String userId) {
        String associationId = SPUtils.getString("associationId", "");
        // userId fills the first and third arguments, with the saved association id between them.
        Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> observable = loginApiService.singleAssMemberDetail(userId,associationId, userId);
        toSubscribe(observable.map(new HttpResultFunc<MemberDetailV2Model.AssociationMemberBean>()), subscriber);
    }

    //协会详情
    public void memberAssociationAbout(Subscriber<AssociationBean> subscriber) {
        String associationId = SPUtils.getString("associationId", "");
        // Uses the saved association id (default "") together with the app name from Const.
        Observable<HttpResult<AssociationBean>> observable = loginApiService.memberAssociationAbout(associationId,Const.getAppName());
        toSubscribe(observable.map(new HttpResultFunc<AssociationBean>()), subscriber);
    }

    public void userRoleType(Subscriber<String> subscriber) {
        // Sends no arguments; the role arrives as a plain string.
        Observable<HttpResult<String>> observable = allAssApiService.userRoleType();
        toSubscribe(observable.map(new HttpResultFunc<String>()), subscriber);
    }


    public void userVideoList(int page, Subscriber<PageEntiy<VideoModel>> subscriber) {
        // page is sent as an int; the result is a page of VideoModel.
        Observable<HttpResult<PageEntiy<VideoModel>>> observable = allAssApiService.userVideoList(page);
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<VideoModel>>()), subscriber);
    }

    public void consultingCommit(Subscriber<ConsultingModel> subscriber, String userId, String content, String godeType, String contactInformation, String name) {
        String source = SPUtils.getString("associationId", "");
        // The association id saved in SPUtils is sent as the source of the consultation. The caller
        // passes (title, nickname, mobile, email, content) in these five parameters.
        Observable<HttpResult<ConsultingModel>> observable = loginApiService.consultingCommit(source, userId, contactInformation, godeType, content, name);
        toSubscribe(observable.map(new HttpResultFunc<ConsultingModel>()), subscriber);
    }

    public void attentions(int pageNo, Subscriber<AttentionModel> s) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // The current user id is read from UserModel when the call is made, so it reflects whoever
        // is logged in at that moment.
        Observable<HttpResult<AttentionModel>> observable = loginApiService.attentions(currentUserId, pageNo);
        toSubscribe(observable.map(new HttpResultFunc<AttentionModel>()), s);
    }

    /**
     * 获取  盟主  或者 会员地址论坛 （帖子或者是） 列表
     *
     * @param targetId
     * @param orderValue
     * @param pageNo
     * @param subscriber
     */
    public void getAttentionDetail(String targetId, String orderValue, int pageNo, Subscriber<AttentionDetailModel> subscriber) {
        String userId = UserModel.getInstant().getCurrentUserId();
        // The service order is user id, orderValue, pageNo, targetId, which differs from this
        // method's parameter order.
        Observable<HttpResult<AttentionDetailModel>> oberver = loginApiService.attentionDetail(userId, orderValue, pageNo, targetId);
        toSubscribe(oberver.map(new HttpResultFunc<AttentionDetailModel>()), subscriber);
    }

    /**
     * 关注盟主或者是关注会员
     *
     * @param subscriber
     * @param targeId
     */
    public void attentionAddAction(String targeId, String kind, Subscriber<Object> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Sends the current user id, then kind, then the target id.
        Observable<HttpResult<Object>> observable = loginApiService.attentionAddAction(currentUserId, kind, targeId);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }

    /**
     * 取消关注盟主或者是关注会员
     *
     * @param targeId
     * @param kind
     * @param subscriber
     */
    public void attentionCancelAction(String targeId, String kind, Subscriber<Object> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Sends only kind and the target id, the same request that cancelAttentionAction below
        // sends.
        Observable<HttpResult<Object>> observable = loginApiService.canelAttentionAction(kind, targeId);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }

    public void cancelAttentionAction(String targeId, String kind, Subscriber<Object> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        Observable<HttpResult<Object>> observable = loginApiService.canelAttentionAction(kind, targeId);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }


    public void commentDetail(int pageNo, String id, Subscriber<CommentResultModel> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // The current user id goes first, then the comment id and the page number.
        Observable<HttpResult<CommentResultModel>> observable = loginApiService.commentDetail(currentUserId, id, pageNo);
        toSubscribe(observable.map(new HttpResultFunc<CommentResultModel>()), subscriber);
    }

    public void commentList(int pageNo, Subscriber<CommentResultModel> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Gets the comments that replied to the current user, one page at a time.
        Observable<HttpResult<CommentResultModel>> observable = loginApiService.commentList4reply(currentUserId, pageNo);
        toSubscribe(observable.map(new HttpResultFunc<CommentResultModel>()), subscriber);
    }


    public void saveComment(String comment, String id, String kind, String super_id, Subscriber<ConsultingModel> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Sent as current user id, target id, kind, super_id, then the comment text, unlike this
        // method's parameter order, which puts the comment first.
        Observable<HttpResult<ConsultingModel>> observable = loginApiService.saveCommit(currentUserId, id, kind, super_id, comment);
        toSubscribe(observable.map(new HttpResultFunc<ConsultingModel>()), subscriber);
    }

    public void commentList4ArticleV1(String targetId, String sort,int pageNo, Subscriber<PageEntiy<CommentResultV1Model>> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Takes the same arguments as commentList4Article but yields a PageEntiy of
        // CommentResultV1Model instead of a CommentResultModel.
        Observable<HttpResult<PageEntiy<CommentResultV1Model>>> observable = loginApiService.commentV1List(currentUserId, sort, targetId,pageNo);
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<CommentResultV1Model>>()), subscriber);
    }


    public void commentList4Article(String targetId,String sort,int pageNo, Subscriber<CommentResultModel> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Arguments are sent as current user id, sort, target id, page.
        Observable<HttpResult<CommentResultModel>> observable = loginApiService.commentList(currentUserId, sort, targetId,pageNo);
        toSubscribe(observable.map(new HttpResultFunc<CommentResultModel>()), subscriber);
    }


    public void commentCommit4Comment(String id, String comment, Subscriber<ConsultingModel> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // The comment text goes before the target comment id, the reverse of this method's
        // parameters.
        Observable<HttpResult<ConsultingModel>> observable = loginApiService.commentCommit4Comment(currentUserId, comment, id);
        toSubscribe(observable.map(new HttpResultFunc<ConsultingModel>()), subscriber);
    }


    public void videoFavorties(int page, Subscriber<FavortiesBean> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // All four favourites lists use one endpoint and differ only in the fixed kind: "video"
        // here, then "celebrity", "association" and "article".
        Observable<HttpResult<FavortiesBean>> observable = loginApiService.favortiesList(currentUserId, page, "video");
        toSubscribe(observable.map(new HttpResultFunc<FavortiesBean>()), subscriber);
    }

    public void celebrityFavorties(int page,Subscriber<FavortiesBean> subscriber){
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        Observable<HttpResult<FavortiesBean>> observable = loginApiService.favortiesList(currentUserId,page,"celebrity");
        toSubscribe(observable.map(new HttpResultFunc<FavortiesBean>()),subscriber);
    }

    public void associFavorties(int page,Subscriber<FavortiesBean> subscriber){
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        Observable<HttpResult<FavortiesBean>> observable = loginApiService.favortiesList(currentUserId,page,"association");
        toSubscribe(observable.map(new HttpResultFunc<FavortiesBean>()),subscriber);
    }

    public void articleFavorties(int page, Subscriber<FavortiesBean> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        Observable<HttpResult<FavortiesBean>> observable = loginApiService.favortiesList(currentUserId, page, "article");
        toSubscribe(observable.map(new HttpResultFunc<FavortiesBean>()), subscriber);
    }

    public void favortieVideo(String videoId, Subscriber<Object> subscriber) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Same request as favortie(videoId, "video", subscriber).
        Observable<HttpResult<Object>> observable = loginApiService.favortieSave(currentUserId, videoId,"video");
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }

    public void favortie(String targetId,String kind,Subscriber<Object> subscriber){
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // kind is forwarded unchanged, so this covers any favourite type the server accepts.
        Observable<HttpResult<Object>> observable = loginApiService.favortieSave(currentUserId,targetId, kind);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }

    public void favortieCancle(String targetId,String kind,Subscriber<Object> subscriber){
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Takes the same three arguments as favortieSave, sent to the cancel endpoint.
        Observable<HttpResult<Object>> observable = loginApiService.favortieCancle(currentUserId,targetId, kind);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), subscriber);
    }

    public void logout(String deviceId, Subscriber<String> subscriber) {
        // The device id comes from the caller here, whereas registration and login read it from
        // the push service themselves.
        Observable<HttpResult<String>> observable = allAssApiService.logout(deviceId);
        toSubscribe(observable.map(new HttpResultFunc<String>()), subscriber);
    }

    public void favortieAssociation(String targetId, Subscriber<Object> s) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Same request as favortie(targetId, "association", s).
        Observable<HttpResult<Object>> observable = loginApiService.favortieSave(currentUserId, targetId, "association");
        toSubscribe(observable.map(new HttpResultFunc<Object>()), s);
    }

    public void modifyPassword(String oldPassword, String confirmPassword, Subscriber<Object> s) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Sends the current user id with the old and confirmed passwords in that order.
        Observable<HttpResult<Object>> observable = loginApiService.modifyPassword(currentUserId, oldPassword, confirmPassword);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), s);
    }

    public void sendMessageToUser(Subscriber<Object> s, String targetId, String targetType, String nickName, String icon, String message, String kind) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // A fixed "apply" is inserted between message and kind; the other values are forwarded in
        // order.
        Observable<HttpResult<Object>> observable = loginApiService.sendMessage(currentUserId, targetId, targetType, nickName, icon, message, "apply", kind);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), s);
    }

    public void onlinephotos(int page, Subscriber<PhotosModel> s) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // The picture space is read for the current user, page by page.
        Observable<HttpResult<PhotosModel>> observable = loginApiService.pictureSpace(currentUserId, page);
        toSubscribe(observable.map(new HttpResultFunc<PhotosModel>()), s);
    }

    public void removePhoto(String id, Subscriber<Object> s) {
        String currentUserId = UserModel.getInstant().getCurrentUserId();
        // Deletes the picture with this id from the current user's picture space.
        Observable<HttpResult<Object>> observable = loginApiService.pictureDelete(currentUserId, id);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), s);
    }

    public void uploadPhoto(String path, String avatar, String message, Subscriber<Object> s) {
        // A null path is replaced by "" and a null avatar by "1" before the call, so the service
        // never gets null for those two; message is sent as given.
        if (path == null) {
            path = "";
        }
        if (avatar == null) {
            avatar = "1";
        }
        Observable<HttpResult<Object>> observable = loginApiService.pictureUPload(path, avatar, message);
        toSubscribe(observable.map(new HttpResultFunc<Object>()), s);
    }

    public void getMembers(Subscriber<List<Contact>> subscriber, int page) {
        String source = SPUtils.getString("associationId", "");
        // The saved association id is read into a variable named source and sent with the page as
        // an int.
        Observable<HttpResult<List<Contact>>> observable = loginApiService.members(source, page);
        toSubscribe(observable.map(new HttpResultFunc<List<Contact>>()), subscriber);
    }

    public void getChannelList(Subscriber<List<ChannelEntity>> subscriber){
        // Const.getVillage() chooses between the village channel list and the general channel
        // list; both use the saved area id and yield the same type.
        if(Const.getVillage()) {
            Observable<HttpResult<List<ChannelEntity>>> observable = allAssApiService.channelVillageList(SPUtils.getString("areaId",""));
            toSubscribe(observable.map(new HttpResultFunc<List<ChannelEntity>>()), subscriber);
        } else {
            Observable<HttpResult<List<ChannelEntity>>> observable = allAssApiService.channelList(SPUtils.getString("areaId",""));
            toSubscribe(observable.map(new HttpResultFunc<List<ChannelEntity>>()), subscriber);
        }
    }


    public void serviceCategoryList(Subscriber<List<ArticleCategoryBean>> s) {
        Observable<HttpResult<List<ArticleCategoryBean>>> observable = allAssApiService.serviceCategoryList();
        toSubscribe(observable.map(new HttpResultFunc<List<ArticleCategoryBean>>()), s);
    }

    /**
     * 分类协会
     *
     * @param s
     */
    public void assCategoryList(Subscriber<List<ArticleCategoryBean>> s) {
        Observable<HttpResult<List<ArticleCategoryBean>>> observable = allAssApiService.assCategory();
        toSubscribe(observable.map(new HttpResultFunc<List<ArticleCategoryBean>>()), s);
    }

    public void assFilterCount(String categoryId, String remark, String nature, String areaId, String membershipNumber, Subscriber<Integer> s) {
        // The five filters are forwarded unchanged and the server returns the matching count as an
        // Integer.
        Observable<HttpResult<Integer>> observable = allAssApiService.assFilterCount(categoryId, remark, nature, areaId, membershipNumber);
        toSubscribe(observable.map(new HttpResultFunc<Integer>()), s);
    }

    public void associationFilterList(String categoryId, String remark, String spaceAllocationBoolean, String nature, String areaId, String membershipNumber, String villageFill, int page, Subscriber<PageEntiy<AssociationBean>> s) {
        // Takes the same filters as assFilterCount plus spaceAllocationBoolean, villageFill and
        // the page, sent as an int.
        Observable<HttpResult<PageEntiy<AssociationBean>>> observable = allAssApiService.assFilterList(categoryId, remark, spaceAllocationBoolean, nature, areaId, membershipNumber, villageFill, page);
        toSubscribe(observable.map(new HttpResultFunc<PageEntiy<AssociationBean>>()), s);
    }

    public void useridToBusinessId(String userId, Subscriber<String> s) {
        // Maps a user id to a business id string.
        Observable<HttpResult<String>> observable = allAssApiService.useridToBusinessId(userId);
        toSubscribe(observable.map(new HttpResultFunc<String>()), s);
    }

    public void uptoken(String bucket, String key, Subscriber<String> subscriber) {
        // bucket and key are forwarded; the upload token arrives as a string.
        Observable<HttpResult<String>> observable = allAssApiService.upToken(bucket,key);
        toSubscribe(observable.map(new HttpResultFunc<String>()), subscriber);
    }

    /**
     * 视频上传
     * @param subscriber
     * @param videoModel
     */
    public void upVideo(Subscriber<VideoModel> subscriber, VideoModel videoModel) {
        // The whole VideoModel is passed to the service, and the stored VideoModel comes back.
        Observable<HttpResult<VideoModel>> observable = allAssApiService.upVideo(videoModel);
        toSubscribe(observable.map(new HttpResultFunc<VideoModel>()), subscriber);
    }


    public void areaFindHot(Subscriber<List<AreaModel>> subscriber) {
        // Takes no arguments and yields a list of AreaModel.
        Observable<HttpResult<List<AreaModel>>> observable = allAssApiService.areaFindHot();
        toSubscribe(observable.map(new HttpResultFunc<List<AreaModel>>()), subscriber);
    }

    public void wxAppUsingPOST(String orderId, Subscriber<PayModel> subscriber) {
        // orderId is the only argument; the PayModel result holds the values for the payment step.
        Observable<HttpResult<PayModel>> observable = allAssApiService.wxAppUsingPOST(orderId);
        toSubscribe(observable.map(new HttpResultFunc<PayModel>()), subscriber);
    }

    public void areaLikeName(String provinceId, String cityId, String name, Subscriber<AreaModel> s) {
        // Finds one AreaModel by name within a province and a city.
        Observable<HttpResult<AreaModel>> observable = allAssApiService.areaLikeName(provinceId, cityId, name);
        toSubscribe(observable.map(new HttpResultFunc<AreaModel>()), s);
    }

    public void findLikeFullName(String cityNames, Subscriber<List<AreaModel>> s) {
        // cityNames is sent as one string and may match several AreaModel entries, hence the List
        // result.
        Observable<HttpResult<List<AreaModel>>> observable = allAssApiService.findLikeFullName(cityNames);
        toSubscribe(observable.map(new HttpResultFunc<List<AreaModel>>()), s);
    }

    public void areaLocationAreaMore(String provinceName, String cityName, String areaName, Subscriber<ThirdAreaModel> s) {
        // Takes area names rather than ids, for all three levels.
        Observable<HttpResult<ThirdAreaModel>> observable = allAssApiService.areaLocationAreaMore(provinceName, cityName, areaName);
        toSubscribe(observable.map(new HttpResultFunc<ThirdAreaModel>()), s);
    }

    /**
     * Returns the scheduled Observable, so the caller controls when the request is sent and can
     * combine it with other streams.
     */
    public Observable<UserCenter> userCenter() {
        Observable<HttpResult<UserCenter>> observable = loginApiService.userCenter();
        return toSubscribeV2(observable.map(new HttpResultFunc<UserCenter>()));
    }

    /**
     * Same returning style as userCenter; every subscription sends a new request.
     */
    public Observable<VideoModel> reportDetail(String articleId) {
        Observable<HttpResult<VideoModel>> observable = allAssApiService.reportDetail(articleId);
        return toSubscribeV2(observable.map(new HttpResultFunc<VideoModel>()));
    }

    public Observable<List<WelcomeBean>> adWelcome(){
        Observable<HttpResult<List<WelcomeBean>>> observable = allAssApiService.adWelcome();
        // Returned rather than subscribed so that the caller decides when to fetch and how to
        // handle the list.
        return toSubscribeV2(observable.map(new HttpResultFunc<List<WelcomeBean>>()));
    }

    /**
     * 获取七牛token
     */
    public void qiniuToken(Subscriber<String> subscriber){
        // Sends no arguments; the token arrives as a string and is delivered on the main thread.
        Observable<HttpResult<String>> observable = allAssApiService.qiniuTokenStrV1();
        toSubscribe(observable.map(new HttpResultFunc<String>()), subscriber);
    }


    /**
     * 按类型上报目标的次数
     * @param subscriber
     * @param id
     * @param typeas
     */
    public void typeUpTimes(Subscriber<ScenicSpotEntity> subscriber,String id, String typeas){
        // With typeas "SCENIC" this sends exactly what townImpressionUpTimes sends for the same
        // id.
        Observable<HttpResult<ScenicSpotEntity>> observable = allAssApiService.townImpressionUpTimes(id,typeas);
        toSubscribe(observable.map(new HttpResultFunc<ScenicSpotEntity>()), subscriber);
    }

    /**
     * The JVM initializes SingletonHolder only once, on its first use here, so every caller shares
     * one Api and its two proxies.
     */
    public static Api getInstance() {
        return Api.SingletonHolder.INSTANCE;
    }


    /**
     * Shared final step for most public methods: sets the threads and subscribes, which starts the
     * HTTP request right away.
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        // subscribeOn puts the network call on the IO pool, unsubscribeOn runs cancellation there
        // too, and observeOn moves onNext, onError and onCompleted to the main thread so
        // subscribers can update views.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same threading as toSubscribe but returns the Observable unsubscribed, used by the methods
     * that return Observables.
     */
    private <T> Observable<T> toSubscribeV2(Observable<T> observable){
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies the same threading as toSubscribeV2 and returns the Observable; only a later
     * subscription to it sends the request.
     */
    private <T> Observable<T> toSubscribeReturn(Observable<T> observable, Subscriber<T> subscriber) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建对象使用
     */
    private static class SingletonHolder {
        /**
         * Built on first access to SingletonHolder, which runs the private constructor that
         * creates both service proxies.
         */
        private static final Api INSTANCE = new Api();
    }

}
