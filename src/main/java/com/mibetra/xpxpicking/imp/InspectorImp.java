/*
 * Loads and saves an inspection record through the shared API service and reports to an
 * InspectorDetailCallback. It follows the same flow as the check requests but uses the
 * INSPECTION_DETAIL and INSPECTION_SAVE commands. The detail reply is parsed as CheckDetailBean,
 * the same type the check requests use. Each call takes the user's token from App when it runs,
 * performs the request on the IO scheduler and delivers the result on the main thread. Reply codes
 * map to "200" success, "1000" TokenErrorException, "1001" VersionClosedException and anything
 * else ServerException. Thrown errors are forwarded as they are.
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

public class InspectorImp {

    /**
     * Implementers must supply all four methods even if they issue only one of the two requests.
     * Results arrive on the main thread.
     */
    public interface InspectorDetailCallback {

        void getInspectorDetailSuccess(CheckDetailBean bean);

        void getInspectorDetailFailed(Throwable e);

        void getInspectorDetailSaveSuccess(BaseEntity<Object> bean);

        void getInspectorDetailSaveFailed(Throwable e);
    }

    /**
     * On code "200" only entity.data reaches the callback; the code and message are dropped.
     */
    public static void getInspectorDetail(Context context, String data_id, final InspectorDetailCallback inspectorDetailCallback) {
        App.get().getApiService().getInspectorDetail(ConstantsApi.INSPECTION_DETAIL,
                App.get().getUserInfo().token, data_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<CheckDetailBean>>() {
                    @Override
                    public void call(BaseEntity<CheckDetailBean> entity) {
                        // The code is matched against three fixed strings in turn. An unlisted
                        // code such as "404" ends in a ServerException with the server's message.
                        if (entity.code.equals("200")) {
                            inspectorDetailCallback.getInspectorDetailSuccess(entity.data);
                        } else if (entity.code.equals("1000")) {
                            inspectorDetailCallback.getInspectorDetailFailed(new TokenErrorException(entity.message));
                        } else if (entity.code.equals("1001")) {
                            inspectorDetailCallback.getInspectorDetailFailed(new VersionClosedException(entity.message));
                        } else {
                            inspectorDetailCallback.getInspectorDetailFailed(new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        inspectorDetailCallback.getInspectorDetailFailed(throwable);
                    }
                });
    }

    /**
     * Sends the inspection results. After the command and token, the arguments go to the service
     * in the order data_id, check_json, rec_id, remarks.
     */
    public static void getInspectorDetailSave(Context context, String data_id, String check_json, String rec_id,
                                              String remarks, final InspectorDetailCallback inspectorDetailCallback) {
        App.get().getApiService().getInspectorDetailSave(ConstantsApi.INSPECTION_SAVE,
                App.get().getUserInfo().token, data_id, check_json, rec_id, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> entity) {
                        if (entity.code.equals("200")) {
                            // Save success receives the full envelope rather than its data field.
                            inspectorDetailCallback.getInspectorDetailSaveSuccess(entity);
                        } else if (entity.code.equals("1000")) {
                            inspectorDetailCallback.getInspectorDetailSaveFailed(new TokenErrorException(entity.message));
                        } else if (entity.code.equals("1001")) {
                            inspectorDetailCallback.getInspectorDetailSaveFailed(new VersionClosedException(entity.message));
                        } else {
                            inspectorDetailCallback.getInspectorDetailSaveFailed(new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport or parsing failures reach the save failure method unchanged.
                        inspectorDetailCallback.getInspectorDetailSaveFailed(throwable);
                    }
                });
    }
}
