/*
 * Runs a Retrofit call tied to a screen's Lifecycle, held only weakly, and reports to a
 * FastHttpListener. safeRequest checks liveness and connectivity at subscribe time, runs the call
 * on the IO scheduler and maps it through HttpStateTransformer. Results are delivered on the main
 * thread. The listener gets onStart, then onEnd at most once, placed before the first onSuccess or
 * onFailure. Results and errors are dropped once the screen is destroyed.
 */
package com.mibetra.xpxpicking.http;

import android.arch.lifecycle.Lifecycle;
import android.util.Log;

import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.utils.NetUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpHelper {

    private static final String TAG = "HttpHelper";

    /**
     * Alive means the Lifecycle is still referenced and not DESTROYED, so CREATED or STOPPED still
     * count as alive.
     */
    public static boolean viewIsAlive(WeakReference<Lifecycle> wl) {
        return wl.get() != null && wl.get().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    public static <T> void safeRequest(Observable<Response<T>> obs, Lifecycle vl, FastHttpListener<T> hl) {
        //使用弱引用持有Lifecycle
        WeakReference<Lifecycle> weakView = new WeakReference<Lifecycle>(vl);
        // Shared by both handlers so onEnd fires once even when onSuccess throws and the same
        // request then reaches the error handler.
        AtomicBoolean calledEnd = new AtomicBoolean(false);
        // skipWhile drops results that arrive after the page died; with a single response this
        // discards it entirely. skipWhile stops testing after its first pass, so any later item
        // would not be filtered.
        obs
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // Runs before the IO work starts; throwing here aborts the request, so onStart
                    // is never called for a dead page or an offline device.
                    if (!viewIsAlive(weakView)) {
                        HttpExceptionWrapper het = new HttpExceptionWrapper("page death:doOnSubscribe");
                        het.setState(HttpAccessState.PAGE_DEATH);
                        throw het;
                    }
                    if (!NetUtils.isNetworkConnected(App.get())) {
                        HttpExceptionWrapper het = new HttpExceptionWrapper("network off:" + weakView.get());
                        het.setState(HttpAccessState.NETWORK_OFF);
                        throw het;
                    }
                    hl.onStart();
                })
                .compose(new HttpStateTransformer<T>())
                .observeOn(AndroidSchedulers.mainThread()).skipWhile(t -> !(viewIsAlive(weakView)))
                .subscribe(wrapper -> {
                    // An exception from the listener is rethrown as LOCAL_ERROR, which routes it
                    // to the error handler below; calledEnd keeps onEnd from firing a second time.
                    try {
                        Log.e(TAG, "LifeSkip 收到消息 thread=\" " + Thread.currentThread().getName());
                        if (!calledEnd.getAndSet(true)) {
                            hl.onEnd();
                        }
                        hl.onSuccess(wrapper.getData());
                    } catch (Exception e) {
                        HttpExceptionWrapper het = new HttpExceptionWrapper("local error", e);
                        het.setState(HttpAccessState.LOCAL_ERROR);
                        throw het;
                    }
                }, ext -> {
                    ext.printStackTrace();
                    // A DESTROYED lifecycle or a cleared reference never becomes alive again, so a
                    // PAGE_DEATH error never reaches onFailure.
                    if (viewIsAlive(weakView)) {
                        if (!calledEnd.getAndSet(true)) {
                            hl.onEnd();
                        }
                        // Wrapped errors keep their classified state. Anything else is reported as
                        // UNKNOWN_ERROR with its class and message, for example "class
                        // java.net.SocketTimeoutException:timeout".
                        if (ext instanceof HttpExceptionWrapper) {
                            HttpExceptionWrapper he = (HttpExceptionWrapper) ext;
                            hl.onFailure(he.getState(), he.toString());
                        } else {
                            hl.onFailure(HttpAccessState.UNKNOWN_ERROR, ext.getClass() + ":" + ext.getMessage());
                        }
                    }
                });
    }

}
