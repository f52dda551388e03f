// Stand-in for lib_zxing's com.uuzuche.lib_zxing.activity.CaptureFragment (zxing-library, not served).
// It shows the layout given by CodeUtils.setFragmentArgs (preview SurfaceView + ViewfinderView) but opens
// no camera: CameraInitCallBack.callBack(null) runs once the view exists, and the AnalyzeCallback is only
// kept, since without a camera no code is ever decoded here.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private CameraInitCallBack callBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getArguments().getInt(CodeUtils.LAYOUT_ID), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callBack != null) {
            callBack.callBack(null);
        }
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public void setCameraInitCallBack(CameraInitCallBack callBack) {
        this.callBack = callBack;
    }

    public interface CameraInitCallBack {
        /**
         * 相机初始化结束，e 为 null 表示成功
         */
        void callBack(Exception e);
    }
}
