/*
 * Rx transformers that unwrap a server response envelope (code, message or title, data) into its
 * data or turn it into an error. A session problem becomes TokenErrorException; anything else
 * becomes ServerException. Each transformer flatMaps every envelope to either the one-item stream
 * from createData or Observable.error. Downstream subscribers therefore see plain data or a typed
 * failure.
 */
package com.mibetra.xpxpicking.helper;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.socks.library.KLog;

import rx.Observable;
import rx.Subscriber;

/**
 * 功能：转换{@link BaseEntity}<br>
 */
public class RxResultHelper {

    /**
     * 功能：使用操作符{@link Observable#flatMap}将{@link BaseEntity}转换成泛型
     */
    public static <T> Observable.Transformer<BaseEntity<T>, T> handleResult() {
        return (Observable<BaseEntity<T>> observable) -> {
            return observable.flatMap((BaseEntity<T> result) -> {
                KLog.i("RxResultHelper " + result);
                if (result != null) {
                    String code = result.code;
                    String massage = result.message;
                    // "200" and "500" both count as success and emit data, while "1000" and "510"
                    // are token errors. Any other code becomes a token error if the message
                    // contains "token" and a ServerException otherwise; for example, code "403"
                    // with message "token expired" yields TokenErrorException. code and message
                    // must be non-null here.
                    if (code.equals("200") || code.equals("500")) {
                        return createData(result.data);
                    } else if (code.equals("1000") || code.equals("510")) {
                        return Observable.error(new TokenErrorException(result.message));
                    } else {
                        if (massage.contains("token")) {
                            return Observable.error(new TokenErrorException(result.message));
                        } else {
                            return Observable.error(new ServerException(result.message));
                        }
                    }
                } else {
                    // A null envelope yields a ServerException with a fixed retry message.
                    return Observable.error(new ServerException("请求失败，请稍后重试！"));
                }
            });
        };
    }

    /**
     * Stricter variant: only "200" succeeds and only "1000" is a token error. Every other code,
     * including "500" and "510", becomes a ServerException that carries the title field rather
     * than the message.
     */
    public static <T> Observable.Transformer<BaseEntity<T>, T> handleResultNoList() {
        return (Observable<BaseEntity<T>> observable) -> {
            return observable.flatMap((BaseEntity<T> result) -> {
                if (result != null) {
                    String code = result.code;
                    if (code.equals("200")) {
                        return createData(result.data);
                    } else if (code.equals("1000")) {
                        return Observable.error(new TokenErrorException(result.message));
                    } else {
                        return Observable.error(new ServerException(result.title));
                    }
                } else {
                    return Observable.error(new ServerException("请求失败，请稍后重试！"));
                }
            });
        };
    }


    /**
     * 创建成功的数据
     *
     * @param data 数据
     */
    private static <T> Observable<T> createData(final T data) {
        // Emits data as one item and then completes; a null data value is still emitted. An
        // exception thrown while delivering goes to the subscriber's onError.
        return Observable.unsafeCreate((Subscriber<? super T> subscriber) -> {
            try {
                subscriber.onNext(data);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }
}
