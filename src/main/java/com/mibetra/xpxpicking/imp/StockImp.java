/*
 * Wraps the inventory endpoints of the app's API service as static calls that report back through
 * two listener interfaces. StockListCallBack serves the list and one-click receive.
 * StockDetailCallback serves detail paging, the per-slot quantity lookup, saving one entry and
 * submitting the whole inventory. Each method sends its endpoint constant, the current user token
 * and its own arguments, runs the request on the RxJava IO scheduler and delivers the result on
 * the Android main thread. The envelope's code string picks the callback: "200" goes to success,
 * "1000" becomes a TokenErrorException, "1001" a VersionClosedException, and any other code a
 * ServerException with the server message.
 */
package com.mibetra.xpxpicking.imp;

import android.content.Context;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.stock.StockDetailBean;
import com.mibetra.xpxpicking.bean.stock.StockListBean;
import com.mibetra.xpxpicking.bean.stock.StockSaveOneBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StockImp {

    //盘点
    public static void getInventoryList(Context context, int type, String district, String road_way, int page, int page_size, StockListCallBack stockListCallBack) {
        // The token is read from the current user info each time the method is called, not cached
        // here. type, district, road_way, page and page_size are forwarded unchanged, and no
        // paging state is kept in this class, so the caller tracks which page it is on.
        App.get().getApiService().getInventoryList(ConstantsApi.INVENTORY_GET_LIST, App.get().getUserInfo().token, type, district, road_way, page, page_size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<StockListBean>>() {
                    // Runs on the main thread, after the response body has been parsed into the
                    // envelope, because of observeOn above.
                    @Override
                    public void call(BaseEntity<StockListBean> stockListBeanBaseEntity) {
                        // Codes are compared as strings, so only the exact text "200" counts as
                        // success. On success only the data part is passed on, and the code and
                        // message are dropped.
                        if (stockListBeanBaseEntity.code.equals("200"))
                            stockListCallBack.getStockListSuccess(stockListBeanBaseEntity.data);
                        else if (stockListBeanBaseEntity.code.equals("1000"))
                            stockListCallBack.getStockListFailed(new TokenErrorException(stockListBeanBaseEntity.message));
                        else if (stockListBeanBaseEntity.code.equals("1001"))
                            stockListCallBack.getStockListFailed(new VersionClosedException(stockListBeanBaseEntity.message));
                        else
                            stockListCallBack.getStockListFailed(new ServerException(stockListBeanBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network, parsing and other stream errors arrive here rather than as a
                        // code. They reach the same failure method as server-side rejections, so
                        // the receiver tells the two apart only by exception type.
                        stockListCallBack.getStockListFailed(throwable);
                    }
                });
    }

    // 盘点条目一键接收
    public static void getInventoryClickReceive(Context context,final int position, String id, StockListCallBack stockListCallBack) {
        // position is never sent to the server. It is captured by the handler only so that the
        // success callback can return it with the result.
        App.get().getApiService().getInventoryClickReceive(ConstantsApi.INVENTORY_CLICK_RECEIVE, App.get().getUserInfo().token, id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> objectBaseEntity) {
                        // Unlike the list call, both branches hand on the whole envelope, so the
                        // receiver can read its code and message itself.
                        if (objectBaseEntity.code.equals("200"))
                            stockListCallBack.getStockReceiveSuccess(position, objectBaseEntity);
                        else if (objectBaseEntity.code.equals("1000"))
                            stockListCallBack.getStockReceiveFailed(objectBaseEntity,new TokenErrorException(objectBaseEntity.message));
                        else if (objectBaseEntity.code.equals("1001"))
                            stockListCallBack.getStockReceiveFailed(objectBaseEntity,new VersionClosedException(objectBaseEntity.message));
                        else
                            stockListCallBack.getStockReceiveFailed(objectBaseEntity,new ServerException(objectBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A transport failure has no envelope, so null is passed in its place.
                        // getStockReceiveFailed implementations must accept a null first argument.
                        stockListCallBack.getStockReceiveFailed(null,throwable);
                    }
                });
    }

    //盘点详情
    public static void getInventoryDetail(Context context, String id, int page, int page_size, String last_info_id, StockDetailCallback stockDetailCallback) {
        // last_info_id is forwarded next to page and page_size. This method keeps no cursor, so
        // whatever the caller tracks must be passed in on every page request.
        App.get().getApiService().getInventoryDetail(ConstantsApi.INVENTORY_DETAIL, App.get().getUserInfo().token, id, page, page_size, last_info_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<StockDetailBean>>() {
                    @Override
                    public void call(BaseEntity<StockDetailBean> stockDetailBeanBaseEntity) {
                        if (stockDetailBeanBaseEntity.code.equals("200"))
                            stockDetailCallback.getStockDetailSuccess(stockDetailBeanBaseEntity.data);
                        else if (stockDetailBeanBaseEntity.code.equals("1000"))
                            stockDetailCallback.getStockDetailFailed(new TokenErrorException(stockDetailBeanBaseEntity.message));
                        else if (stockDetailBeanBaseEntity.code.equals("1001"))
                            stockDetailCallback.getStockDetailFailed(new VersionClosedException(stockDetailBeanBaseEntity.message));
                        else
                            stockDetailCallback.getStockDetailFailed(new ServerException(stockDetailBeanBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        stockDetailCallback.getStockDetailFailed(throwable);
                    }
                });
    }

    //获取库位货品库存
    public static void getInventoryStoreNum(Context context,final int position, String id, StockDetailCallback stockDetailCallback) {
        // Looks up stock for one id and echoes position back on success. Failures carry no
        // position, so a failure callback cannot say which row it belonged to.
        App.get().getApiService().getInventoryStoreNum(ConstantsApi.INVENTORY_STORE_NUM, App.get().getUserInfo().token, id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<StockSaveOneBean>>() {
                    @Override
                    public void call(BaseEntity<StockSaveOneBean> stockSaveOneBeanBaseEntity) {
                        // Both the quantity lookup and the single-entry save return a
                        // StockSaveOneBean envelope, and both pass the whole envelope to their
                        // success method rather than only data.
                        if (stockSaveOneBeanBaseEntity.code.equals("200"))
                            stockDetailCallback.getStockNumSuccess(position, stockSaveOneBeanBaseEntity);
                        else if (stockSaveOneBeanBaseEntity.code.equals("1000"))
                            stockDetailCallback.getStockNumFailed(new TokenErrorException(stockSaveOneBeanBaseEntity.message));
                        else if (stockSaveOneBeanBaseEntity.code.equals("1001"))
                            stockDetailCallback.getStockNumFailed(new VersionClosedException(stockSaveOneBeanBaseEntity.message));
                        else
                            stockDetailCallback.getStockNumFailed(new ServerException(stockSaveOneBeanBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        stockDetailCallback.getStockNumFailed(throwable);
                    }
                });
    }

    //提交盘点详情条目
    public static void getInventorySaveOne(Context context, final int sorPosition, String inventory_order_info_id, String goods_attr_id, String space_id, String submit_num, StockDetailCallback stockDetailCallback) {
        // The ids and submit_num go to the server as strings, with no checking in this method.
        // sorPosition stays local and comes back only through getStockSaveOneSuccess.
        App.get().getApiService().getInventorySaveOne(ConstantsApi.INVENTORY_GSAVE_ONE, App.get().getUserInfo().token, inventory_order_info_id, goods_attr_id, space_id, submit_num)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<StockSaveOneBean>>() {
                    @Override
                    public void call(BaseEntity<StockSaveOneBean> stockSaveOneBeanBaseEntity) {
                        if (stockSaveOneBeanBaseEntity.code.equals("200"))
                            stockDetailCallback.getStockSaveOneSuccess(sorPosition, stockSaveOneBeanBaseEntity);
                        else if (stockSaveOneBeanBaseEntity.code.equals("1000"))
                            stockDetailCallback.getStockSaveOneFailed(new TokenErrorException(stockSaveOneBeanBaseEntity.message));
                        else if (stockSaveOneBeanBaseEntity.code.equals("1001"))
                            stockDetailCallback.getStockSaveOneFailed(new VersionClosedException(stockSaveOneBeanBaseEntity.message));
                        else
                            stockDetailCallback.getStockSaveOneFailed(new ServerException(stockSaveOneBeanBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        stockDetailCallback.getStockSaveOneFailed(throwable);
                    }
                });
    }

    //提交盘点
    public static void getInventorySave(Context context, String data_id, StockDetailCallback stockDetailCallback) {
        // Submits the inventory identified by data_id. The body is read as Object, so success
        // passes an untyped envelope.
        App.get().getApiService().getInventorySave(ConstantsApi.INVENTORY_SAVE, App.get().getUserInfo().token, data_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> objectBaseEntity) {
                        if (objectBaseEntity.code.equals("200"))
                            stockDetailCallback.getStockSaveSuccess(objectBaseEntity);
                        else if (objectBaseEntity.code.equals("1000"))
                            stockDetailCallback.getStockSaveFailed(new TokenErrorException(objectBaseEntity.message));
                        else if (objectBaseEntity.code.equals("1001"))
                            stockDetailCallback.getStockSaveFailed(new VersionClosedException(objectBaseEntity.message));
                        else
                            stockDetailCallback.getStockSaveFailed(new ServerException(objectBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport errors share getStockSaveFailed with mapped server codes, as
                        // in every other method of this class.
                        stockDetailCallback.getStockSaveFailed(throwable);
                    }
                });
    }

    /**
     * Receiver for the four detail calls, invoked on the main thread. Each call reports through
     * its own pair of success and failure methods: detail, quantity lookup, single save and whole
     * save.
     */
    public interface StockDetailCallback {
        void getStockDetailSuccess(StockDetailBean stockDetailBean);

        /**
         * Gets a TokenErrorException for code "1000", a VersionClosedException for "1001" and a
         * ServerException for any other code, or else the raw transport Throwable. The other
         * failure methods below follow the same rule.
         */
        void getStockDetailFailed(Throwable throwable);

        /**
         * position is the value the caller passed to getInventoryStoreNum, returned untouched.
         */
        void getStockNumSuccess(int position, BaseEntity<StockSaveOneBean> stockSaveOneBeanBaseEntity);

        void getStockNumFailed(Throwable throwable);

        /**
         * Gets the whole envelope of the submit call, with an Object data part.
         */
        void getStockSaveSuccess(BaseEntity<Object> objectBaseEntity);

        void getStockSaveFailed(Throwable throwable);

        /**
         * position is the sorPosition that was passed to getInventorySaveOne.
         */
        void getStockSaveOneSuccess(int position, BaseEntity<StockSaveOneBean> stockSaveOneBeanBaseEntity);

        void getStockSaveOneFailed(Throwable throwable);
    }

    /**
     * Receiver for getInventoryList and getInventoryClickReceive, invoked on the main thread.
     */
    public interface StockListCallBack {
        void getStockListSuccess(StockListBean stockListBean);

        /**
         * Gets the mapped server exception or the transport Throwable for a list request.
         */
        void getStockListFailed(Throwable throwable);

        //一键接收
        void getStockReceiveSuccess(int position,BaseEntity<Object> objectBaseEntity);

        /**
         * objectBaseEntity is the server's envelope when a code other than "200" came back, and
         * null when the request itself failed.
         */
        void getStockReceiveFailed(BaseEntity<Object> objectBaseEntity,Throwable throwable);

    }
}
