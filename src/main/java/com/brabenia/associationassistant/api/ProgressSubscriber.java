/*
 * Wraps one Rx request in a modal progress dialog. onStart shows the dialog, and onCompleted or
 * onError dismisses it. Each onNext item goes to the listener. The dialog appears only when the
 * context is an Activity that is not finishing; with any other context the request runs without
 * one. Cancelling the dialog unsubscribes, after which the request sends no more callbacks here.
 */
package com.brabenia.associationassistant.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;

import rx.Subscriber;

/**
 * Shows a progress dialog while the request runs (cancelling it cancels the request), hands the
 * result to the listener, and shows the error's message on failure.
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    private final SubscriberOnNextListener<T> mSubscriberOnNextListener;
    private final Context context;
    private ProgressDialog progressDialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
    }

    private void showProgressDialog() {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            // Cancelable but not on outside touch, so the back key is the way to cancel, and that
            // cancel ends the subscription.
            progressDialog.setOnCancelListener(dialog -> {
                if (!isUnsubscribed()) {
                    unsubscribe();
                }
            });
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when not showing, so each onStart builds a fresh dialog.
        progressDialog = null;
    }

    @Override
    public void onStart() {
        // RxJava calls onStart synchronously inside subscribe, on the caller's thread and before
        // subscribeOn switches threads, so subscribe must be called from the main thread for the
        // dialog to be shown.
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        ML.e("ProgressSubscriber", String.valueOf(e));
        // Non-server failures such as IOException get a fixed generic text rather than their own
        // message.
        Ts.showShortTime(e instanceof ApiException ? e.getMessage() : "网络请求失败");
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }
}
