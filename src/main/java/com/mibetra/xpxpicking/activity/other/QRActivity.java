/*
 * Hosts a barcode-scanning camera fragment, posts each decoded text on EventBus as a ScanBean, and
 * then closes. onCreate reads from the intent the caller name and whether to show the manual-entry
 * row. It also adapts the layout for one phone model, registers a light sensor and inserts a
 * CaptureFragment. The fragment's callbacks lead either to onScanResult or to the flashlight
 * toggle. The manual-entry row opens InputOrderNumberActivity with request code 1, and any
 * non-cancelled result from it finishes this screen too. onDestroy undoes the EventBus and
 * light-sensor registrations made in onCreate.
 */
package com.mibetra.xpxpicking.activity.other;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.utils.GlideUtils;
import com.mibetra.xpxpicking.utils.LightSensorManager;
import com.mibetra.xpxpicking.utils.LogUtils;
import com.mibetra.xpxpicking.utils.PhoneInfo;
import com.mibetra.xpxpicking.utils.ToolBarUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.camera.CameraManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QRActivity extends BaseActivity {

    /**
     * Name of the calling screen, copied into each posted ScanBean and passed on to
     * InputOrderNumberActivity.
     */
    private String fromActivity = "";
    /**
     * When the intent sets "isShowInput" to false, the manual-entry row linear2 is hidden.
     */
    private boolean showInputEntry = true;
    private LightSensorManager lightSensor;

    @Override
    protected int setTranslateColor() {
        return R.color.black;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is used only for InputOrderNumberActivity; any result other than
        // RESULT_CANCELED from it closes the scanner as well.
        if (resultCode != RESULT_CANCELED) {

            switch (requestCode) {
                case 1:
                    finish();
                    break;
            }
        }
    }

    /**
     * Acts on the camera held by CameraManager and does nothing when that camera is null or
     * reports no flash mode. When the torch or flash is on, the branch leaves the mode at
     * FLASH_MODE_OFF and switches the label and icon to the "turn on" state; otherwise it turns
     * the torch on. The change takes effect only when setParameters applies it.
     */
    private void toggleFlashlight()
    {
        Camera camera = CameraManager.get().getCamera();

            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getFlashMode() == null) return;

                if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)
                        || parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_ON)) {

                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    mTv3.setText("打开手电筒");
                    GlideUtils.displayNative(mIv3,R.mipmap.flashlight_default);
                } else {
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mTv3.setText("关闭手电筒");
                    GlideUtils.displayNative(mIv3,R.mipmap.input_flashlight_pressed);
                }

                camera.setParameters(parameters);
            }

    }

    /**
     * Posts the decoded text together with fromActivity and the fixed values "1" and "", then
     * closes; reached only from onAnalyzeSuccess.
     */
    public void onScanResult(String result) {
        EventBus.getDefault().post(new ScanBean(fromActivity, "1", result, ""));
        finish();
    }

    @OnClick({R.id.linear2, R.id.linear3})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.linear2:
                Intent intent = new Intent(QRActivity.this, InputOrderNumberActivity.class);
                intent.putExtra("fromActivity", fromActivity);
                startActivityForResult(intent, 1);
                break;

            case R.id.linear3:
                toggleFlashlight();
                break;
        }
    }

    /**
     * Passed to the CaptureFragment in onCreate; a failed decode is only logged and the screen
     * stays open.
     */
    public CodeUtils.AnalyzeCallback scanCallback = new CodeUtils.AnalyzeCallback() {

        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            LogUtils.i("info", "", result);
            onScanResult(result);
        }

        @Override
        public void onAnalyzeFailed() {
            LogUtils.i("info", "", "failed");
        }
    };

    @BindView(R.id.linear2)
    LinearLayout mLinear2;
    @BindView(R.id.linear3)
    LinearLayout mLinear3;
    @BindView(R.id.iv2)
    ImageView mIv2;
    @BindView(R.id.iv3)
    ImageView mIv3;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.light_hint_msg)
    TextView light_hint_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qr);

        QMUIStatusBarHelper.translucent(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mLinear3.setClickable(true);
        if (getIntent().hasExtra("fromActivity")) {
            fromActivity = getIntent().getStringExtra("fromActivity");
        }

        if (getIntent().hasExtra("isShowInput")) {
            showInputEntry = getIntent().getBooleanExtra("isShowInput", true);
        }

        ToolBarUtils.show(QRActivity.this, mToolbar, true, "扫一扫");


        if (!showInputEntry) {
            mLinear2.setVisibility(View.GONE);
        }
        // On the phone model named "K7" the flashlight row is hidden and a light hint is shown
        // instead; the camera callback below also skips the automatic flashlight on that model.
        if (!TextUtils.isEmpty(PhoneInfo.getPhoneName()) && PhoneInfo.getPhoneName().equals("K7"))
        {
            light_hint_msg.setVisibility(View.VISIBLE);
            mLinear3.setVisibility(View.GONE);
        }

        // Registered here so that getLux has a reading when the camera callback fires;
        // unregistered in onDestroy.
        lightSensor=LightSensorManager.getInstance();
        lightSensor.register(this);

        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.layout_custom);
        captureFragment.setAnalyzeCallback(scanCallback);
        captureFragment.setCameraInitCallBack(new CaptureFragment.CameraInitCallBack() {
            @Override
            public void callBack(Exception e) {
                // in low light, switch the flashlight on once the camera is ready
                if (!TextUtils.isEmpty(PhoneInfo.getPhoneName()) && PhoneInfo.getPhoneName().equals("K7"))
                    return;
                // Below 100 lux the flashlight row is clicked in code, which goes through the
                // bound click listener to onClick and toggleFlashlight.
                if (lightSensor.getLux() < 100) {
                    mLinear3.performClick();
                }
            }
        });

        // replace puts the scanner into fl_my_container and removes any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        lightSensor.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; the scanner closes whenever the event reports that the user is
     * logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event)
    {
        if (!event.isLogin())
        {
            finish();
        }
    }
}
