/*
 * Wraps the in-warehouse adjustment endpoints: loading an adjustment's detail as a list, and
 * submitting the adjustment as a JSON string. Both report to WareHouseDetailCallback. Requests run
 * on the RxJava IO scheduler with the current user token added, and the answer arrives on the
 * Android main thread. Code "200" means success, "1000" and "1001" become TokenErrorException and
 * VersionClosedException, and any other code becomes a ServerException carrying the server
 * message.
 */
package com.mibetra.xpxpicking.imp;

import android.content.Context;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.warehouse.WareHouseDelBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WareHouseImp {

    //库内调整
    public static void getAdjustmentDetail(Context context, String data_id, WareHouseDetailCallback wareHouseDetailCallback) {
        // Success hands on only the list in data. Failures of this call carry just the mapped
        // exception, not the code.
        App.get().getApiService().getAdjustmentDetail(ConstantsApi.ADJUSTMENT_DETAIL, App.get().getUserInfo().token, data_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<List<WareHouseDelBean>>>() {
                    @Override
                    public void call(BaseEntity<List<WareHouseDelBean>> listBaseEntity) {
                        if (listBaseEntity.code.equals("200"))
                            wareHouseDetailCallback.getAdjustmentDetailSuccess(listBaseEntity.data);
                        else if (listBaseEntity.code.equals("1000"))
                            wareHouseDetailCallback.getAdjustmentDetailFailed(new TokenErrorException(listBaseEntity.message));
                        else if (listBaseEntity.code.equals("1001"))
                            wareHouseDetailCallback.getAdjustmentDetailFailed(new VersionClosedException(listBaseEntity.message));
                        else
                            wareHouseDetailCallback.getAdjustmentDetailFailed(new ServerException(listBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        wareHouseDetailCallback.getAdjustmentDetailFailed(throwable);
                    }
                });
    }

    //提交调整
    public static void getAdjustmentSave(Context context, String data_id, String adjustment_json, WareHouseDetailCallback wareHouseDetailCallback) {
        // adjustment_json is sent exactly as given, with no building or checking here.
        App.get().getApiService().getAdjustmentSave(ConstantsApi.ADJUSTMENT_SAVE, App.get().getUserInfo().token, data_id, adjustment_json)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> objectBaseEntity) {
                        // Each failure branch also passes the raw code string, so the receiver can
                        // branch on the code as well as on the exception type.
                        if (objectBaseEntity.code.equals("200"))
                            wareHouseDetailCallback.getAdjustmentSaveSuccess(objectBaseEntity);
                        else if (objectBaseEntity.code.equals("1000"))
                            wareHouseDetailCallback.getAdjustmentSaveFailed(objectBaseEntity.code,new TokenErrorException(objectBaseEntity.message));
                        else if (objectBaseEntity.code.equals("1001"))
                            wareHouseDetailCallback.getAdjustmentSaveFailed(objectBaseEntity.code,new VersionClosedException(objectBaseEntity.message));
                        else
                            wareHouseDetailCallback.getAdjustmentSaveFailed(objectBaseEntity.code,new ServerException(objectBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport errors have no server code, so "-1" is passed in its place.
                        // Receivers that compare codes must allow for it.
                        wareHouseDetailCallback.getAdjustmentSaveFailed("-1",throwable);
                    }
                });
    }

    /**
     * Receiver for both adjustment calls, invoked on the main thread.
     */
    public interface WareHouseDetailCallback {
        void getAdjustmentDetailSuccess(List<WareHouseDelBean> wareHouseDelBeanList);

        void getAdjustmentDetailFailed(Throwable throwable);

        void getAdjustmentSaveSuccess(BaseEntity<Object> objectBaseEntity);

        /**
         * code is the server's code string for a rejected request, or "-1" when the request itself
         * failed.
         */
        void getAdjustmentSaveFailed(String code,Throwable throwable);
    }
}
