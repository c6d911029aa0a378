package com.brabenia.associationassistant.base.utils;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ApiException;
import com.brabenia.associationassistant.api.HttpConfig;
import com.brabenia.associationassistant.model.ArticleContentModel;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads the local pictures an article or a scenic spot names to the file host (Qiniu), each
 * under its file etag (QETag), and puts the uploaded name in place of the local path. The
 * subscriber is completed on the main thread once every file is up (at once when there is none),
 * or gets the first error.
 */
public class QNFileUploadUtils {

    /**
     * The Qiniu upload host (a stand-in server's when app.baseUrl is set).
     */
    private static final String UPLOAD_HOST = HttpConfig.hostUrl("http://up.qiniu.example/").replaceFirst("^[a-zA-Z]+://", "");

    /**
     * Uploads go to that host over http (also VideoActivity's video upload).
     */
    public static final Configuration CONFIGURATION = new Configuration.Builder()
            .zone(new FixedZone(new String[]{UPLOAD_HOST}))
            .useHttps(false)
            .build();

    private final UploadManager uploadManager = new UploadManager(CONFIGURATION);

    /**
     * Each block whose content is a local file (a picture, or the header's cover) gets the uploaded
     * name as content.
     */
    public void uploadFiles(List<ArticleContentModel> contents, Subscriber<?> subscriber) {
        List<String> paths = new ArrayList<>();
        if (contents != null) {
            for (ArticleContentModel content : contents) {
                paths.add(content.getContent());
            }
        }
        upload(paths, subscriber, keys -> {
            for (Map.Entry<Integer, String> key : keys.entrySet()) {
                contents.get(key.getKey()).setContent(key.getValue());
            }
        });
    }

    /**
     * Each entry that is a local file is replaced by the uploaded name; the others (pictures
     * already on the host) stay.
     */
    public void uploadPathFiles(List<String> paths, Subscriber<?> subscriber) {
        upload(paths == null ? new ArrayList<>() : paths, subscriber, keys -> {
            for (Map.Entry<Integer, String> key : keys.entrySet()) {
                paths.set(key.getKey(), key.getValue());
            }
        });
    }

    private interface KeysReady {
        void apply(Map<Integer, String> keys);
    }

    private void upload(List<String> paths, Subscriber<?> subscriber, KeysReady ready) {
        List<Integer> local = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            if (path != null && new File(path).isFile()) {
                local.add(i);
            }
        }
        if (local.isEmpty()) {
            Observable.empty().observeOn(AndroidSchedulers.mainThread()).subscribe(forwardTo(subscriber, ready, null));
            return;
        }
        Api.getInstance().qiniuToken(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(String token) {
                Map<Integer, String> keys = new LinkedHashMap<>();
                Observable.create(emitter -> {
                    try {
                        for (int index : local) {
                            String path = paths.get(index);
                            String key = QETag.file(path);
                            ResponseInfo info = uploadManager.syncPut(path, key, token, null);
                            if (!info.isOK()) {
                                throw new ApiException("上传失败：" + info.error);
                            }
                            keys.put(index, key);
                        }
                        emitter.onCompleted();
                    } catch (IOException | RuntimeException e) {
                        emitter.onError(e);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(forwardTo(subscriber, ready, keys));
            }
        });
    }

    private static Subscriber<Object> forwardTo(Subscriber<?> subscriber, KeysReady ready, Map<Integer, String> keys) {
        return new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                if (keys != null) {
                    ready.apply(keys);
                }
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(Object o) {
            }
        };
    }
}
