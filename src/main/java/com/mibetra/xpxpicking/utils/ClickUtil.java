/*
 * Holds two separate helpers: a time gate that lets a click through at most once per second, and a
 * receiver that turns Home and recent-apps presses into listener calls.
 */
package com.mibetra.xpxpicking.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 防重复点击；监听 Home 键与最近任务键
 */
public class ClickUtil {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static and shared by all callers, so one gate throttles clicks across the app. It starts at
     * 0, so the first click passes.
     */
    private static long lastClickTime;

    /**
     * 距上次点击超过一秒才返回 true
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // True means the click is allowed. At 1000 ms after the last accepted click it passes; at
        // 999 ms it is rejected and the timer is not reset.
        boolean flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        if (flag) {
            lastClickTime = curClickTime;
        }
        return flag;
    }

    public interface ReceiverListener {
        void receiverHomeCallback();

        void receiverAppsCallback();
    }

    /**
     * 注册系统对话框关闭的广播：reason 为 homekey 是 Home 键，recentapps 是最近任务键。
     * 调用方不注销：注册在页面上，页面销毁时由系统一并清理
     */
    public static BroadcastReceiver monitorKey(Context context, ReceiverListener listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                    String reason = intent.getStringExtra("reason");
                    if ("homekey".equals(reason)) {
                        listener.receiverHomeCallback();
                    } else if ("recentapps".equals(reason)) {
                        listener.receiverAppsCallback();
                    }
                }
            }
        };
        // The returned receiver is the handle that unregisterReceiver takes.
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        return receiver;
    }
}
