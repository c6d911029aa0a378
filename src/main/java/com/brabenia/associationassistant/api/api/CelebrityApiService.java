/*
 * Declares the celebrity category, list and detail endpoints as a Retrofit interface that
 * CelebrityApi instantiates through HttpConfig.getRetrofit(). The village and general variants
 * come in pairs with identical parameters, so the caller can switch between them without changing
 * its arguments. The two methods named celebirtyList are distinct overloads: one posts a form, the
 * other is a GET with a path value.
 */
package com.brabenia.associationassistant.api.api;

import com.brabenia.associationassistant.api.HttpResult;
import com.brabenia.associationassistant.model.BaseDetailBean;
import com.brabenia.associationassistant.model.CelebirtyDetailBean;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.CelebirtyCagetoryBean;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CelebrityApiService {


    /**
     * 匹配名人分类
     */
    @FormUrlEncoded
    @POST("celebrity/category")
    Observable<HttpResult<List<CelebirtyCagetoryBean>>> celebirtyCategoryList(@Field("areaId") String areaId);

    /**
     * 匹配名人分类
     */
    @FormUrlEncoded
    @POST("celebrity/village/category")
    Observable<HttpResult<List<CelebirtyCagetoryBean>>> celebirtyVillageCategoryList(@Field("areaId") String areaId);

    /**
     * 所有名人分类列表
     */
    @GET("celebrity/category_all")
    Observable<HttpResult<List<CelebirtyCagetoryBean>>> celebirtyCategoryAllList();

    /**
     * 所有名人分类列表
     */
    @GET("celebrity/village/category_all")
    Observable<HttpResult<List<CelebirtyCagetoryBean>>> celebirtyVillageCategoryAllList();

    /**
     * 名人列表
     */
    @FormUrlEncoded
    @POST("celebrity/list")
    Observable<HttpResult<CelebirtyListModel>> celebirtyList(@Field("categoryTreePath") String categoryTreePath,
                                                             @Field("name") String name,
                                                             @Field("pageNumber") String pageNumber,
                                                             @Field("areaId") String areaId);

    /**
     * 名人列表
     */
    @GET("single/{associationId}/celebrity/list")
    Observable<HttpResult<CelebirtyListModel>> celebirtyList(@Path("associationId") String associationId,
                                                             @Query("pageNumber") String pageNumber);


    /**
     * 名人列表
     */
    @FormUrlEncoded
    @POST("celebrity/village/list")
    Observable<HttpResult<CelebirtyListModel>> celebirtyvillageList(@Field("categoryTreePath") String categoryTreePath,
                                                                    @Field("name") String name,
                                                                    @Field("pageNumber") String pageNumber,
                                                                    @Field("areaId") String areaId);

    /**
     * 名人详情
     */
    @FormUrlEncoded
    @POST("celebrity/detail")
    Observable<HttpResult<BaseDetailBean<CelebirtyDetailBean>>> celebirtyDetial(@Field("associationId") String associationId,
                                                               @Field("celebrityId") String celebrityId,
                                                               @Field("appName") String appName);

}
