/*
 * Runs three requests: fetching a warehouse space's details, loading the home list and signing
 * out. Each reads the current token from App when called, runs on the IO scheduler and reports on
 * the main thread. Space info and home list translate reply codes into success,
 * TokenErrorException, VersionClosedException or ServerException for their callbacks. Sign-out
 * shares HomeCallback with the home list, and every sign-out outcome, including exceptions, is
 * delivered through getHomeQuitSuccess.
 */
package com.mibetra.xpxpicking.imp;

import android.content.Context;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.main.MainDataBean;
import com.mibetra.xpxpicking.bean.warehouse.WareHouseDelInfoBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainImp {
    /**
     * Receives the space lookup results on the main thread.
     */
    public interface WareHouseInfoCallback {
        void getSpaceInfoSuccess(WareHouseDelInfoBean bean);
        void getSpaceInfoFailed(Throwable e);
    }
    /**
     * Serves both getHomeList and getHomeQuit, and has no separate sign-out failure method.
     */
    public interface HomeCallback {

        void getHomeListSuccess(MainDataBean bean);

        void getHomeListFailed(Throwable e);

        void getHomeQuitSuccess(Object object);
    }

    /**
     * Looks up one storage space by space_id. On "200" the callback gets the unwrapped
     * WareHouseDelInfoBean.
     */
    public static void getSpaceInfo(Context context, String space_id, final WareHouseInfoCallback wareHouseInfoCallback) {
        App.get().getApiService().getSpaceInfo(ConstantsApi.SPACE_GET_SPACEINFO,
                App.get().getUserInfo().token, space_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<WareHouseDelInfoBean>>() {
                    @Override
                    public void call(BaseEntity<WareHouseDelInfoBean> entity) {
                        // Codes are checked in order "200", "1000", "1001". Any other value, for
                        // example "500", becomes a ServerException holding the server's message.
                        if (entity.code.equals("200")) {
                            wareHouseInfoCallback.getSpaceInfoSuccess(entity.data);
                        } else if (entity.code.equals("1000")) {
                            wareHouseInfoCallback.getSpaceInfoFailed(new TokenErrorException(""));
                        } else if (entity.code.equals("1001")) {
                            wareHouseInfoCallback.getSpaceInfoFailed(new VersionClosedException(entity.message));
                        } else {
                            wareHouseInfoCallback.getSpaceInfoFailed(new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        wareHouseInfoCallback.getSpaceInfoFailed(throwable);
                    }
                });
    }

    /**
     * Takes no filter arguments; the request carries only the command and the user's token.
     */
    public static void getHomeList(Context context, final HomeCallback homeCallback) {
        App.get().getApiService().getHomeList(ConstantsApi.HOME_LIST,
                App.get().getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<MainDataBean>>() {
                    @Override
                    public void call(BaseEntity<MainDataBean> entity) {
                        // On "200" the callback receives entity.data; the other branches mirror
                        // the space lookup.
                        if (entity.code.equals("200")) {
                            homeCallback.getHomeListSuccess(entity.data);
                        } else if (entity.code.equals("1000")) {
                            homeCallback.getHomeListFailed(new TokenErrorException(""));
                        } else if (entity.code.equals("1001")) {
                            homeCallback.getHomeListFailed(new VersionClosedException(entity.message));
                        } else {
                            homeCallback.getHomeListFailed(new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        homeCallback.getHomeListFailed(throwable);
                    }
                });
    }

    /**
     * Sends the sign-out command with the token read from App's user info at the moment of the
     * call.
     */
    public static void getHomeQuit(Context context, final HomeCallback homeCallback) {
        App.get().getApiService().setSignOut(ConstantsApi.SIGNOUT,
                App.get().getUserInfo().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> entity) {
                        // Success passes entity.data. Another code passes a ServerException, and a
                        // thrown error passes the Throwable itself, all through the same method.
                        // The receiver must therefore check the argument's type to tell these
                        // apart.
                        if (entity.code.equals("200")) {
                            homeCallback.getHomeQuitSuccess(entity.data);
                        } else {
                            homeCallback.getHomeQuitSuccess(new ServerException(entity.message));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        homeCallback.getHomeQuitSuccess(throwable);
                    }
                });
    }
}
