// Stand-in for lib_zxing's com.uuzuche.lib_zxing.activity.CaptureFragment (zxing-library, not served).
// It shows the layout given by CodeUtils.setFragmentArgs (preview SurfaceView + ViewfinderView) and holds
// the device's camera while it is resumed (CameraManager), but draws no preview and decodes nothing:
// the AnalyzeCallback is only kept. The CameraInitCallBack hears once the camera is opened (or not).
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uuzuche.lib_zxing.camera.CameraManager;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private CameraInitCallBack cameraInitCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getArguments().getInt(CodeUtils.LAYOUT_ID), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraManager.get().openDriver();
        if (cameraInitCallBack != null) {
            cameraInitCallBack.callBack(CameraManager.get().getCamera() == null ? new RuntimeException("no camera") : null);
        }
    }

    @Override
    public void onPause() {
        CameraManager.get().closeDriver();
        super.onPause();
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public void setCameraInitCallBack(CameraInitCallBack cameraInitCallBack) {
        this.cameraInitCallBack = cameraInitCallBack;
    }

    /** e is null when the camera opened, otherwise why it did not. */
    public interface CameraInitCallBack {
        void callBack(Exception e);
    }
}
