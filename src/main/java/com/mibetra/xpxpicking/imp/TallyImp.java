/*
 * Wraps the tally (arrangement) endpoints: loading a tally's detail, looking up a goods slot,
 * saving slot data during the tally, saving the tally and cancelling a goods slot. All of them
 * report to one TallyDetailCallback. Each call adds the endpoint constant and the current user
 * token, runs on the RxJava IO scheduler and answers on the Android main thread. Only the detail
 * load has its own failure method. The other four all report failures through
 * getArrangementStoreFailed, and the two saves share getArrangementSaveStoreSuccess. Code "1000"
 * yields a TokenErrorException without the server message, "1001" a VersionClosedException, and
 * any other code a ServerException with the message.
 */
package com.mibetra.xpxpicking.imp;

import android.content.Context;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.tally.TallyBean;
import com.mibetra.xpxpicking.bean.tally.TallyDataBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TallyImp {
    //理货
    public static void getArrangementDetail(Context mContext, String data_id, TallyDetailCallback tallyDetailCallback) {
        // data_id is the only argument sent besides the token. On success only the data part of
        // the envelope is handed on.
        App.get().getApiService().getArrangementDetail(ConstantsApi.ARRANGEGEMENT_DETAIL, App.get().getUserInfo().token, data_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<TallyDataBean>>() {
                    @Override
                    public void call(BaseEntity<TallyDataBean> tallyDataBeanBaseEntity) {
                        // Unlike the other branches, the "1000" branch builds its exception
                        // without the server message, so the receiver gets no server text in that
                        // case.
                        if (tallyDataBeanBaseEntity.code.equals("200"))
                            tallyDetailCallback.arrangementDetailSuccess(tallyDataBeanBaseEntity.data);
                        else if (tallyDataBeanBaseEntity.code.equals("1000"))
                            tallyDetailCallback.arrangementDetailFailed(new TokenErrorException(""));
                        else if (tallyDataBeanBaseEntity.code.equals("1001"))
                            tallyDetailCallback.arrangementDetailFailed(new VersionClosedException(tallyDataBeanBaseEntity.message));
                        else
                            tallyDetailCallback.arrangementDetailFailed(new ServerException(tallyDataBeanBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        tallyDetailCallback.arrangementDetailFailed(throwable);
                    }
                });
    }

    //获取商品库位
    public static void getArrangementStore(Context mContext, String data_id, String space_id, String space_sn, String store_id, String goods_attr_id, TallyDetailCallback tallyDetailCallback) {
        // Sends data_id, space_id, space_sn and goods_attr_id. A success delivers one slot record
        // to getArrangementStoreSuccess.
        App.get().getApiService().getArrangementStore(ConstantsApi.ARRANGEGEMENT_GETSTORE, App.get().getUserInfo().token, data_id, space_id, space_sn, goods_attr_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<TallyBean.SpaceDataBean>>() {
                    @Override
                    public void call(BaseEntity<TallyBean.SpaceDataBean> spaceDataBeanBaseEntity) {
                        if (spaceDataBeanBaseEntity.code.equals("200"))
                            tallyDetailCallback.getArrangementStoreSuccess(spaceDataBeanBaseEntity.data);
                        else if (spaceDataBeanBaseEntity.code.equals("1000"))
                            tallyDetailCallback.getArrangementStoreFailed(new TokenErrorException(""));
                        else if (spaceDataBeanBaseEntity.code.equals("1001"))
                            tallyDetailCallback.getArrangementStoreFailed(new VersionClosedException(spaceDataBeanBaseEntity.message));
                        else
                            tallyDetailCallback.getArrangementStoreFailed(new ServerException(spaceDataBeanBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        tallyDetailCallback.getArrangementStoreFailed(throwable);
                    }
                });
    }

    //提交理货数据
    public static void getArrangementSave(Context mContext, final String data_id,final String is_submit, TallyDetailCallback tallyDetailCallback) {
        // is_submit is not sent to the server. It is captured by the handler and given back
        // unchanged on success.
        App.get().getApiService().getArrangementSave(ConstantsApi.ARRANGEMENT_SAVE, App.get().getUserInfo().token, data_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> objectBaseEntity) {
                        // Passes -1 as position because this method takes none, while
                        // getArrangementSaveStore forwards its caller's position. Failures go to
                        // the shared getArrangementStoreFailed.
                        if (objectBaseEntity.code.equals("200"))
                            tallyDetailCallback.getArrangementSaveStoreSuccess(is_submit,-1,objectBaseEntity);
                        else if (objectBaseEntity.code.equals("1000"))
                            tallyDetailCallback.getArrangementStoreFailed(new TokenErrorException(""));
                        else if (objectBaseEntity.code.equals("1001"))
                            tallyDetailCallback.getArrangementStoreFailed(new VersionClosedException(objectBaseEntity.message));
                        else
                            tallyDetailCallback.getArrangementStoreFailed(new ServerException(objectBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        tallyDetailCallback.getArrangementStoreFailed(throwable);
                    }
                });
    }

    //理货中提交理货数据
    public static void getArrangementSaveStore(Context mContext, String data_id, String json_params,final String is_submit,final int position, TallyDetailCallback tallyDetailCallback) {
        // json_params is sent as an already built string, which this method neither builds nor
        // checks. is_submit and position stay local and return through the success callback.
        App.get().getApiService().getArrangementSaveStore(ConstantsApi.ARRANGEMENT_SAVESTORE, App.get().getUserInfo().token, data_id, json_params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
            @Override
            public void call(BaseEntity<Object> objectBaseEntity) {
                // Success and failure use the same callback methods as getArrangementSave, so a
                // receiver that needs to know which save answered must rely on position or
                // is_submit.
                if (objectBaseEntity.code.equals("200"))
                    tallyDetailCallback.getArrangementSaveStoreSuccess(is_submit,position,objectBaseEntity);
                else if (objectBaseEntity.code.equals("1000"))
                    tallyDetailCallback.getArrangementStoreFailed(new TokenErrorException(""));
                else if (objectBaseEntity.code.equals("1001"))
                    tallyDetailCallback.getArrangementStoreFailed(new VersionClosedException(objectBaseEntity.message));
                else
                    tallyDetailCallback.getArrangementStoreFailed(new ServerException(objectBaseEntity.message));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                tallyDetailCallback.getArrangementStoreFailed(throwable);
            }
        });
    }

    //撤销商品库位
    public static void cancelArrangementGoods(Context mContext, String data_id, String goods_attr_id,final int position, TallyDetailCallback tallyDetailCallback) {
        // The response is a list of slot records. On success that list goes to
        // cancelArrangementStoreSuccess along with the caller's position, which is never sent to
        // the server.
        App.get().getApiService().cancelArrangementGoods(ConstantsApi.CANCEL_ARRANGEMENT_GOODS, App.get().getUserInfo().token, data_id, goods_attr_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<List<TallyBean.SpaceDataBean>>>() {
            @Override
            public void call(BaseEntity<List<TallyBean.SpaceDataBean>> listBaseEntity) {
                if (listBaseEntity.code.equals("200"))
                    tallyDetailCallback.cancelArrangementStoreSuccess(position,listBaseEntity.data);
                else if (listBaseEntity.code.equals("1000"))
                    tallyDetailCallback.getArrangementStoreFailed(new TokenErrorException(""));
                else if (listBaseEntity.code.equals("1001"))
                    tallyDetailCallback.getArrangementStoreFailed(new VersionClosedException(listBaseEntity.message));
                else
                    tallyDetailCallback.getArrangementStoreFailed(new ServerException(listBaseEntity.message));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Transport errors from the cancel call land in the same failure method as those
                // from the lookup and both saves.
                tallyDetailCallback.getArrangementStoreFailed(throwable);
            }
        });
    }


    /**
     * Receiver for every TallyImp call, invoked on the main thread. One failure method serves the
     * slot lookup, both saves and the cancel, so a failure does not say which of those requests
     * produced it.
     */
    public interface TallyDetailCallback {
        void arrangementDetailSuccess(TallyDataBean tallyDataBean);

        /**
         * Gets failures of getArrangementDetail only.
         */
        void arrangementDetailFailed(Throwable throwable);

        void  getArrangementStoreSuccess(TallyBean.SpaceDataBean spaceDataBean);

        /**
         * Gets mapped server exceptions and raw transport errors from getArrangementStore,
         * getArrangementSave, getArrangementSaveStore and cancelArrangementGoods.
         */
        void getArrangementStoreFailed(Throwable throwable);

        /**
         * Called by both save methods. is_submit is echoed from the caller, and position is the
         * caller's value for getArrangementSaveStore and -1 for getArrangementSave.
         */
        void getArrangementSaveStoreSuccess(String is_submit,int position,BaseEntity<Object> objectBaseEntity);

        /**
         * position is the value passed to cancelArrangementGoods, and spaceDataBeanList is the
         * data list from its response.
         */
        void cancelArrangementStoreSuccess(int position,List<TallyBean.SpaceDataBean> spaceDataBeanList);
    }
}
