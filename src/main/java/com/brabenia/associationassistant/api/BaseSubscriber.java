package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;

import rx.Subscriber;

/**
 * A Subscriber whose subclasses need only onNext: completion is ignored, and an error is logged
 * (and the server's or the network's message shown).
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ML.e("BaseSubscriber", String.valueOf(e));
        if (e instanceof ApiException) {
            Ts.showShortTime(e.getMessage());
        }
    }
}
