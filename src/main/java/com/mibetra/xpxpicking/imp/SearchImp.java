/*
 * Runs two goods lookups, each with its own callback interface: a goods name list searched by flag
 * and key, and stock information looked up by material_sn, goods_sn and warehouse_id. Both
 * requests are made on the RxJava io scheduler and delivered on the Android main thread. A "200"
 * code passes the parsed list through; "1000" and "1001" become TokenErrorException and
 * VersionClosedException, both carrying the server message, and any other code becomes
 * ServerException. Errors from the request itself reach the failure method unchanged.
 */
package com.mibetra.xpxpicking.imp;

import android.content.Context;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.search.SearchBean;
import com.mibetra.xpxpicking.bean.search.SearchInfoBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchImp {
    /**
     * Listener for getGoodsNameList only.
     */
    public interface SearchCallback {
        void getSearchSuccess(List<SearchBean> data);

        void getSearchFailed(Throwable throwable);
    }

    /**
     * Listener for getGoodsStockInfo, kept apart from SearchCallback so a screen can handle the
     * two lookups separately.
     */
    public interface SearchResultCallback {
        void getSearchResultSuccess(List<SearchInfoBean> data);

        void getSearchResultFailed(Throwable throwable);
    }


    /**
     * flag and key are sent unchanged with the user token; this method does no trimming or length
     * check on key.
     */
    public static void getGoodsNameList(Context ctx, int flag, String key, final SearchCallback searchCallback) {
        App.get().getApiService().getGoodsNameList(ConstantsApi.GET_GOODS_NAME_LIST, App.get().getUserInfo().token, flag, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<List<SearchBean>>>() {
                    @Override
                    public void call(BaseEntity<List<SearchBean>> data) {
                        if (data.code.equals("200")) {
                            // data.data is handed over as parsed, with no null or empty check, so
                            // the listener must handle an empty or missing list.
                            searchCallback.getSearchSuccess(data.data);
                        } else if (data.code.equals("1000")) {
                            // Unlike the replenishment and operation-save requests, the token
                            // error here keeps the server's message.
                            searchCallback.getSearchFailed(new TokenErrorException(data.message));
                        } else if (data.code.equals("1001")) {
                            searchCallback.getSearchFailed(new VersionClosedException(data.message));
                        } else {
                            searchCallback.getSearchFailed(new ServerException(data.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        searchCallback.getSearchFailed(throwable);
                    }
                });
    }

    /**
     * All three identifiers go to the server as strings in the order material_sn, goods_sn,
     * warehouse_id.
     */
    public static void getGoodsStockInfo(Context ctx, String material_sn, String goods_sn, String warehouse_id, final SearchResultCallback searchResultCallback) {
        App.get().getApiService().getGoodsStockInfo(ConstantsApi.GET_GOODS_STOCK_INFO, App.get().getUserInfo().token, material_sn, goods_sn, warehouse_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<List<SearchInfoBean>>>() {
                    @Override
                    public void call(BaseEntity<List<SearchInfoBean>> data) {
                        if (data.code.equals("200")) {
                            // The stock list is passed through without filtering or sorting, in
                            // the order the server sent it.
                            searchResultCallback.getSearchResultSuccess(data.data);
                        } else if (data.code.equals("1000")) {
                            searchResultCallback.getSearchResultFailed(new TokenErrorException(data.message));
                        } else if (data.code.equals("1001")) {
                            searchResultCallback.getSearchResultFailed(new VersionClosedException(data.message));
                        } else
                            searchResultCallback
                                    .getSearchResultFailed(new ServerException(data.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport or parsing errors reach the listener as the original
                        // Throwable.
                        searchResultCallback.getSearchResultFailed(throwable);
                    }
                });

    }
}
