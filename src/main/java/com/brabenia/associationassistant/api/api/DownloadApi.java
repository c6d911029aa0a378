/*
 * Runs file downloads as Observables built with Observable.create. Each one performs a blocking
 * HTTP call inside the subscription on an io thread and delivers on the main thread.
 * downloadResourcesAllUrl uses this class's own OkHttpClient, while
 * downloadFileWithDynamicUrlAsync uses the RetrofitDownloadService created on first use from
 * HttpConfig's Retrofit. Both stream the body through writeFile, which checks the subscriber
 * between reads, so unsubscribing aborts the copy. On any failure or cancellation the partial file
 * is deleted.
 */
package com.brabenia.associationassistant.api.api;

import android.os.Environment;

import com.brabenia.associationassistant.api.ApiException;
import com.brabenia.associationassistant.api.HttpConfig;
import com.brabenia.associationassistant.api.RetrofitDownloadService;
import com.brabenia.associationassistant.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * File downloads: an installer or other file from a full URL into the public Download dir (with
 * progress), and a document of the server (RetrofitDownloadService) into the app's Documents dir.
 * Both run on io and deliver on the main thread; unsubscribing stops the transfer.
 */
public class DownloadApi {

    /**
     * Created on first use by service(), not in the constructor.
     */
    private RetrofitDownloadService downloadService;

    /**
     * One client for every call of the singleton, so OkHttp can reuse its connection pool across
     * downloads.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private DownloadApi() {
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates the instance once even if first calls race.
     */
    public static DownloadApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final DownloadApi INSTANCE = new DownloadApi();
    }

    /**
     * Downloads url to Download/fileName; onNext gets the percent done ("0".."100") as it grows,
     * onCompleted follows once the file is whole.
     */
    public Subscription downloadResourcesAllUrl(String url, String fileName, Subscriber<String> subscriber) {
        Observable<String> observable = Observable.create(emitter -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(dir, fileName);
            // try-with-resources closes the Response on every path, releasing the connection even
            // when writeFile throws.
            try (Response response = client.newCall(new Request.Builder().url(HttpConfig.hostUrl(url)).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    // ApiException is unchecked (HttpResultFunc.call throws it without declaring
                    // it), so the catch below takes it: the file is deleted and onError gets, for
                    // example, 下载失败(404) for a 404 reply.
                    throw new ApiException("下载失败(" + response.code() + ")");
                }
                writeFile(response.body(), file, emitter);
                // Terminal events are sent only to a subscriber still listening; after a cancel
                // nothing more is delivered.
                if (!emitter.isUnsubscribed()) {
                    emitter.onCompleted();
                }
            } catch (IOException | RuntimeException e) {
                // Removes a half-written file; when the failure came before writing, the file may
                // not exist and delete simply returns false.
                file.delete();
                if (!emitter.isUnsubscribed()) {
                    emitter.onError(e);
                }
            }
        });
        // The returned Subscription cancels the download: unsubscribing makes writeFile's next
        // check throw, and the unsubscribe work itself runs on io.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Downloads the server's file fileName to the app's Documents dir; onCompleted once saved.
     */
    public Subscription downloadFileWithDynamicUrlAsync(String fileName, Subscriber<Object> subscriber) {
        Observable<Object> observable = Observable.create(emitter -> {
            File file = new File(App.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName);
            try {
                retrofit2.Response<ResponseBody> response = service().downloadRetrofit(fileName).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    throw new ApiException("下载失败(" + response.code() + ")");
                }
                // Subscriber(Subscriber) shares the outer subscriber's subscription list, so
                // isUnsubscribed in writeFile follows the caller's cancel while the no-op
                // callbacks discard the percentages.
                writeFile(response.body(), file, new Subscriber<String>(emitter) {
                    @Override
                    public void onNext(String percent) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
                if (!emitter.isUnsubscribed()) {
                    // The saved File is the single item, sent before completion.
                    emitter.onNext(file);
                    emitter.onCompleted();
                }
            } catch (IOException | RuntimeException e) {
                file.delete();
                if (!emitter.isUnsubscribed()) {
                    emitter.onError(e);
                }
            }
        });
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Synchronized because both download methods call it from io threads; concurrent first calls
     * still create one service.
     */
    private synchronized RetrofitDownloadService service() {
        if (downloadService == null) {
            downloadService = HttpConfig.getRetrofit().create(RetrofitDownloadService.class);
        }
        return downloadService;
    }

    /**
     * Copies body to file; with progress != null, emits each new whole percent. Stops (and
     * throws) when progress was unsubscribed.
     */
    private static void writeFile(ResponseBody body, File file, Subscriber<? super String> progress) throws IOException {
        // Creates the target directory if needed; if that fails, FileOutputStream throws
        // FileNotFoundException, an IOException the callers handle.
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // contentLength is -1 when the server sends no length; total > 0 then stays false and no
        // progress is emitted, only the final result.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Checked before each chunk is written. The IOException unwinds to the caller's
                // catch, which deletes the file and, being unsubscribed, skips onError.
                if (progress != null && progress.isUnsubscribed()) {
                    throw new IOException("download cancelled");
                }
                out.write(buffer, 0, n);
                done += n;
                if (progress != null && total > 0) {
                    // Computed in long so done * 100 cannot overflow for large files. With total
                    // 20000 and full 8192-byte reads, it gives 40, 81, then 100. Equal percents
                    // are not re-sent.
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progress.onNext(String.valueOf(percent));
                    }
                }
            }
        }
    }
}
