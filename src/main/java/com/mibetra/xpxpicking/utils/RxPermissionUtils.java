/*
 * Requests runtime permissions through RxPermissions and reports the outcome to an
 * ApplyPermissionCallback. On Android M and later the request is subscribed, and its single
 * Boolean decides the path. Below M, success is reported at once, since permissions are granted at
 * install there. A refusal calls no callback method: the user only sees a toast naming the refused
 * permission group. The error path uses ToastUtil, which needs ToastUtil.initialize beforehand.
 */
package com.mibetra.xpxpicking.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class RxPermissionUtils {

    public static void applyCameraPermission(final AppCompatActivity activity, final ApplyPermissionCallback callback) {
        // 判断系统版本是否是M或者以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取RxPermissions实例
            RxPermissions rxPermissions = new RxPermissions(activity);
            //申请权限
            rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // The request emits true only when the camera permission was granted;
                            // false leads only to the toast below.
                            if (aBoolean) {
                                //已经获取权限
                                callback.applyPermissionSuccess();
                            } else {
                                //未获取权限
                                if (!checkPermisionIsGranted(activity, Manifest.permission.CAMERA)) {
                                    Toast.makeText(activity, "相机权限已被禁止,请在设置中打开", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A stream error both shows a global toast and passes the message to
                            // applyPermissionFailed; getMessage may be null, which then prints as
                            // "null".
                            ToastUtil.show("权限申请失败：" + throwable.getMessage());
                            callback.applyPermissionFailed(throwable.getMessage());
                        }
                    });
        } else {
            //系统版本小于6.0
            callback.applyPermissionSuccess();
        }

    }

    /**
     * 动态管理权限申请
     */

    public static void applyCameraAndStoragePermission(final AppCompatActivity activity, final ApplyPermissionCallback callback) {
        // 判断系统版本是否是M或者以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取RxPermissions实例
            RxPermissions rxPermissions = new RxPermissions(activity);
            //申请权限
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // This is true only when all three permissions were granted. On false
                            // each group is checked separately, so the toasts name just the
                            // refused ones; for example, camera allowed with storage denied shows
                            // only the storage toast.
                            if (aBoolean) {
                                //已经获取权限
                                callback.applyPermissionSuccess();
                            } else {
                                //未获取权限
                                if (!checkPermisionIsGranted(activity, Manifest.permission.CAMERA)) {
                                    Toast.makeText(activity, "相机权限已被禁止,请在设置中打开", Toast.LENGTH_SHORT).show();
                                }
                                // Either storage permission missing triggers the single storage
                                // toast.
                                if (!checkPermisionIsGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE) || !checkPermisionIsGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    Toast.makeText(activity, "读写手机存储权限已被禁止,请在设置中打开", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("权限申请失败：" + throwable.getMessage());
                            callback.applyPermissionFailed(throwable.getMessage());
                        }
                    });
        } else {
            //系统版本小于6.0
            callback.applyPermissionSuccess();
        }

    }

    /**
     * 判断权限是否已经授予
     *
     * @param context    上下文
     * @param permission 需要使用的权限
     * @return true :权限已获得
     */
    public static boolean checkPermisionIsGranted(Context context, String permission) {
        // Anything other than PERMISSION_GRANTED returns false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * applyPermissionSuccess runs on a grant or below M; applyPermissionFailed runs only on a
     * stream error.
     */
    public interface ApplyPermissionCallback {
        void applyPermissionSuccess();

        void applyPermissionFailed(String message);
    }

}
