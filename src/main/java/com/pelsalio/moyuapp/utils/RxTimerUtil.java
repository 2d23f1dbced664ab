/*
 * Keeps one Disposable for the whole app: timer and interval first cancel whatever runs, then
 * subscribe a new RxJava sequence whose values are delivered on the main thread, and cancel stops
 * it.
 */
package com.pelsalio.moyuapp.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** One app-wide timer whose ticks arrive on the main thread; starting a new one stops the old. */
public class RxTimerUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Wraps Handler.post as an executor, so each tick is posted to the main looper.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);
    private static Disposable disposable;

    /** One tick (number 0) after milliseconds. */
    public static void timer(long milliseconds, IRxNext next) {
        cancel();
        // The waiting runs on RxJava's computation scheduler; only the delivery moves to the main
        // thread.
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(MAIN_THREAD)
                .subscribe(next::doNext);
    }

    /** A tick at once (number 0) and then every milliseconds (1, 2, ...) until cancel. */
    public static void interval(long milliseconds, IRxNext next) {
        cancel();
        disposable = Observable.interval(0, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(MAIN_THREAD)
                .subscribe(next::doNext);
    }

    public static void cancel() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        disposable = null;
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
