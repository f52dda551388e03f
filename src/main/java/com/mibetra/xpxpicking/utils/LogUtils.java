/*
 * Static wrappers over android.util.Log that share one on/off switch, fall back to the tag "TAG"
 * when the tag is null or empty, and prefix the message with the method name.
 */
package com.mibetra.xpxpicking.utils;

import android.util.Log;

public class LogUtils {

    /**
     * Public and mutable, so any code can turn all three methods off at runtime.
     */
    public static boolean isShowLog = true;

    /**
     * 用法：LogUtils.d(TAG, getClass().getSimpleName(), "message");
     */
    public static void d(String classString, String methodString, String message) {

        // For example, d(null, "load", "ok") logs under "TAG" with the message "load() returned:
        // ok".
        if (isShowLog) {
            // 调用系统的日志类进行日志的打印
            Log.d((classString == null || classString.length() == 0) ? "TAG" : classString, methodString + "() returned: " + message);
        }
    }


    public static void e(String classString, String methodString, String message) {
        if (isShowLog) {
            // 调用系统的日志类进行日志的打印
            Log.e((classString == null || classString.length() == 0) ? "TAG" : classString, methodString + "() returned: " + message);
        }
    }

    /**
     * Unlike d and e, this method adds no "()" after the method name, giving "load returned: ok".
     */
    public static void i(String classString, String methodString, String message) {
        if (isShowLog) {
            // 调用系统的日志类进行日志的打印
            Log.i((classString == null || classString.length() == 0) ? "TAG" : classString, methodString + " returned: " + message);
        }
    }


}
