// Stand-in for lib_zxing's com.uuzuche.lib_zxing.camera.CameraManager (zxing-library, not served).
// It opens the device's camera for the capture fragment; getCamera() is null while none is open
// (or the device has none), and callers that switch the torch through it then change nothing.
package com.uuzuche.lib_zxing.camera;

import android.hardware.Camera;

public final class CameraManager {

    private static final CameraManager cameraManager = new CameraManager();

    private Camera camera;

    public static CameraManager get() {
        return cameraManager;
    }

    public Camera getCamera() {
        return camera;
    }

    public void openDriver() {
        if (camera == null && Camera.getNumberOfCameras() > 0) {
            camera = Camera.open();
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
