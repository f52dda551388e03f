// Stand-in for lib_zxing's com.uuzuche.lib_zxing.camera.CameraManager (zxing-library, not served).
// The camera is a device: this stand-in never opens one, so getCamera() gives null
// and callers that switch the torch through it leave everything unchanged.
package com.uuzuche.lib_zxing.camera;

import android.hardware.Camera;

public final class CameraManager {

    private static final CameraManager cameraManager = new CameraManager();

    public static CameraManager get() {
        return cameraManager;
    }

    public Camera getCamera() {
        return null;
    }
}
