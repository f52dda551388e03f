/*
 * Wraps four replenishment requests (order detail, whole-order submit, single-item cancel and item
 * save) and reports every result to one ReplenishmentDetailCallback. Each request is built with
 * the current user token, runs on the RxJava io scheduler, and is observed on the Android main
 * thread, so callback methods may update views directly. The reply's code string picks the
 * outcome: "200" is success, "1000" becomes TokenErrorException, "1001" becomes
 * VersionClosedException with the server message, and any other code becomes ServerException.
 * Network or parsing errors reach the listener as the raw Throwable. Only the detail call has its
 * own failure method; submit, cancel and save failures all go to getReplenishmentSubmitFailed.
 */
package com.mibetra.xpxpicking.imp;

import android.content.Context;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.replenishment.ReplenishmentDetailBean;
import com.mibetra.xpxpicking.bean.replenishment.ReplenishmentSaveBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReplenishmentImp {
    /**
     * One implementation receives the replies of all four requests, so each request has its own
     * success method while three of them share one failure method.
     */
    public interface ReplenishmentDetailCallback {
        void getReplenishmentDetailSuccess(List<ReplenishmentDetailBean> data);

        void getReplenishmentDetailFailed(Throwable throwable);

        void getReplenishmentSubmitSuccess(BaseEntity<Object> data);

        void getReplenishmentSubmitFailed(Throwable throwable);

        /**
         * position is the value the caller gave getReplenishmentCancel, passed back unchanged so
         * the reply can be matched to the row it concerns.
         */
        void getReplenishmentSkuCancelSuccess(int position, BaseEntity<Object> data);

        void getReplenishmentSkuSaveSuccess(int position, BaseEntity<ReplenishmentSaveBean> data);
    }

    //获取补货详情
    public static void getReplenishmentDetail(Context ctx, String id, final ReplenishmentDetailCallback replenishmentDetailCallback) {
        // The token is read from the user info while the request is built on the calling thread,
        // before the work moves to the io scheduler; id selects the replenishment order.
        App.get().getApiService().getReplenishmentDetail(ConstantsApi.REPLENISHMENT_DETAIL, App.get().getUserInfo().token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<List<ReplenishmentDetailBean>>>() {
                    @Override
                    public void call(BaseEntity<List<ReplenishmentDetailBean>> appModelBaseEntity) {
                        // A reply that parsed can still be a failure, so its code is checked first
                        // and only "200" hands data to the success method.
                        if (appModelBaseEntity.code.equals("200")) {
                            replenishmentDetailCallback.getReplenishmentDetailSuccess(appModelBaseEntity.data);
                        } else if (appModelBaseEntity.code.equals("1000")) {
                            // The token error is created with an empty message here, whereas the
                            // search and settings requests pass the server message along.
                            replenishmentDetailCallback.getReplenishmentDetailFailed(new TokenErrorException(""));
                        } else if (appModelBaseEntity.code.equals("1001")) {
                            replenishmentDetailCallback.getReplenishmentDetailFailed(new VersionClosedException(appModelBaseEntity.message));
                        } else
                            replenishmentDetailCallback
                                    .getReplenishmentDetailFailed(new ServerException(appModelBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors raised by the request itself, rather than an error code in a
                        // parsed reply, reach the listener unchanged.
                        replenishmentDetailCallback.getReplenishmentDetailFailed(throwable);
                    }
                });
    }


    //确认提交
    public static void getReplenishmentSubmit(Context ctx, String id, final ReplenishmentDetailCallback replenishmentDetailCallback) {
        // Submits the whole order identified by id; the reply has no typed data, so the listener
        // gets the raw BaseEntity.
        App.get().getApiService().getReplenishmentSubmit(ConstantsApi.REPLENISHMENT_SUBMIT, App.get().getUserInfo().token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> data) {
                        if (data.code.equals("200")) {
                            replenishmentDetailCallback.getReplenishmentSubmitSuccess(data);
                        } else if (data.code.equals("1000")) {
                            replenishmentDetailCallback.getReplenishmentSubmitFailed(new TokenErrorException(""));
                        } else if (data.code.equals("1001")) {
                            replenishmentDetailCallback.getReplenishmentSubmitFailed(new VersionClosedException(data.message));
                        } else
                            replenishmentDetailCallback
                                    .getReplenishmentSubmitFailed(new ServerException(data.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        replenishmentDetailCallback.getReplenishmentSubmitFailed(throwable);
                    }
                });
    }

    //单个补货撤销
    public static void getReplenishmentCancel(Context ctx, int position, String id, String local_positionV2, final ReplenishmentDetailCallback replenishmentDetailCallback) {
        // Sends id and local_positionV2 to the server; position is never sent and is only held by
        // the subscriber for the success callback.
        App.get().getApiService().getReplenishmentCancel(ConstantsApi.REPLENISHMENT_CANCEL, App.get().getUserInfo().token, id, local_positionV2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> data) {
                        if (data.code.equals("200")) {
                            // For example, cancelling row 3 calls
                            // getReplenishmentSkuCancelSuccess(3, data) once the server answers
                            // "200".
                            replenishmentDetailCallback.getReplenishmentSkuCancelSuccess(position, data);
                        } else if (data.code.equals("1000")) {
                            // Cancel failures are reported through getReplenishmentSubmitFailed
                            // and carry no position, so the listener sees them exactly as it sees
                            // a failed submit.
                            replenishmentDetailCallback.getReplenishmentSubmitFailed(new TokenErrorException(""));
                        } else if (data.code.equals("1001")) {
                            replenishmentDetailCallback.getReplenishmentSubmitFailed(new VersionClosedException(data.message));
                        } else
                            replenishmentDetailCallback
                                    .getReplenishmentSubmitFailed(new ServerException(data.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        replenishmentDetailCallback.getReplenishmentSubmitFailed(throwable);
                    }
                });
    }


    //保存补货数据
    public static void getReplenishmentSave(Context ctx, int position, String id, String materials_list, final ReplenishmentDetailCallback replenishmentDetailCallback) {
        // materials_list is sent as one string, so the caller must serialize the items into it
        // before calling.
        App.get().getApiService().getReplenishmentSave(ConstantsApi.REPLENISHMENT_SAVE, App.get().getUserInfo().token, id, materials_list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<ReplenishmentSaveBean>>() {
                    @Override
                    public void call(BaseEntity<ReplenishmentSaveBean> data) {
                        // Save is the only request in this class that also accepts "201"; both
                        // codes reach getReplenishmentSkuSaveSuccess with the same position.
                        if (data.code.equals("200") || data.code.equals("201")) {
                            replenishmentDetailCallback.getReplenishmentSkuSaveSuccess(position, data);
                        } else if (data.code.equals("1000")) {
                            replenishmentDetailCallback.getReplenishmentSubmitFailed(new TokenErrorException(""));
                        } else if (data.code.equals("1001")) {
                            replenishmentDetailCallback.getReplenishmentSubmitFailed(new VersionClosedException(data.message));
                        } else
                            replenishmentDetailCallback
                                    .getReplenishmentSubmitFailed(new ServerException(data.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Save failures, like cancel failures, go to the submit failure method
                        // without the position.
                        replenishmentDetailCallback.getReplenishmentSubmitFailed(throwable);
                    }
                });
    }
}
