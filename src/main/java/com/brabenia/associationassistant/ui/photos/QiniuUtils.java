package com.brabenia.associationassistant.ui.photos;

import android.content.Context;

import com.brabenia.associationassistant.api.HttpConfig;
import com.brabenia.associationassistant.base.utils.QETag;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Uploads files to the file host (Qiniu) one after another, each under its file etag (QETag). The
 * listener hears on the main thread the key a file got, or the status code of a failed upload.
 */
public class QiniuUtils {

    /**
     * The Qiniu upload host (a stand-in server's when app.baseUrl is set).
     */
    private static final String UPLOAD_HOST = HttpConfig.hostUrl("http://up.qiniu.example/").replaceFirst("^[a-zA-Z]+://", "");

    private static QiniuUtils instance;

    private final UploadManager uploadManager = new UploadManager(new Configuration.Builder()
            .zone(new FixedZone(new String[]{UPLOAD_HOST}))
            .useHttps(false)
            .build());

    private final Queue<Runnable> pending = new ArrayDeque<>();
    private boolean uploading;

    public interface UploadListener {
        void onSuccess(File file, String key);

        void onError(int error);
    }

    private QiniuUtils() {
    }

    /**
     * The app's one upload queue.
     */
    public static synchronized QiniuUtils from(Context context) {
        if (instance == null) {
            instance = new QiniuUtils();
        }
        return instance;
    }

    /**
     * Adds the file to the queue; it is uploaded with the token once the files before it are done.
     */
    public void queue(File file, UploadListener listener, String token) {
        pending.add(() -> upload(file, listener, token));
        if (!uploading) {
            next();
        }
    }

    private void next() {
        Runnable upload = pending.poll();
        uploading = upload != null;
        if (upload != null) {
            upload.run();
        }
    }

    private void upload(File file, UploadListener listener, String token) {
        String key;
        try {
            key = QETag.file(file.getPath());
        } catch (IOException e) {
            listener.onError(ResponseInfo.InvalidFile);
            next();
            return;
        }
        uploadManager.put(file, key, token, (name, info, response) -> {
            if (info.isOK()) {
                listener.onSuccess(file, name);
            } else {
                listener.onError(info.statusCode);
            }
            next();
        }, null);
    }
}
