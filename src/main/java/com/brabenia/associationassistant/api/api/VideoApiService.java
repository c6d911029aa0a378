/*
 * Declares the Retrofit endpoints for videos, relative to the base URL of the Retrofit that
 * HttpConfig builds. Each endpoint returns an Rx Observable of the server's HttpResult envelope,
 * which VideoApi unwraps.
 */
package com.brabenia.associationassistant.api.api;

import com.brabenia.associationassistant.api.HttpResult;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Pages are selected by the pageNumber query parameter. The association id goes into the path for
 * memberVideoList but into a query parameter for videoDetail, sent together with appName.
 */
public interface VideoApiService {

    /**
     * 所有视频分类
     */
    @GET("video/category_all")
    Observable<HttpResult<List<ArticleCategoryBean>>> videoAllCategory();

    /**
     * 协会的视频列表（分页）
     */
    @GET("single/{associationId}/video/list")
    Observable<HttpResult<PageEntiy<VideoModel>>> memberVideoList(@Path("associationId") String associationId,
                                                                  @Query("pageNumber") int pageNumber);

    /**
     * 所有协会的视频列表（分页）
     */
    @GET("video/list")
    Observable<HttpResult<PageEntiy<VideoModel>>> videoList(@Query("pageNumber") int pageNumber);

    /**
     * 视频详情（含评论与相似视频）
     */
    @GET("video/detail")
    Observable<HttpResult<VideoDetailModel>> videoDetail(@Query("videoId") String videoId,
                                                         @Query("associationId") String associationId,
                                                         @Query("appName") String appName);
}
