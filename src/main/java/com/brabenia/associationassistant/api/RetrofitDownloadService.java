/*
 * Retrofit contract that fetches a file by putting its name into the request path, returning the
 * raw body.
 */
package com.brabenia.associationassistant.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 功能：下载服务
 */

public interface RetrofitDownloadService {

    @GET("{fileName}")
    Call<ResponseBody> downloadRetrofit(@Path("fileName") String fileName);
}
