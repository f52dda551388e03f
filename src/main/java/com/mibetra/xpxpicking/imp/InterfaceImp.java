/*
 * Requests one page of percentage data for a list type, year and month, then reports it to a
 * PercentageListener. Unlike the other request helpers, it takes the API service, command and
 * token from the caller instead of reading them from App. The request runs on the IO scheduler and
 * the listener is called on the main thread. Reply codes are mapped to success or to token,
 * version or server exceptions.
 */
package com.mibetra.xpxpicking.imp;

import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.core.ApiManager;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;
import com.mibetra.xpxpicking.listener.PercentageListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InterfaceImp {

    /**
     * mPercentageListener is used inside the anonymous classes without being declared final; this
     * compiles because it is effectively final.
     */
    public static void Getpercentage(ApiManager.ApiService _apiService, String cmd, String token, String list_type_id, int year, int month, int page, int size, PercentageListener mPercentageListener) {
        _apiService.Getpercentage(cmd,token,list_type_id,year,month,page,size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PercentageBean>() {
                    @Override
                    public void call(PercentageBean mPercentageBean) {
                        // A null reply calls neither listener method, so the caller receives no
                        // notification for it.
                        if(mPercentageBean !=null){
                            // Only the data field reaches the success method. For example, code
                            // "1001" yields a VersionClosedException carrying the reply's message.
                            if (mPercentageBean.code.equals("200")) {
                                mPercentageListener.PercentageSuccess(mPercentageBean.data);
                            }else if (mPercentageBean.code.equals("1000")) {
                                mPercentageListener.PercentageFailed(new TokenErrorException(mPercentageBean.message));
                            } else if (mPercentageBean.code.equals("1001")) {
                                mPercentageListener.PercentageFailed(new VersionClosedException(mPercentageBean.message));
                            } else {
                                mPercentageListener.PercentageFailed(new ServerException(mPercentageBean.message));
                            }
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors thrown before a reply arrives go to the listener unwrapped.
                        mPercentageListener.PercentageFailed(throwable);
                    }
                });
    }
}
