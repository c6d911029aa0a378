package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.api.api.LiveNetworkMonitor;
import com.brabenia.associationassistant.base.App;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpConfig {

    private static Retrofit retrofit;

    public HttpConfig() {
    }

    /**
     * The backend's URL. -Dapp.baseUrl=http://127.0.0.1:PORT/ points a run or test at the stand-in
     * server (stubs/server).
     */
    public static String baseUrl() {
        return System.getProperty("app.baseUrl", "https://apis.association.example/");
    }

    /**
     * Another fixed host (image host, upload host, download links): the URL as given, or with
     * app.baseUrl set, the same host and path under that server, e.g. http://127.0.0.1:PORT/img.host/a.png.
     */
    public static String hostUrl(String url) {
        String base = System.getProperty("app.baseUrl");
        return base == null || url.startsWith(base) ? url : base + url.replaceFirst("^[a-zA-Z]+://", "");
    }

    /**
     * The first call builds the client, cache and Retrofit and stores them in the static field;
     * later calls return that same instance.
     */
    public  static synchronized Retrofit getRetrofit() {
        if (retrofit != null) {
            return retrofit;
        }
        LiveNetworkMonitor liveNetworkMonitor = new LiveNetworkMonitor(App.getContext());
        //缓存目录下
        File file = new File(App.getAppContext().getCacheDir(), "cache");
        //100Mb
        int cacheSize = 100 * 1024 * 1024;
        //设置缓存
        Cache cache = new Cache(file, cacheSize);
        //1.创建okHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)  //读取超时
                .connectTimeout(10,TimeUnit.SECONDS)//连接超时
                .addInterceptor((Interceptor) chain -> {
                    // Added with addInterceptor, so it runs before the cache and before
                    // TokenInterceptor. Offline requests therefore fail even when a cached
                    // response exists.
                    if (!liveNetworkMonitor.isConnected()) {
                        throw new ApiException("请检查您的网络连接");
                    }
                    return chain.proceed(chain.request());
                })
                .addInterceptor(new TokenInterceptor())
                .cache(cache)
                .build();
        //2.传入client
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setLenient()
                        .create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .baseUrl(baseUrl())
                .build();
        return retrofit;
    }
}
