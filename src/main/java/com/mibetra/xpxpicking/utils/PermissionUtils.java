/*
 * Probes the camera by opening it and applying its own parameters, then releases it.
 */
package com.mibetra.xpxpicking.utils;

import android.hardware.Camera;

/**
 * 权限相关
 */
public class PermissionUtils {

    /**
     * 相机能否打开：打开失败（被占用或没有权限）返回 false
     */
    public static boolean cameraIsCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            // Any failure gives false, including a null from open on a device with no back camera.
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
