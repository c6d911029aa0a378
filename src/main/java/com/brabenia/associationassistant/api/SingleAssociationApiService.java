package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.data.db.channel.ChannelEntity;
import com.brabenia.associationassistant.model.AdModel;
import com.brabenia.associationassistant.model.AdTopsBean;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.model.HomeIndexModel;
import com.brabenia.associationassistant.model.MessageModel;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.PayModel;
import com.brabenia.associationassistant.model.PhotoModel;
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
import com.brabenia.associationassistant.model.WelcomeBean;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;
import com.brabenia.associationassistant.ui.splash.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SingleAssociationApiService {

    //获取筛选组织列表
    @GET("/association/list/v1")
    Observable<HttpResult<PageEntiy<AssociationBean>>> assFilterList(@Query("name") String name,
                                                                     @Query("serviceTypeId") String serviceTypeId,
                                                                     @Query("categoryId") String categoryId,
                                                                     @Query("nature") String nature,
                                                                     @Query("startDate") String startDate,
                                                                     @Query("endDate") String endDate,
                                                                     @Query("areaId") String areaId,
                                                                     @Query("pageNumber") int pageNumber);

    //获取组织类别
    @GET("/association/category")
    Observable<HttpResult<List<ArticleCategoryBean>>> assCategory();

    //获取筛选 组织数量
    @GET("/association/count/v1")
    Observable<HttpResult<Integer>> assFilterCount(@Query("serviceTypeId") String serviceTypeId,
                                                   @Query("categoryId") String categoryId,
                                                   @Query("startDate") String startDate,
                                                   @Query("endDate") String endDate,
                                                   @Query("areaId") String areaId);

    //组织列表
    @FormUrlEncoded
    @POST("/association/list")
    Observable<HttpResult<PageEntiy<AssociationBean>>> associationListForArea(@Field("areaTreePath") String areaTreePath,
                                                                      @Field("categoryTreePath") String categoryTreePath,
                                                                      @Field("name") String name,
                                                                              @Field("pageNumber") String pageNumber);

    //村居列表
    @FormUrlEncoded
    @POST("/association/rural")
    Observable<HttpResult<PageEntiy<AssociationBean>>> ruralList(@Field("villageType") String villageType,
                                                                              @Field("areaTreePath") String areaTreePath,
                                                                              @Field("categoryTreePath") String categoryTreePath,
                                                                              @Field("name") String name,
                                                                              @Field("pageNumber") String pageNumber);
    //商家列表
    @FormUrlEncoded
    @POST("association/squares")
    Observable<HttpResult<PageEntiy<AssociationBean>>> marketList(@Field("areaTreePath") String areaTreePath,
                                                                  @Field("categoryTreePath") String categoryTreePath,
                                                                  @Field("name") String name,
                                                                  @Field("pageNumber") String pageNumber);

    //组织详情
    @GET("association/detail")
    Observable<HttpResult<AssociationBean>> associationDetail(@Query("associationId") String associationId, @Query("appName") String appName);

    //登录
    @FormUrlEncoded
    @POST("/login/v1")
    Observable<HttpResult<LoginModel>> login(@Field("mobile") String userName,
                                             @Field("password") String password,
                                             @Field("deviceToken") String deviceToken,
                                             @Field("deviceType") String deviceType,
                                             @Field("appName") String appName,
                                             @Field("modelNumber") String modelNumber,
                                             @Field("cid") String cid);

    //用户第三方登录
    @FormUrlEncoded
    @POST("/login/thirdPartyAccount")
    Observable<HttpResult<LoginModel>> userLoginThirdPartyAccount(@Field("thirdParty") String thirdParty,
                                                                  @Field("openId") String openId,
                                                                  @Field("cid") String cid,
                                                                  @Field("deviceToken") String deviceToken,
                                                                  @Field("modelNumber") String modelNumber,
                                                                  @Field("deviceType") String deviceType);
    //用户第三方登录绑定用户信息
    @FormUrlEncoded
    @POST("/login/thirdAccount/withoutBind")
    Observable<HttpResult<LoginModel>> userLoginBindThirdPlatform(@Field("mobile") String mobile,
                                                                  @Field("password") String password,
                                                                  @Field("openId") String openId,
                                                                  @Field("thirdParty") String thirdParty,
                                                                  @Field("nickName") String nickName,
                                                                  @Field("photo") String photo,
                                                                  @Field("address") String address,
                                                                  @Field("deviceToken") String deviceToken,//设备号
                                                                  @Field("deviceType") String deviceType,//设备类型
                                                                  @Field("modelNumber") String modelNumber,
                                                                  @Field("sn") String sn);
    //手机快捷登录
    @FormUrlEncoded
    @POST("/login/smsCode")
    Observable<HttpResult<LoginModel>> smslogin(@Field("mobile") String userName,
                                                @Field("smsCode") String password,
                                                @Field("deviceToken") String deviceToken,
                                                @Field("deviceType") String deviceType,
                                                @Field("modelNumber") String modelNumber,
                                                @Field("sn") String sn,
                                                @Field("cid") String cid);

    //注册
    @FormUrlEncoded
    @POST("/register")
    Observable<HttpResult<LoginModel>> register(@Field("mobile") String mobile,
                                                @Field("password") String password,
                                                @Field("captcha") String captcha,
                                                @Field("code") String code,
                                                @Field("cid") String cid,
                                                @Field("deviceToken") String deviceToken,
                                                @Field("deviceType") String deviceType);

    //忘记密码
    @FormUrlEncoded
    @POST("/password/find/mobile")
    Observable<HttpResult<LoginModel>> foragetPassword(@Field("mobile") String phone,
                                                       @Field("password")String password,
                                                       @Field("captcha")String captcha);

    //图形验证码
    @GET("/verify/code")
    Observable<HttpResult<String>> verifyCode(@Query("deviceToken") String deviceToken);


    //发送短信(带图形验证码)
    @FormUrlEncoded
    @POST("/sms/v1")
    Observable<HttpResult<Object>> getCheckCodeV1(@Field("mobile") String mobile,
                                          @Field("deviceToken") String deviceToken,
                                          @Field("verifyCode") String verifyCode,
                                          @Field("smsType") String smsType);

    //发送短信
    @FormUrlEncoded
    @POST("/sms")
    Observable<HttpResult<Object>> getCheckCode(@Field("mobile") String mobile,
                                        @Field("smsType") String smsType);


    //设备登记获取的设备token
    @FormUrlEncoded
    @POST("/userAppDeviceToken/up")
    Observable<HttpResult<String>> upToken(@Field("deviceToken") String deviceToken,
                                           @Field("deviceType") String deviceType);

    /**
     * 首页模块数据
     */
    @GET("/index/v3")
    Observable<HttpResult<HomeIndexModel>> homeIndex(@Query("areaId") String areaId);

    /**
     * 商城中部广告
     */
    @GET("/ad/mall/mid")
    Observable<HttpResult<List<AdModel>>> homeMallAd();


    //获取文章类别
    @GET("/article/category_all")
    Observable<HttpResult<List<ChannelEntity>>> channelList(@Query("areaId") String areaId);

    //获取村级文章类别
    @GET("/article/village/category")
    Observable<HttpResult<List<ChannelEntity>>> channelVillageList(@Query("areaId") String areaId);

    //推荐景点
    @GET("/scenic/findSpot/recommend/v1")
    Observable<HttpResult<List<ScenicModel>>> findSpotRecommendUsingGETV1(@Query("areaId") String areaId);



    //自媒体报道类别
    @GET("/report/category")
    Observable<HttpResult<List<ArticleCategoryBean>>> reportCategory(@Query("areaId") String areaId);

    //自媒体信息列表
    @GET("report/list")
    Observable<HttpResult<ArticleListBean>> reportList(@Query("areaId") String areaId,
                                                       @Query("categoryTreePath") String categoryTreePath,
                                                       @Query("isPay") boolean isPay,
                                                       @Query("name") String name,
                                                       @Query("pageNumber") String pageNumber);


    //自媒体村级报道类别
    @GET("/report/village/category")
    Observable<HttpResult<List<ArticleCategoryBean>>> reportvillageCategory(@Query("areaId") String areaId);

    //自媒体村级信息列表
    @GET("report/village/list")
    Observable<HttpResult<ArticleListBean>> reportvillageList(@Query("areaId") String areaId,
                                                              @Query("categoryTreePath") String categoryTreePath,
                                                              @Query("isPay") boolean isPay,
                                                              @Query("name") String name,
                                                              @Query("pageNumber") String pageNumber);



    //景区轮播
    @GET("/scenic/findBanner")
    Observable<HttpResult<ScenicHomeData>> scenicFindBanner(@Query("areaId") String areaId);
    //旅游路线
    @GET("/scenic/findRoute")
    Observable<HttpResult<List<ScenicSpotEntity>>> scenicFindRoute(@Query("areaId") String areaId);
    //景点分页
    @GET("/scenic/findSpot/v1")
    Observable<HttpResult<PageEntiy<ScenicModel>>> scenicFndSpot(@Query("areaId") String areaId,@Query("pageNumber") int pageNumber);
    //搜索
    @GET("/search")
    Observable<HttpResult<PageEntiy<SearchResult>>> search(@Query("name") String name,
                                                             @Query("sortField") int  sortField,
                                                             @Query("pageNumber") int pageNumber);
    //热门搜索置顶
    @GET("/search/hot/top")
    Observable<HttpResult<List<SearchHotBean>>> searchHotTop();






    //旅游路线详情
    @GET("/scenic/findRouteDetail")
    Observable<HttpResult<ScenRouteDetail>> scenicFindRouteDetail(@Query("scenicRouteId") String scenicRouteId);


    //景点详情
    @GET("/scenic/spotDetail")
    Observable<HttpResult<ScenicDetailModel>> scenicDetail(@Query("scenicSpotId") String scenicSpotId);


    //根据地名搜索地区
    @FormUrlEncoded
    @POST("/area/findLikeFullName")
    Observable<HttpResult<List<AreaModel>>> findLikeFullName(@Field("areaName") String areaName);

    //根据地域id获取下级地域
    @FormUrlEncoded
    @POST("/area/next/v1")
    Observable<HttpResult<ArrayList<AreaModel>>> nextAreaList(@Field("areaId") String areaId);


    //商城：获取分类
    @GET("/association/service/type")
    Observable<HttpResult<List<ArticleCategoryBean>>> serviceCategoryList();

    //商家分类
    @POST("/business/category")
    Observable<HttpResult<List<ArticleCategoryBean>>> categoryList();

    //退出登录
    @FormUrlEncoded
    @POST("/logout")
    Observable<HttpResult<String>> logout(@Field("deviceToken")String deviceToken);



    //村级商家分页列表
    @GET("/mall/business/village")
    Observable<HttpResult<PageEntiy<AdTopsBean>>> mallBusiness(@Query("areaTreePath") String areaTreePath,
                                                               @Query("pageNumber") int pageNumber,
                                                               @Query("pageSize") int pageSize);



    //根据区县、城市、乡镇名称匹配地区
    @GET("/area/likeName")
    Observable<HttpResult<AreaModel>> areaLikeName(@Query("district") String district,
                                                   @Query("city") String city,
                                                   @Query("township") String township);

    //获取定位对应的各级地区
    @GET("/area/locationAreaMore")
    Observable<HttpResult<ThirdAreaModel>> areaLocationAreaMore(@Query("district") String district,
                                                                @Query("city") String city,
                                                                @Query("township") String township);
    //热门地区
    @POST("/area/findHot")
    Observable<HttpResult<List<AreaModel>>> areaFindHot();

    //上传视频

    @POST("/user/video/save")
    Observable<HttpResult<VideoModel>> upVideo(@Body VideoModel videoMode);

    //视频列表
    @GET("/user/video/list")
    Observable<HttpResult<PageEntiy<VideoModel>>> userVideoList(@Query("pageNumber") int pageNumber);

    //报道详情

    @GET("/report/detail")
    Observable<HttpResult<VideoModel>> reportDetail(@Query("id") String id);

    //区域景点批量上传
    @POST("/region/spot/batch/add")
    Observable<HttpResult<VideoModel>> regionsUpload(@Body RegionsUploadModel upLoadMoel);


    //意见反馈接口
    @FormUrlEncoded
    @POST("single/8aad34815e30bc6c015e3110f5400007/consultative/save")
    Observable<HttpResult<Object>> feedbackHSS(@Field("content") String content,
                                         @Field("email") String email,
                                         @Field("mobile") String mobile,
                                         @Field("nickName") String nickName,
                                         @Field("title") String title);


    //组织意见反馈接口
    @FormUrlEncoded
    @POST("single/8aad34815e30bc6c015e3110f5400007/consultative/save")
    Observable<HttpResult<Object>> feedbackAssociation(@Field("content") String content,
                                         @Field("email") String email,
                                         @Field("mobile") String mobile,
                                         @Field("nickName") String nickName,
                                         @Field("title") String title);


    //意见反馈接口
    @FormUrlEncoded
    @POST("consultative/save")
    Observable<HttpResult<Object>> feedback(@Field("content")String content,
                                            @Field("email")String email,
                                            @Field("mobile")String mobile,
                                            @Field("nickName")String nickName,
                                            @Field("title")String title);

    //用户收藏取消
    @FormUrlEncoded
    @POST("/favorite/saveOrCancel")
    Observable<HttpResult<ScenicSpotEntity>> favoriteSaveOrCancel(@Field("favoriteId") String favoriteId,
                                                                  @Field("favoriteType") String favoriteType);
    //村居投票
    @GET("/village/vote/save")
    Observable<HttpResult<Integer>> villageVoteSave(@Query("domain") String domain);

    //便民信息
    @GET("/convenience")
    Observable<HttpResult<PageEntiy<AssociationBean>>> convenience(
                                                            @Query("areaId") String areaId,
                                                           @Query("categoryId") String categoryId,
                                                           @Query("pageNumber") int pageNumber);

    //便民信息村
    @GET("/convenience/village")
    Observable<HttpResult<PageEntiy<AssociationBean>>> convenienceVillage(
                                                                  @Query("areaId") String areaId,
                                                           @Query("categoryId") String categoryId,
                                                           @Query("pageNumber") int pageNumber);


    //分享成功回传
    @FormUrlEncoded
    @POST("/user/share/callback/success")
    Observable<HttpResult<Object>> userShareCallbackSuccess(@Field("thirdParty") String thirdParty,@Field("url") String url);
    //分享奖励
    @GET("/user/reward/share")
    Observable<HttpResult<Object>> userRewardShare(@Query("thirdParty") String thirdParty);
    //组织管理员申请是否需要提示
    @GET("/user/managerApply/needMsg")
    Observable<HttpResult<Boolean>> userManagerApplyNeedMsg(@Query("userId") String userId,@Query("areaId") String areaId);
    //用户角色类型
    @POST("/user/roleType")
    Observable<HttpResult<String>> userRoleType();
    //用户ID转换为单位ID
    @GET("/unit/id_transformation")
    Observable<HttpResult<String>> useridToBusinessId(@Query("userId") String userId);

    //检查新版本
    @GET("/app/version/check/new")
    Observable<HttpResult<AppInfoBean>> versionCode(@Query("versionType") String versionType,@Query("name") String name,@Query("channel") String channel);




    //村居投票分页
    @GET("/village/vote/page")
    Observable<HttpResult<PageEntiy<AssociationBean>>> villageVotePage(@Query("areaId")String areaId,
                                                                      @Query("serviceTypeId") String serviceTypeId,
                                                                      @Query("name") String name,
                                                                      @Query("pageNumber") String pageNumber);


    //查询镇印象服务类型
    @GET("/town/impression/serviceType")
    Observable<HttpResult<List<TownServiceTypeModel>>> townImpressionServiceType();

    //镇印象
    @GET("/town/impression/rural")
    Observable<HttpResult<PageEntiy<AssociationBean>>> townImpressionRural(@Query("areaId") String areaId,
                                                                                  @Query("serviceTypeId") String serviceTypeId,
                                                                                  @Query("name") String name,
                                                                                  @Query("pageNumber") String pageNumber);


    //镇印象点赞
    @FormUrlEncoded
    @POST("/town/impression/upTimes")
    Observable<HttpResult<ScenicSpotEntity>> townImpressionUpTimes(@Field("id") String id,
                                                                   @Field("type") String type);


    //获取七牛上传token
    @GET("/qiniu/tokenStr/v1")
    Observable<HttpResult<String>> qiniuTokenStrV1();


    //采购信息列表
    @GET("/mall/purchase/information/list")
    Observable<HttpResult<PageEntiy<SellerModel>>> purchases();

    //图片空间
    @GET("/user/pictureSpace")
    Observable<HttpResult<PageEntiy<PhotoModel>>> photos(@Query("pageNumber") int pageNumber,
                                                         @Query("name") String name);

    //阅读消息   /user/appPushRecord/readFro?id=
    @GET("/user/appPushRecord/readFro")
    Observable<HttpResult<String>> readFro(@Query("id") String id);

    //阅读消息   /user/appPushRecord/readForPost
    @GET("/user/appPushRecord/readForPost")
    Observable<HttpResult<String>> readForPost();

    //消息列表 /user/appPushRecord/findPageByUser
    @GET("/user/appPushRecord/findPageByUser")
    Observable<HttpResult<PageEntiy<MessageModel>>> mineMessageList(@Query("pageNumber") int pageNumber);

    //未读消息数量 /user/appPushRecord/count
    @GET("/user/appPushRecord/count")
    Observable<HttpResult<UnReadMessageModel>> appPushRecordCount(@Query("read") boolean read);



    //群发消息列表 /user/appPushRecord/findMass
    @GET("/user/appPushRecord/findMass")
    Observable<HttpResult<PageEntiy<MessageModel>>> mineMassMessageList(@Query("pageNumber") int pageNumber);




    //查询用户村头条的首页信息
    @GET("/user/village/receive/find")
    Observable<HttpResult<AdTopsBean>> userVillageReceiveFind();

    //删除场所
    @FormUrlEncoded
    @POST("/user/scenic/delete")
    Observable<HttpResult<ScenicDetailModel>> userScenicDelete(@Field("id") String id);

    //新增或修改场所
    @FormUrlEncoded
    @POST("/user/scenic/save")
    Observable<HttpResult<ScenicSpotEntity>> userScenicSave(@Field("name") String name,
                                                            @Field("categoryId") String categoryId,
                                                            @Field("content") String content,
                                                            @Field("sortNo") String sortNo,
                                                            @Field("areaId") String areaId,
                                                            @Field("address") String address,
                                                            @Field("longitude") String longitude,
                                                            @Field("latitude") String latitude,
                                                            @Field("coverPictures") String coverPictures);

    //查询用户场所
    @GET("/user/scenic/list")
    Observable<HttpResult<List<ScenicSpotEntity>>> userScenicList();

    //微信APP支付
    @FormUrlEncoded
    @POST("/user/pay/wxApp")
    Observable<HttpResult<PayModel>> wxAppUsingPOST(@Field("tradingOrderNo") String tradingOrderNo);

    //首页广告
    @GET("/ad/index")
    Observable<HttpResult<List<AdTopsBean>>> adIndex(@Query("areaId") String areaId);

    //欢迎页接口
    @GET("/ad/welcome/mlcz")
    Observable<HttpResult<List<WelcomeBean>>> adWelcome();

    //首次打开记录
    @FormUrlEncoded
    @POST("/app/info/firstOpen")
    Observable<HttpResult<String>> appInfoFirstOpen(
            @Field("deviceToken") String deviceToken,
            @Field("deviceType") String deviceType,
            @Field("channel") String channel,
            @Field("appName") String appName);

}
