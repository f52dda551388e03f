/*
 * Supplies a reusable transformer, applied with compose, that subscribes on the io scheduler and
 * delivers results on the Android main thread.
 */
package com.mibetra.xpxpicking.helper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线程切换：io 线程执行，主线程回调
 */
public class RxSchedulersHelper {
    public static <T> Observable.Transformer<T, T> applyIoToMain() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
