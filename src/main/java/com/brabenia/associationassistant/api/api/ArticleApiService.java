/*
 * Declares the article, draft, category and comment endpoints as a Retrofit interface; ArticleApi
 * obtains an implementation through HttpConfig.getRetrofit().create and calls these methods. Each
 * method returns a cold RxJava 1 Observable of an HttpResult envelope. In @FormUrlEncoded methods
 * the @Field values form the request body, @Query values go into the query string, and @Path
 * values replace the braced URL segment. A path starting with a slash is resolved from the host
 * root, while the others are appended to the base URL's path, so the two forms differ whenever the
 * base URL has a path of its own.
 */
package com.brabenia.associationassistant.api.api;

import com.brabenia.associationassistant.api.HttpResult;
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Overloads such as the two articleCategoryList methods are told apart by their parameter lists,
 * so the no-argument call and the one taking an associationId hit different URLs with different
 * HTTP methods.
 */
public interface ArticleApiService {

    /**
     * 匹配文章分类
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("article/category")
    Observable<HttpResult<List<ArticleCategoryBean>>> articleCategoryList();

    /**
     * Both category calls send Cache-Control: public, max-age=3600, which allows a response up to
     * one hour old; whether a stored copy is reused depends on the cache set up in the HTTP
     * client. This is the village counterpart of article/category and likewise takes no
     * parameters.
     */
    @Headers("Cache-Control: public, max-age=3600")
    @POST("article/village/category_all")
    Observable<HttpResult<List<ArticleCategoryBean>>> articleCategoryVaillageList();

    /**
     * 匹配文章分类
     */
    @GET("single/{associationId}/index")
    Observable<HttpResult<MemberAtricleCategory>> articleCategoryList(@Path("associationId") String associationId);


    /**
     * associationId is a path value, so Retrofit throws if it is null; programId and pageNumber go
     * into the query string, and a null programId is simply left out.
     */
    @GET("single/{associationId}/program/list")
    Observable<HttpResult<List<ArticleDetailModelV2>>> memberArticleList(@Path("associationId") String associationId,
                                                                         @Query("programId") String programId,
                                                                         @Query("pageNumber") int pageNumber);

    /**
     * Posts categoryTreePath, areaId and pageNumber without the name field that the listV2 and
     * listV3 calls carry.
     */
    @FormUrlEncoded
    @POST("article")
    Observable<HttpResult<List<ArticleHotDetailEntity>>> hotArticleList(@Field("categoryTreePath") String categoryTreePath,
                                                                        @Field("areaId") String areaId,
                                                                        @Field("pageNumber") String pageNumber);

    /**
     * 文章列表V4接口
     */
    @FormUrlEncoded
    @POST("article/listV4")
    Observable<HttpResult<List<ArticleHotDetailEntity>>> articleListV4(@Field("categoryTreePath") String categoryTreePath,
                                                                        @Field("areaId") String areaId,
                                                                       @Field("name") String name,
                                                                        @Field("pageNumber") String pageNumber);

    /**
     * 文章列表V2接口 网站
     */
    @FormUrlEncoded
    @POST("article/listV2")
    Observable<HttpResult<List<ArticleHotDetailEntity>>> articleListV2(@Field("categoryTreePath") String categoryTreePath,
                                                                       @Field("areaId") String areaId,
                                                                       @Field("name") String name,
                                                                       @Field("pageNumber") String pageNumber);


    /**
     * 乡村文章列表V1接口
     */
    @FormUrlEncoded
    @POST("/article/village/v1")
    Observable<HttpResult<List<ArticleHotDetailV1Entity>>> hotvillageArticleList(@Field("categoryTreePath") String categoryTreePath,
                                                                                 @Field("areaId") String areaId,
                                                                                 @Field("pageNumber") String pageNumber);

    /**
     * 乡村文章列表V5接口
     */
    @FormUrlEncoded
    @POST("article/village/listV5")
    Observable<HttpResult<List<ArticleHotDetailEntityV5>>> articlevillageListV5(@Field("categoryTreePath") String categoryTreePath,
                                                                                 @Field("areaId") String areaId,
                                                                                @Field("name") String name,
                                                                                 @Field("pageNumber") String pageNumber);

    /**
     * A GET, so pageNumber is an int query parameter here, whereas the form-based list calls take
     * it as a String; the leading slash makes the path absolute from the host.
     */
    @GET("/index/v3/news/v2")
    Observable<HttpResult<List<ArticleHotDetailEntityV6>>> indexV3News( @Query("pageNumber") int pageNumber,@Query("areaId") String areaId);


    /**
     * 文章列表V2接口
     */
    @FormUrlEncoded
    @POST("article/village/listV2")
    Observable<HttpResult<List<ArticleHotDetailEntity>>> articlevillageListV2(@Field("categoryTreePath") String categoryTreePath,
                                                                              @Field("areaId") String areaId,
                                                                              @Field("name") String name,
                                                                              @Field("pageNumber") String pageNumber);

    /**
     * 文章列表V3接口
     */
    @FormUrlEncoded
    @POST("article/listV3")
    Observable<HttpResult<List<ArticleHotDetailV1Entity>>> articleListV3(@Field("categoryTreePath") String categoryTreePath,
                                                                         @Field("areaId") String areaId,
                                                                         @Field("name") String name,
                                                                         @Field("pageNumber") String pageNumber);


    /**
     * 乡村文章列表V3接口
     */
    @FormUrlEncoded
    @POST("article/village/listV3")
    Observable<HttpResult<List<ArticleHotDetailV1Entity>>> articlevillageListV3(@Field("categoryTreePath") String categoryTreePath,
                                                                                @Field("areaId") String areaId,
                                                                                @Field("name") String name,
                                                                                @Field("pageNumber") String pageNumber);


    /**
     * The leading slash resolves this path from the host root, and associationId is substituted
     * into it and must not be null.
     */
    @GET("/single/{associationId}/hot")
    Observable<HttpResult<List<ArticleHotDetailEntity>>> memberHotArticleList(@Path("associationId") String associationId,
                                                                              @Query("pageNumber") int pageNumber);

    /**
     * 文章列表V1接口
     */
    @FormUrlEncoded
    @POST("article/list")
    Observable<HttpResult<ArticleListBean>> articleListV1(@Field("categoryTreePath") String categoryTreePath,
                                                          @Field("areaId") String areaId,
                                                          @Field("name") String name,
                                                          @Field("pageNumber") String pageNumber);

    /**
     * 文章详情
     */
    @FormUrlEncoded
    @POST("article/detail")
    Observable<HttpResult<BaseDetailBean<ArticleDetailModelV2>>> articleDetail(@Field("associationId") String associationId,
                                                              @Field("articleId") String articleId,
                                                              @Field("appName") String appName);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("/comment/delete/posts")
    Observable<HttpResult<Object>> commentDeletePost(@Field("id") String id);

    /**
     * The article publish form: any null String field is dropped from the body, while the
     * primitive isArchitect is always converted to text and sent.
     */
    @FormUrlEncoded
    @POST("/user/article/save")
    Observable<HttpResult<ArticleDetailModelV2>> userArticleSave(@Field("title") String title,
                                                                 @Field("content") String content,
                                                                 @Field("categoryId") String categoryId,
                                                                 @Field("originate") String originate,
                                                                 @Field("author") String author,
                                                                 @Field("coverPicture") String coverPicture,
                                                                 @Field("articleDraftId") String articleDraftId,
                                                                 @Field("areaId") String areaId,
                                                                 @Field("isArchitect") boolean isArchitect);


    /**
     * A draft save with four form fields; a null id is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/user/article/draft/save")
    Observable<HttpResult<ArticleDetailModelV2>> userArticleDraftSave(@Field("id") String id,
                                                                      @Field("jsonArticleData") String jsonArticleData,
                                                                      @Field("title") String title,
                                                                      @Field("coverPicture") String coverPicture);


    /**
     * For example, pageNumber 1 produces /user/article/page?pageNumber=1, resolved from the host
     * root.
     */
    @GET("/user/article/page")
    Observable<HttpResult<PageEntiy<ArticleDetailModelV2>>> userArticle(@Query("pageNumber") int pageNumber);


    /**
     * The draft counterpart of userArticle, with the same query shape and page wrapper.
     */
    @GET("/user/article/draft/page")
    Observable<HttpResult<PageEntiy<ArticleDetailModelV2>>> userArticleDraftPage(@Query("pageNumber") int pageNumber);

    /**
     * The draft is looked up by id in the query string, not in the path.
     */
    @GET("/user/article/draft/detail")
    Observable<HttpResult<ArticleDraftModel>> userArticleDraftDetail(@Query("id") String id);


    /**
     * Deletes a published article identified by the form field articleId.
     */
    @FormUrlEncoded
    @POST("/user/article/delete")
    Observable<HttpResult<String>> userArticleDelete(@Field("articleId") String articleId);


    /**
     * The Java parameter is named articleId, but its value is sent as the form field id.
     */
    @FormUrlEncoded
    @POST("/user/article/draft/delete")
    Observable<HttpResult<String>> userArticleDraftDelete(@Field("id") String articleId);

    /**
     * 文旅系统文章分类列表
     */
    @GET("/scenic/category/list")
    Observable<HttpResult<List<ArticleCategoryBean>>> scenicCategoryList();


}
