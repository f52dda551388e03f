/*
 * Fetches and saves a check record through the app's shared API service and reports each outcome
 * to a CheckDetailCallback. Both methods read the current user's token from App when called. They
 * run the request on RxJava's IO scheduler and deliver the reply on the Android main thread. The
 * reply code picks the branch: "200" is success, "1000" becomes TokenErrorException, "1001"
 * becomes VersionClosedException and any other code becomes ServerException. An error thrown
 * before a reply arrives reaches the failure method unchanged.
 */
package com.mibetra.xpxpicking.imp;

import android.content.Context;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.check.CheckDetailBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CheckImp {

    /**
     * Results arrive on the main thread. The detail request uses the first success/failure pair
     * and the save request uses the second, so one object can serve both calls.
     */
    public interface CheckDetailCallback {
        void getCheckDetailSuccess(CheckDetailBean bean);

        void getCheckDetailFailed(Throwable e);

        void getCheckDetailSaveSuccess(BaseEntity<Object> bean);

        void getCheckDetailSaveFailed(Throwable e);
    }

    /**
     * Loads a check detail for data_id. On code "200" only the unwrapped data is handed on, not
     * the envelope.
     */
    public static void getCheckDetail(Context context, String data_id, final CheckDetailCallback checkDetailCallback) {
        App.get().getApiService().getCheckDetail(ConstantsApi.CHECK_DETAIL,
                App.get().getUserInfo().token, data_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<CheckDetailBean>>() {
                    @Override
                    public void call(BaseEntity<CheckDetailBean> entity) {
                        // Codes are compared as strings. An unlisted code such as "500" falls to
                        // the last branch as a ServerException carrying the server's message.
                        if (entity.code.equals("200")) {
                            checkDetailCallback.getCheckDetailSuccess(entity.data);
                        } else if (entity.code.equals("1000")) {
                            checkDetailCallback.getCheckDetailFailed(new TokenErrorException(entity.message));
                        } else if (entity.code.equals("1001")) {
                            checkDetailCallback.getCheckDetailFailed(new VersionClosedException(entity.message));
                        } else {
                            checkDetailCallback.getCheckDetailFailed(new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors raised before a reply is parsed, such as a failed connection,
                        // pass through without wrapping.
                        checkDetailCallback.getCheckDetailFailed(throwable);
                    }
                });
    }

    /**
     * Saves check results, forwarding check_json, rec_id and remarks as given. On success the
     * whole envelope is passed on, so the caller can read its code and message.
     */
    public static void getCheckDetailSave(Context context, String data_id, String check_json, String rec_id,
                                          String remarks, final CheckDetailCallback checkDetailCallback) {
        App.get().getApiService().getCheckDetailSave(ConstantsApi.CHECK_SAVE,
                App.get().getUserInfo().token, data_id, check_json, rec_id, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> entity) {
                        if (entity.code.equals("200")) {
                            checkDetailCallback.getCheckDetailSaveSuccess(entity);
                        } else if (entity.code.equals("1000")) {
                            checkDetailCallback.getCheckDetailSaveFailed(new TokenErrorException(entity.message));
                        } else if (entity.code.equals("1001")) {
                            checkDetailCallback.getCheckDetailSaveFailed(new VersionClosedException(entity.message));
                        } else {
                            checkDetailCallback.getCheckDetailSaveFailed(new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        checkDetailCallback.getCheckDetailSaveFailed(throwable);
                    }
                });
    }
}
