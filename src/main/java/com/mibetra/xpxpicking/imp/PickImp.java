/*
 * Drives the picking workflow through the shared API service: loading a pick detail, saving
 * progress, reserving or releasing stock for single goods rows, and submitting the finished pick.
 * Every request takes the token from App at call time, runs on the IO scheduler and reports on the
 * main thread. Detail, save and submit report through PickDetailCallback, and submit reuses the
 * save methods. The two stock requests report through PickDetailStockCallback and echo back the
 * row position they were given. Reply codes map to success, TokenErrorException for "1000",
 * VersionClosedException for "1001" or ServerException. The stock requests add a "600" case that
 * also returns goods data.
 */
package com.mibetra.xpxpicking.imp;

import android.content.Context;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.pick.PickDetailBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PickImp {

    /**
     * Shared by detail, save and submit. Submit results arrive through the save pair, so a
     * receiver cannot tell a save from a submit by which method is called.
     */
    public interface PickDetailCallback {

        void getPickDetailSuccess(PickDetailBean bean);

        void getPickDetailFailed(Throwable e);

        void getPickDetailSaveSuccess(BaseEntity<Object> bean);

        void getPickDetailSaveFailed(Throwable e);
    }

    //获取详情
    public static void getPickDetail(Context context, String data_id,
                                     final PickDetailCallback pickDetailCallback) {
        // Loads the picking detail for data_id. On "200" only entity.data is passed on.
        App.get().getApiService().getPickDetail(ConstantsApi.PICK_DETAIL,
                App.get().getUserInfo().token, data_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<PickDetailBean>>() {
                    @Override
                    public void call(BaseEntity<PickDetailBean> entity) {
                        // For example, code "1001" yields a VersionClosedException with the
                        // server's message, and any unlisted code yields a ServerException.
                        if (entity.code.equals("200")) {
                            pickDetailCallback.getPickDetailSuccess(entity.data);
                        } else if (entity.code.equals("1000")) {
                            pickDetailCallback.getPickDetailFailed(new TokenErrorException(""));
                        } else if (entity.code.equals("1001")) {
                            pickDetailCallback.getPickDetailFailed(new VersionClosedException(entity.message));
                        } else {
                            pickDetailCallback.getPickDetailFailed(new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        pickDetailCallback.getPickDetailFailed(throwable);
                    }
                });
    }

    //保存详情
    public static void getPickDetailSave(Context context, String data_id, String frame_number, String partner_id,
                                         String lack_goods_list, final PickDetailCallback pickDetailCallback) {
        // frame_number, partner_id and lack_goods_list are forwarded unchanged after data_id.
        App.get().getApiService().getPickDetailSave(ConstantsApi.PICK_SAVE,
                App.get().getUserInfo().token, data_id, frame_number, partner_id, lack_goods_list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> entity) {
                        if (entity.code.equals("200")) {
                            // The whole envelope, not only its data, goes to the save success
                            // method.
                            pickDetailCallback.getPickDetailSaveSuccess(entity);
                        } else if (entity.code.equals("1000")) {
                            pickDetailCallback.getPickDetailSaveFailed(new TokenErrorException(""));
                        } else if (entity.code.equals("1001")) {
                            pickDetailCallback.getPickDetailSaveFailed(new VersionClosedException(entity.message));
                        } else {
                            pickDetailCallback.getPickDetailSaveFailed(new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        pickDetailCallback.getPickDetailSaveFailed(throwable);
                    }
                });
    }


    /**
     * Reports per-row stock results. The position is the caller's row index, returned untouched.
     * In the failure methods the GoodsInfoBean is taken from the reply only for code "600"; every
     * other failure passes null.
     */
    public interface PickDetailStockCallback {
        void getPickCancelStockSuccess(int position);

        void getPickCancelStockFailed(PickDetailBean.GoodsInfoBean bean, int position, Throwable e);

        void getPickSaveStockSuccess(int position);

        void getPickSaveStockFailed(PickDetailBean.GoodsInfoBean bean, int position, Throwable e);
    }

    /**
     * Reserves stock for one goods row. position is final so the anonymous subscriber can capture
     * it, and it is never sent to the server. selected_result_index is the one int value forwarded
     * to the service.
     */
    public static void getPickSaveStock(Context context, final int position, String data_id, String space_id,
                                        String goods_attr_id, String picking_number, String delivery_goods_id,
                                        int selected_result_index, final PickDetailStockCallback pickDetailStockCallback) {
        App.get().getApiService().getPickSaveStock(ConstantsApi.PICK_SAVE_STOCK,
                App.get().getUserInfo().token, data_id, space_id, goods_attr_id, picking_number, delivery_goods_id, selected_result_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<PickDetailBean.GoodsInfoBean>>() {
                    @Override
                    public void call(BaseEntity<PickDetailBean.GoodsInfoBean> entity) {
                        if (entity.code.equals("200")) {
                            // Success reports just the position; the reply's data is not passed
                            // on.
                            pickDetailStockCallback.getPickSaveStockSuccess(position);
                        } else if (entity.code.equals("1000")) {
                            pickDetailStockCallback.getPickSaveStockFailed(null, position, new TokenErrorException(""));
                        } else if (entity.code.equals("1001")) {
                            pickDetailStockCallback.getPickSaveStockFailed(null, position, new VersionClosedException(entity.message));
                        } else if ("600".equals(entity.code)) {
                            pickDetailStockCallback.getPickSaveStockFailed(entity.data, position, new ServerException(entity.message));
                        } else {
                            pickDetailStockCallback.getPickSaveStockFailed(null, position, new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Thrown errors carry no goods data, only the position and the Throwable.
                        pickDetailStockCallback.getPickSaveStockFailed(null, position, throwable);
                    }
                });
    }

    /**
     * Releases stock for one goods row. It takes the same arguments as getPickSaveStock except
     * selected_result_index, and handles reply codes the same way, including "600".
     */
    public static void getPickCancelStock(Context context, final int position, String data_id, String space_id,
                                          String goods_attr_id, String picking_number, String delivery_goods_id,
                                          final PickDetailStockCallback pickDetailStockCallback) {
        App.get().getApiService().getPickCancelStock(ConstantsApi.PICK_CANCEL_STOCK,
                App.get().getUserInfo().token, data_id, space_id, goods_attr_id, picking_number, delivery_goods_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<PickDetailBean.GoodsInfoBean>>() {
                    @Override
                    public void call(BaseEntity<PickDetailBean.GoodsInfoBean> entity) {
                        if (entity.code.equals("200")) {
                            // As with reserving, success reports only the row position.
                            pickDetailStockCallback.getPickCancelStockSuccess(position);
                        } else if (entity.code.equals("1000")) {
                            pickDetailStockCallback.getPickCancelStockFailed(null, position, new TokenErrorException(""));
                        } else if (entity.code.equals("1001")) {
                            pickDetailStockCallback.getPickCancelStockFailed(null, position, new VersionClosedException(entity.message));
                        } else if ("600".equals(entity.code)) {
                            // The caller receives both the server's goods data and its message for
                            // code "600".
                            pickDetailStockCallback.getPickCancelStockFailed(entity.data, position, new ServerException(entity.message));
                        } else {
                            pickDetailStockCallback.getPickCancelStockFailed(null, position, new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        pickDetailStockCallback.getPickCancelStockFailed(null, position, throwable);
                    }
                });
    }

    //提交拣货
    public static void getPickSubmit(Context context, String data_id, String frame_number, String partner_id,
                                     final PickDetailCallback pickDetailCallback) {
        // Submits the pick. The service receives command, token, ConstantsApi.VERSION_TYPE,
        // frame_number, partner_id and then data_id, an order that differs from this method's own
        // parameter list, so keep both in step when changing either.
        App.get().getApiService().getSubmitPick(ConstantsApi.PICK_SUBMIT_PICK,
                App.get().getUserInfo().token, ConstantsApi.VERSION_TYPE, frame_number, partner_id, data_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> entity) {
                        if (entity.code.equals("200")) {
                            // Submit success and failure go through the save callback methods,
                            // using the same code mapping as a save.
                            pickDetailCallback.getPickDetailSaveSuccess(entity);
                        } else if (entity.code.equals("1000")) {
                            pickDetailCallback.getPickDetailSaveFailed(new TokenErrorException(""));
                        } else if (entity.code.equals("1001")) {
                            pickDetailCallback.getPickDetailSaveFailed(new VersionClosedException(entity.message));
                        } else {
                            pickDetailCallback.getPickDetailSaveFailed(new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport errors reach the save failure method unwrapped.
                        pickDetailCallback.getPickDetailSaveFailed(throwable);
                    }
                });
    }
}
