/*
 * Declares the backend calls for accounts, association members and contacts, comments, favorites,
 * follows, picture space and third-party login binding as a Retrofit interface. Each method builds
 * one HTTP request from its annotations and returns an RxJava Observable of HttpResult around the
 * payload type, so nothing is sent until the Observable is subscribed. Paths with a leading slash
 * resolve from the host root of the base URL and the others from its path. With the base URLs
 * HttpConfig sets up, both forms reach the same place, but a base URL with a path segment would
 * split them. Form methods put their @Field values in a URL-encoded body, while GET methods carry
 * theirs in the query string.
 */
package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.model.AttentionDetailModel;
import com.brabenia.associationassistant.model.AttentionModel;
import com.brabenia.associationassistant.model.AutherModel;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentResultV1Model;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.PhotosModel;
import com.brabenia.associationassistant.model.UserCenter;
import com.brabenia.associationassistant.model.UserThirdModelEntity;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.certificate.MyCertificateBean;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model;
import com.brabenia.associationassistant.ui.resources.ResourcesModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginApiService {
    /**
     * A POST without parameters, so Retrofit attaches an empty request body.
     */
    @POST("/user")
    Observable<HttpResult<UserCenter>> userCenter();

    /**
     * A relative path, unlike the slash-prefixed /user above; the two resolve alike only while the
     * base URL ends at the host.
     */
    @POST("member/info")
    Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> memberInfo();

    @GET("/single/associationList")
    Observable<HttpResult<List<AssociationBean>>> associationList();

    /**
     * cid travels as a query parameter, and the payload is a bare string rather than a model
     * object.
     */
    @GET("/user/im/token")
    Observable<HttpResult<String>> userImToken(@Query("cid") String cid);

    /**
     * Retrofit fills {associationId} and {userId} by name, so the argument order (userId first)
     * need not match their order in the path; associationMemberId goes in the query string.
     */
    @GET("/single/{associationId}/member/detail/other/{userId}")
    Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> singleAssMemberDetail(@Path("userId") String userId,
                                                                                            @Path("associationId") String associationId,
                                                                                            @Query("associationMemberId") String associationMemberId);

    /**
     * Only userId is part of the path here; associationId and appName are query parameters, unlike
     * singleAssMemberDetail above.
     */
    @GET("/single/{userId}/member/detail")
    Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> memberDetail(@Path("userId") String userId,
                                                                                   @Query("associationId") String associationId,
                                                                                   @Query("appName") String appName);


    @GET("single/{associationId}/detail")
    Observable<HttpResult<AssociationBean>> memberAssociationAbout(@Path("associationId") String assoicationId,
                                                                   @Query("appName") String appName);


    /**
     * pageNumber is a String here, so the caller's text goes into the query unchanged, e.g. "2"
     * becomes ?pageNumber=2.
     */
    @GET("single/{associationId}/resources/list")
    Observable<HttpResult<ResourcesModel>> resoucresList(@Path("associationId") String associationId,
                                                         @Query("pageNumber") String pageNumber);

    /**
     * Same path as members below, but this form sends no pageNumber query at all.
     */
    @GET("single/{associationId}/member/list")
    Observable<HttpResult<List<Contact>>> allMemberList(@Path("associationId") String assoicationId);

    /**
     * The int pageNumber is written as its decimal text, e.g. 3 gives ?pageNumber=3.
     */
    @GET("single/{associationId}/member/list/contact")
    Observable<HttpResult<List<Contact>>> allContactList(@Path("associationId") String assoicationId,
                                                         @Query("pageNumber") int pageNumber);

    /**
     * Shares the member/list path with allMemberList and differs only by adding the pageNumber
     * query.
     */
    @GET("single/{associationId}/member/list")
    Observable<HttpResult<List<Contact>>> members(@Path("associationId") String assoicationId,
                                                          @Query("pageNumber") int pageNumber);

    @GET("single/association/certificate/list")
    Observable<HttpResult<List<MyCertificateBean>>> certificateList();

    /**
     * All eight values go into one URL-encoded form body, and userIds is sent as a single string
     * field.
     */
    @FormUrlEncoded
    @POST("/user/message/apply/save")
    Observable<HttpResult<Object>> sendMessage(@Field("associationId") String associationId,
                                               @Field("title") String title,
                                               @Field("content") String content,
                                               @Field("contact") String contact,
                                               @Field("contactNumber") String contactNumber,
                                               @Field("messageType") String messageType,
                                               @Field("applyType") String applyType,
                                               @Field("userIds") String userIds);

    /**
     * The token is passed explicitly as this request's Authorization header; a null token leaves
     * the header out.
     */
    @FormUrlEncoded
    @POST("user/complete/unit")
    Observable<HttpResult<LoginModel>> userCompleteInfo(@Field("associationId") String associationId,
                                                        @Field("categoryId")String categoryId,
                                                        @Field("contact")String contact,
                                                        @Field("areaId")String areaId,
                                                        @Field("mobile")String mobile,
                                                        @Field("name")String name,
                                                        @Field("rePerson")String rePerson,
                                                        @Header("Authorization") String token);


    /**
     * Overload of the method above, picked by its five arguments. It posts to the same
     * production/list path as memberProductSupplyDemand, but sends title, email, mobile and
     * nickName and expects a ConsultingModel.
     */
    @FormUrlEncoded
    @POST("single/{associationId}/production/list")
    Observable<HttpResult<ConsultingModel>> userCompleteInfo(@Path("associationId") String associationId,
                                                     @Field("title") String title,
                                                     @Field("email") String email,
                                                     @Field("mobile") String mobile,
                                                     @Field("nickName") String nickName);

    /**
     * Sends the edited profile fields as a form and receives the member model in the response.
     */
    @FormUrlEncoded
    @POST("/member/update")
    Observable<HttpResult<MemberDetailV2Model.AssociationMemberBean>> memberInfoUpdate(@Field("name") String name,
                                                                                @Field("coverPicture") String coverPicture,
                                                                                @Field("gender") String gender,
                                                                                @Field("address") String address,
                                                                                @Field("areaId") String areaId,
                                                                                @Field("mobile") String mobile,
                                                                                @Field("email") String email,
                                                                                @Field("qq") String qq);


    /**
     * Posts a top-level comment on the item named by thingId and thingType; isAnonymity is sent as
     * a string field, not a boolean.
     */
    @FormUrlEncoded
    @POST("/comment/save")
    Observable<HttpResult<ConsultingModel>> saveCommit(@Field("associationId") String associationId,
                                                       @Field("thingId") String thingId,
                                                       @Field("thingType") String thingType,
                                                       @Field("isAnonymity") String isAnonymity,
                                                       @Field("message") String message);

    /**
     * A reply to an existing comment: parentId names the comment being answered, and no thing id
     * or type is sent.
     */
    @FormUrlEncoded
    @POST("/comment/save/reply")
    Observable<HttpResult<ConsultingModel>> commentCommit4Comment(@Field("associationId") String associationId,
                                                       @Field("parentId") String parentId,
                                                       @Field("message") String message);

    /**
     * Pages through the replies under the comment rootId; the int pageNumber is sent as form text.
     */
    @FormUrlEncoded
    @POST("comment/find/reply")
    Observable<HttpResult<CommentResultModel>> commentDetail(@Field("associationId") String associationId,
                                                         @Field("rootId") String rootId,
                                                         @Field("pageNumber") int pageNumber);

    /**
     * Paired with favortieCancle below: both are GETs with the same three query parameters, so
     * only the path tells saving from cancelling.
     */
    @GET("/favorite/save")
    Observable<HttpResult<Object>> favortieSave(@Query("associationId") String associationId,
                                                                    @Query("favoriteId")String favoriteId,
                                                                    @Query("favoriteType")String favoriteType);


    @GET("/favorite/cancel")
    Observable<HttpResult<Object>> favortieCancle(@Query("associationId") String associationId,
                                                                    @Query("favoriteId")String favoriteId,
                                                                    @Query("favoriteType")String favoriteType);

    /**
     * Pages the picture space of one association, with pageNumber as an int.
     */
    @GET("/user/pictureSpace")
    Observable<HttpResult<PhotosModel>> pictureSpace(@Query("associationId") String associationId,
                                                                    @Query("pageNumber")int pageNumber);

    /**
     * Deletion is a plain GET, identified by pictureSpaceId in the query string.
     */
    @GET("/user/pictureSpace/delete")
    Observable<HttpResult<Object>> pictureDelete(@Query("associationId") String associationId,
                                                     @Query("pictureSpaceId")String pictureSpaceId);


    /**
     * No file bytes are sent: pictureName, sortNo and coverPicture all travel in the query string
     * of a GET.
     */
    @GET("/user/pictureSpace/save")
    Observable<HttpResult<Object>> pictureUPload(@Query("pictureName") String pictureName,
                                                @Query("sortNo")String sortNo,
                                                @Query("coverPicture")String coverPicture);


    /**
     * A GET without parameters that returns an AutherModel, the same type userOauthUnbind returns.
     */
    @GET("/user/oauth/user")
    Observable<HttpResult<AutherModel>> userOauth();


    /**
     * Form POST listing the favorites of one favoriteType, one page at a time.
     */
    @FormUrlEncoded
    @POST("/favorite/list")
    Observable<HttpResult<FavortiesBean>> favortiesList(@Field("associationId") String associationId,
                                                                    @Field("pageNumber")int pageNumber,
                                                                    @Field("favoriteType")String favoriteType);

    /**
     * Form POST with five body fields; the response is a UserThirdModelEntity rather than the
     * AutherModel the neighbouring OAuth calls use.
     */
    @FormUrlEncoded
    @POST("/user/oauth/user/binding")
    Observable<HttpResult<UserThirdModelEntity>> userOauthBinding(@Field("thirdParty") String thirdParty,
                                                                  @Field("openId") String openId,
                                                                  @Field("nickName") String nickName,
                                                                  @Field("photo") String photo,
                                                                  @Field("address") String address);


    @FormUrlEncoded
    @POST("/user/oauth/user/unbind")
    Observable<HttpResult<AutherModel>> userOauthUnbind(@Field("oAuthUserId") String oAuthUserId);

    /**
     * Combines paging (pageNumber) with the aim named by aimType and aimId, all as query
     * parameters.
     */
    @GET("attention/aim")
    Observable<HttpResult<AttentionDetailModel>> attentionDetail(@Query("associationId")String associationId,
                                                                 @Query("aimType")String aimType,
                                                                 @Query("pageNumber")int pageNumber,
                                                                 @Query("aimId")String aimId);

    /**
     * Unlike attentionAddAction below, cancelling sends no associationId, only aimType and aimId.
     */
    @GET("attention/cancel")
    Observable<HttpResult<Object>> canelAttentionAction(@Query("aimType")String aimType,
                                                        @Query("aimId")String aimId);


    /**
     * Adding a follow sends associationId in addition to the aim's type and id.
     */
    @GET("attention/add")
    Observable<HttpResult<Object>> attentionAddAction(@Query("associationId")String associationId,
                                                      @Query("aimType")String aimType,
                                                      @Query("aimId")String aimId);

    /**
     * Relative path without a leading slash; pages the followed items for one association.
     */
    @FormUrlEncoded
    @POST("attention")
    Observable<HttpResult<AttentionModel>> attentions(@Field("associationId") String associationId,
                                                      @Field("pageNumber") int pageNumber);

    /**
     * Old and new passwords go in the URL-encoded POST body rather than the query string, so they
     * do not appear in the request URL.
     */
    @FormUrlEncoded
    @POST("/password/update/logged")
    Observable<HttpResult<Object>> modifyPassword(@Field("associationId") String associationId,
                                                            @Field("oldPassword") String oldPassword,
                                                            @Field("newPassword") String newPassword);

    /**
     * Lists the comments on one thing by type and id, page by page, as a CommentResultModel.
     */
    @FormUrlEncoded
    @POST("comment/find")
    Observable<HttpResult<CommentResultModel>> commentList(@Field("associationId") String associationId,
                                                                      @Field("thingType") String thingType,
                                                                      @Field("thingId") String thingId,
                                                                      @Field("pageNumber") int pageNumber);


    /**
     * Paged replies, decoded into the same CommentResultModel type as commentList.
     */
    @FormUrlEncoded
    @POST("comment/find/for_me_reply")
    Observable<HttpResult<CommentResultModel>> commentList4reply(@Field("associationId") String associationId,
                                                        @Field("pageNumber") int pageNumber);


    /**
     * Sends the same four fields as commentList, but the result is wrapped in a PageEntiy of
     * CommentResultV1Model.
     */
    @FormUrlEncoded
    @POST("comment/findV1")
    Observable<HttpResult<PageEntiy<CommentResultV1Model>>> commentV1List(@Field("associationId") String associationId,
                                                                          @Field("thingType") String thingType,
                                                                          @Field("thingId") String thingId,
                                                                          @Field("pageNumber") int pageNumber);

    /**
     * {associationId} is filled from the path argument, while the other five values go into the
     * form body.
     */
    @FormUrlEncoded
    @POST("single/{associationId}/consultative/save")
    Observable<HttpResult<ConsultingModel>> consultingCommit(@Path("associationId") String associationId,
                                                             @Field("title") String title,
                                                             @Field("email") String email,
                                                             @Field("mobile") String mobile,
                                                             @Field("nickName") String nickName,
                                                             @Field("content") String content);

    /**
     * pageNumber is a String form field here, unlike the int used by most paged calls.
     */
    @FormUrlEncoded
    @POST("single/{associationId}/production/list")
    Observable<HttpResult<ArticleListBean>> memberProductSupplyDemand(@Path("associationId") String associationId,
                                                                      @Field("pageNumber") String pageNumber);


    /**
     * Same request shape as memberProductSupplyDemand, pointed at notice/index and decoded into
     * the same ArticleListBean.
     */
    @FormUrlEncoded
    @POST("single/{associationId}/notice/index")
    Observable<HttpResult<ArticleListBean>> announcementList(@Path("associationId") String associationId,
                                                             @Field("pageNumber") String pageNumber);
}
