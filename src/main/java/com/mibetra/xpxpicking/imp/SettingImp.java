/*
 * Fetches the list of available versions and asks the server to switch version, both reporting to
 * one VersionListCallback on the Android main thread. getVersionList sends the current user token
 * and ConstantsApi.VERSION_TYPE in string form. getChangeVersionList sends only
 * change_version_type and hands that same value back with the success reply. The codes map as in
 * the other request classes: "200" is success, "1000" becomes TokenErrorException, "1001" becomes
 * VersionClosedException, and others become ServerException, each with the server message.
 * Failures of both calls arrive at getVersionListFailed.
 */
package com.mibetra.xpxpicking.imp;

import android.content.Context;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.setting.VersionListBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingImp {

    /**
     * There is no separate failure method for a version change, so a listener that started both
     * calls cannot tell from the method alone which one failed.
     */
    public interface VersionListCallback {
        void getVersionListSuccess(List<VersionListBean> data);

        void getVersionListFailed(Throwable throwable);

        /**
         * change_version_type is the value passed to getChangeVersionList, returned so the
         * listener knows which switch succeeded.
         */
        void getChangeVersionSuccess(BaseEntity<Object> data, int change_version_type);
    }

    public static void getVersionList(Context ctx, final VersionListCallback versionListCallback) {
        // VERSION_TYPE goes through String.valueOf, so the request carries its decimal text rather
        // than a number.
        App.get().getApiService().getVersionList(ConstantsApi.COMMON_GET_VERSION_LIST, App.get().getUserInfo().token, String.valueOf(ConstantsApi.VERSION_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<List<VersionListBean>>>() {
                    @Override
                    public void call(BaseEntity<List<VersionListBean>> appModelBaseEntity) {
                        if (appModelBaseEntity.code.equals("200")) {
                            // The version list is handed over as parsed, with no null or empty
                            // check.
                            versionListCallback.getVersionListSuccess(appModelBaseEntity.data);
                        } else if (appModelBaseEntity.code.equals("1000")) {
                            versionListCallback.getVersionListFailed(new TokenErrorException(appModelBaseEntity.message));
                        } else if (appModelBaseEntity.code.equals("1001")) {
                            versionListCallback.getVersionListFailed(new VersionClosedException(appModelBaseEntity.message));
                        } else
                            versionListCallback
                                    .getVersionListFailed(new ServerException(appModelBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        versionListCallback.getVersionListFailed(throwable);
                    }
                });
    }

    public static void getChangeVersionList(Context ctx, final int change_version_type, final VersionListCallback versionListCallback) {
        // Unlike every other request in these classes, this one sends no user token, only the
        // endpoint and change_version_type.
        App.get().getApiService().getChangeVersion(ConstantsApi.COMMON_CHANGE_VERSION, change_version_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> appModelBaseEntity) {
                        if (appModelBaseEntity.code.equals("200")) {
                            // The whole reply, not just its data field, is passed on together with
                            // the requested type.
                            versionListCallback.getChangeVersionSuccess(appModelBaseEntity, change_version_type);
                        } else if (appModelBaseEntity.code.equals("1000")) {
                            // A failed version change is reported through the version-list failure
                            // method.
                            versionListCallback.getVersionListFailed(new TokenErrorException(appModelBaseEntity.message));
                        } else if (appModelBaseEntity.code.equals("1001")) {
                            versionListCallback.getVersionListFailed(new VersionClosedException(appModelBaseEntity.message));
                        } else
                            versionListCallback
                                    .getVersionListFailed(new ServerException(appModelBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport errors from the change request also go to
                        // getVersionListFailed, unchanged.
                        versionListCallback.getVersionListFailed(throwable);
                    }
                });
    }
}
