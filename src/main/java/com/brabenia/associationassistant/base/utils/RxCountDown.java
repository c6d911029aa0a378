/*
 * Counts down by mapping each interval tick i to time minus i; take(time + 1) stops after the 0,
 * and observeOn posts each value through a main-looper Handler.
 */
package com.brabenia.associationassistant.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * A seconds countdown: emits time, time-1, ... 0, one a second, on the main thread.
 */
public class RxCountDown {

    public static Observable<Integer> countdown(int time) {
        // A negative time is clamped, so it emits one 0.
        if (time < 0) {
            time = 0;
        }
        final int countTime = time;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1)
                .observeOn(Schedulers.from(mainHandler::post));
    }
}
