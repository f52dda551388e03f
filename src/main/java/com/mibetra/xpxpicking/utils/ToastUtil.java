/*
 * Shows toasts through one shared Toast built from the Application set by initialize, which must
 * run before any show call. Each call reuses that Toast and only changes its text and duration, so
 * a new message replaces the one on screen instead of queueing behind it.
 */
package com.mibetra.xpxpicking.utils;

import android.app.Application;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 复用同一个Toast实例，使用Application的Context
 */
public class ToastUtil {

    private static Application instanceContext;

    /**
     * Created on the first call and centred once; later calls only change its text and duration.
     */
    private static Toast toast = null;




    /**
     * 初始化Context对象
     * @param context
     */
    public static void initialize(Application context) {
        instanceContext = context;
    }


    /**
     * 显示一个Toast提示框
     * @param content 要显示的提示内容
     */
    public static void show(String content) {
        checkNotNull();
        // Empty or null text is ignored here, unlike showShort, which passes it straight to the
        // Toast.
        if (android.text.TextUtils.isEmpty(content)) {
            return;
        }

        if (toast == null) {
            toast = Toast.makeText(instanceContext, content, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(content);
            toast.setDuration(Toast.LENGTH_LONG);
        }


        toast.show();
    }


    public static void show(int content) {
        // Resolves the string resource id through the Application's resources.
        show(instanceContext.getResources().getString(content));
    }


    /**
     * 显示一个简单短暂提示Toast框的方法
     * @param content 要显示的提示内容
     */
    public static void showShort(String content) {
        checkNotNull();
        if (toast == null) {
            toast = Toast.makeText(instanceContext, content, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(content);
            toast.setDuration(Toast.LENGTH_SHORT);
        }


        toast.show();

    }



    public static void showShort(int content) {
        showShort(instanceContext.getResources().getString(content));
    }


    private static void checkNotNull() {
        NullUtils.chekcNoNull(instanceContext);
    }



}
