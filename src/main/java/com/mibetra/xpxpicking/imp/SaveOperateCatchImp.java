/*
 * Sends the user's current operation data to the server and reports the outcome to a
 * SaveOperateCacheCallback on the Android main thread. The click_type given to SaveOperateCache is
 * handed back in both the success and the failure callback, so the caller can tell which of its
 * actions the reply belongs to. The reply codes map as in the other request classes: "200" is
 * success, "1000" becomes TokenErrorException with an empty message, "1001" becomes
 * VersionClosedException, and anything else becomes ServerException.
 */
package com.mibetra.xpxpicking.imp;

import android.content.Context;

import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.exception.ServerException;
import com.mibetra.xpxpicking.helper.exception.TokenErrorException;
import com.mibetra.xpxpicking.helper.exception.VersionClosedException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SaveOperateCatchImp {

    /**
     * Both methods take click_type first, so a listener can branch on it whatever the outcome.
     */
    public interface SaveOperateCacheCallback {
        void getDataStoreSuccess(int click_type);

        void getDataStoreFailed(int click_type, Throwable throwable);
    }

    /**
     * list_type_id, id and merge_data are sent to the server as given, along with the user token;
     * click_type is never sent and is only held by the subscriber.
     */
    public static void SaveOperateCache(Context ctx, int list_type_id, String id, String merge_data, final int click_type, final SaveOperateCacheCallback saveOperateCacheCallback) {
        App.get().getApiService().SaveOperateCache(ConstantsApi.SAVE_OPERATE_CATCH, App.get().getUserInfo().token, list_type_id, id, merge_data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> appModelBaseEntity) {
                        if (appModelBaseEntity.code.equals("200")) {
                            saveOperateCacheCallback.getDataStoreSuccess(click_type);
                        } else if (appModelBaseEntity.code.equals("1000")) {
                            // The token error carries an empty message rather than the server's
                            // text.
                            saveOperateCacheCallback.getDataStoreFailed(click_type, new TokenErrorException(""));
                        } else if (appModelBaseEntity.code.equals("1001")) {
                            saveOperateCacheCallback.getDataStoreFailed(click_type, new VersionClosedException(appModelBaseEntity.message));
                        } else
                            saveOperateCacheCallback
                                    .getDataStoreFailed(click_type, new ServerException(appModelBaseEntity.message));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport or parsing errors still pass back the same click_type, so a
                        // failed save can be traced to its triggering action.
                        saveOperateCacheCallback.getDataStoreFailed(click_type, throwable);
                    }
                });
    }
}
