/*
 * Ends a rejected or replaced login session in one pass. It can show a toast, records a logout
 * event and removes the push alias tied to the current token. It then clears the in-memory and
 * stored user data, finishes the activities on the stack and opens LoginActivity.
 */
package com.mibetra.xpxpicking.helper;

import android.content.Context;
import android.content.Intent;

import com.mibetra.xpxpicking.activity.login.LoginActivity;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.utils.ActivityStackManager;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.UserUtils;
import com.socks.library.KLog;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

/**
 * 功能：账号异地登录帮助类<br>
 */
public final class ErrorTokenHelper {

    /**
     * Set on the first call and never reset in this class, so every later call is a no-op until
     * something else sets it back to false.
     */
    public static boolean isStart = false;

    /**
     * 销毁全部界面,重新登录
     */
    public static synchronized void errorToken(final Context context, final boolean isShowMsg) {
        // Together with synchronized, this guard makes concurrent failing requests run the logout
        // only once.
        if (!isStart) {
            isStart = true;
            if (isShowMsg) {
                ToastUtil.show("您的账户可能在别处登录，请重新登录！");
            }
            App application = App.get();
            //退出登录
            BuriedPointConstants.loginOut(application);
            // The alias must be deleted before clearUserInfo, because the token it uses is read
            // from the user info that is cleared just below.
            if (application.getUserInfo() != null && application.getUserInfo().token != null) {
                PushAgent mPushAgent = PushAgent.getInstance(context);
                //用户被踢出，删除推送别名
                mPushAgent.deleteAlias(application.getUserInfo().token, "token", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        KLog.i("removeAlias " + isSuccess);
                    }
                });
            }
            application.clearUserInfo();
            UserUtils.clearTokenInfo(context);

            ActivityStackManager.finishAllActivity();
            // Started from the passed context after finishAllActivity, so the context must still
            // be able to start an activity at that point.
            Intent loginIntent = new Intent(context, LoginActivity.class);
            context.startActivity(loginIntent);
        }
    }
}
