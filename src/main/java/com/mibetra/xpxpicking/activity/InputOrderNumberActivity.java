/*
 * Shows an input screen whose title and hint depend on the "fromActivity" extra, checks that the
 * typed number is not blank, and opens a follow-up screen for some source types. It then posts a
 * ScanBean over EventBus with the source type and number, and finishes with result code 1. A
 * flashlight button toggles the torch: on API 24+ through setFlashlightCamera2, below that through
 * setFlashlightLegacy, which keeps an open legacy Camera in a field until it is turned off or the
 * screen is destroyed. sourceType is read once in initViews and drives both the labels and
 * navigateByType, while flash carries the torch state from one click to the next. The screen
 * closes itself when a LoginEvent reports a logged-out state.
 */
package com.mibetra.xpxpicking.activity;

import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.common.AccountUtils;
import com.mibetra.xpxpicking.common.LoginEvent;
import com.mibetra.xpxpicking.utils.KeyboardUtils;
import com.mibetra.xpxpicking.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 输入单号
 */
public class InputOrderNumberActivity extends BaseActivity {
    @BindView(R.id.rl_login_name)
    RelativeLayout mRlLoginName;
    @BindView(R.id.img_delete_order)
    ImageView mImgDeleteOrder;
    @BindView(R.id.txt_sure_order)
    TextView mTxtSureOrder;
    @BindView(R.id.edt_order_number)
    EditText mEdtOrderNumber;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rl_input)
    RelativeLayout mRlInput;
    @BindView(R.id.img_flashlight)
    ImageView mImgFlashlight;
    /**
     * Trimmed input stored by checkInput; the confirm click reads it afterwards when posting the
     * ScanBean, so checkInput must run first.
     */
    private String orderNumber = "";
    /**
     * Torch state for the flashlight button: true means the last click turned the torch on.
     * setFlashlightLegacy also writes it, but the click handler overwrites it right after that
     * call.
     */
    boolean flash = false;//闪光灯
    /**
     * Stays the empty string when no extra is passed, in which case no title branch and no
     * navigation branch matches.
     */
    private String sourceType = "";
    private CameraManager cameraManager;
    /**
     * Legacy camera held open while the torch is on below API 23; it is released in the off branch
     * below and in onDestroy.
     */
    private Camera camera = null;

    /**
     * 传入true时关闭闪光灯，传入false时打开闪光灯
     */
    private void setFlashlightLegacy(boolean open) {
        // The flag is inverted: open == false turns the torch on and true turns it off. A caller
        // passing the current flash value therefore toggles it, e.g. flash true leads to off.
        if (!open) {
            flash = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
                    // Targets camera id "0" directly, while setFlashlightCamera2 searches for
                    // back-facing cameras that report a flash.
                    cameraManager.setTorchMode("0", true);   //打开
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                PackageManager pm = getPackageManager();
                FeatureInfo[] features = pm.getSystemAvailableFeatures();

                // The torch is switched on only when the flash feature is listed. An already
                // opened camera is reused instead of opening a second one.
                for (FeatureInfo f : features) {
                    if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                        if (camera == null) {
                            camera = Camera.open();
                        }
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                        // The torch setting is applied together with a running preview;
                        // stopPreview and release in the off branch undo both.
                        camera.startPreview();
                    }
                }
            }
        } else {
            flash = true;
            //关闭闪光灯
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
                    cameraManager.setTorchMode("0", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Releases only a camera this activity opened; after that the field is null, so
                // the next on-call opens the camera again.
                if (camera != null) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
            }
        }
    }

    /**
     * Sets the torch of every back-facing camera that reports a flash. On API 21–22 it only walks
     * the camera list and changes nothing, because setTorchMode needs API 23. Access failures are
     * printed and otherwise ignored.
     */
    private void setFlashlightCamera2(boolean open) {
        //开启或关闭后置摄像头的闪光灯
        CameraManager cm = (CameraManager) getSystemService(CAMERA_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                for (String cameraId : cm.getCameraIdList()) {
                    CameraCharacteristics c = cm.getCameraCharacteristics(cameraId);
                    Boolean flashAvailable = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer lensFacing = c.get(CameraCharacteristics.LENS_FACING);;
                    // Both characteristics may be null, so they are checked before unboxing. Front
                    // and external cameras are skipped.
                    if (flashAvailable != null && flashAvailable && lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            cm.setTorchMode(cameraId, open);
                        }
                    }
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected int getBackgroundColor() {
        return R.color.grey_f5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intput_order_layout);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onLogin receives events only while the
        // activity exists.
        EventBus.getDefault().register(this);
        initViews();


    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Frees a legacy camera left open when the screen closes with the torch on. The Camera2
        // torch is not switched off here.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    /**
     * 未登录时，finish该页面。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        // Only a logged-out event finishes the screen; logged-in events are ignored.
        if (!event.isLogin()) {
            finish();
        }
    }

    /**
     * 根据输入单号类型，界面跳转
     */
    public void navigateByType() {
        // Only types "2", "6", "7", "5" and "10" open a follow-up screen. For any other type, e.g.
        // "1" or "9", nothing opens, but the caller still posts the scan event and finishes.
        if (sourceType.equals("2")) {
            AccountUtils.toPickOrder(this);
        } else if (sourceType.equals("6")) {
            AccountUtils.toPutawayOrder(this);
        } else if (sourceType.equals("7")) {
            AccountUtils.toMoveOrder(this);
        } else if (sourceType.equals("5")) {
            AccountUtils.toCheckOrder(this);
        } else if (sourceType.equals("10")) {
            AccountUtils.toTransferOrder(this);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        if (KeyboardUtils.isShowing(this))//当前键盘显示中
            KeyboardUtils.hideKeyboard(this);
    }

    public boolean checkInput() {
        // Trimming here means whitespace-only input counts as empty.
        orderNumber = mEdtOrderNumber.getText().toString().trim();

        if (orderNumber.equals("") || orderNumber == null) {
            // The prompt reuses the title set in initViews, so type "9" asks for "请输入物料条形码". With
            // no title, the generic prompt is used.
            String toastStr = toolbar_title.getText().toString();
            if (TextUtils.isEmpty(toastStr)) {
                ToastUtils.showToast("请输入单号/仓位号/物料号");
            } else {
                ToastUtils.showToast("请输入" + toastStr);
            }
            return false;
        }
        return true;
    }

    private void initViews() {
        // Read once at creation; the title, hint and navigation all depend on this value.
        if (getIntent().hasExtra("fromActivity")) {
            sourceType = getIntent().getStringExtra("fromActivity");
        }

        // Asks for a numeric keyboard for the order field.
        mEdtOrderNumber.setRawInputType(InputType.TYPE_CLASS_NUMBER);//限制输入类型
        //根据页面不同，动态改变上方提示文字,不重新新建xml布局
        if (sourceType.equals("1")) {
            toolbar_title.setText("发货单号");
            mEdtOrderNumber.setHint("发货单号");
        } else if (sourceType.equals("2") || sourceType.equals("5") || sourceType.equals("6") || sourceType.equals("7") || sourceType.equals("10")) {
            toolbar_title.setText("仓位号/物料条形码/物料号");
            mEdtOrderNumber.setHint("仓位号/物料条形码/物料号");
        } else if (sourceType.equals("3") || sourceType.equals("4")) {
            toolbar_title.setText("物料条形码/物料号");
            mEdtOrderNumber.setHint("物料条形码/物料号");
        } else if (sourceType.equals("9")) {
            toolbar_title.setText("物料条形码");
            mEdtOrderNumber.setHint("物料条形码");
        }
        //增加监听，控制快捷删除按钮的显示隐藏
        mEdtOrderNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE keeps the delete icon's space, so the field does not shift as text
                // appears and clears.
                if (s.length() > 0) {
                    mImgDeleteOrder.setVisibility(View.VISIBLE);
                } else {
                    mImgDeleteOrder.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Opens the keyboard at once, so the user can type without tapping the field first.
        KeyboardUtils.showKeyboard(mEdtOrderNumber, this);//显示键盘
    }

    @OnClick({R.id.toolbar_back, R.id.img_delete_order, R.id.txt_sure_order, R.id.img_flashlight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.toolbar_back:
                hideKeyboard();
                finish();
                break;
            //删除单号
            case R.id.img_delete_order:
                // Clearing the text fires the watcher above, which hides the delete icon.
                mEdtOrderNumber.setText("");
                break;
            //执行查询
            case R.id.txt_sure_order:
                // Order matters here: checkInput fills orderNumber, navigation starts the next
                // screen, then the ScanBean is posted and this screen finishes with result code 1.
                if (checkInput()) {
                    hideKeyboard();
                    navigateByType();
                    EventBus.getDefault().post(new ScanBean(sourceType, "2", "", orderNumber));
                    setResult(1);
                    finish();
                }

                break;
            // Each branch sets the torch to the opposite of flash and then stores the new state
            // itself. Camera2 receives !flash and the inverted legacy method receives flash, so
            // both mean the same change. Example: flash false → Camera2 gets true (or legacy gets
            // false), the torch turns on, and flash becomes true.
            case R.id.img_flashlight:
                /**切换闪光灯按钮背景*/
                if (flash) {
                    //7.0及以上使用Camera2
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        setFlashlightCamera2(!flash);
                        mImgFlashlight.setImageResource(R.mipmap.input_flashlight_pressed);
                    } else {
                        setFlashlightLegacy(flash);
                        mImgFlashlight.setImageResource(R.mipmap.input_flashlight_pressed);
                    }
                    flash = false;
                } else {
                    //7.0及以上使用Camera2
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        setFlashlightCamera2(!flash);
                        mImgFlashlight.setImageResource(R.mipmap.input_flashlight_default);
                    } else {
                        setFlashlightLegacy(flash);
                        mImgFlashlight.setImageResource(R.mipmap.input_flashlight_default);
                    }
                    flash = true;
                }
                break;
        }

    }
}
