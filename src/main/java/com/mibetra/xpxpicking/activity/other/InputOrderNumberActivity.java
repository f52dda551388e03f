/*
 * Screen for typing a number by hand, such as an order, bin or material code, with a torch toggle.
 * The intent extra fromActivity picks the title and hint in initView and the analytics call in
 * buriedPointInput. The title also words the empty-input toast in isOk. On confirm, the trimmed
 * text is posted over EventBus as a ScanBean tagged with fromActivity, then the activity returns
 * result 1 and finishes. The torch uses openLight on Android N and up and lightSwitch below that,
 * and onDestroy releases any Camera that lightSwitch opened.
 */
package com.mibetra.xpxpicking.activity.other;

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
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.utils.KeybordS;
import com.mibetra.xpxpicking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  手动输入单号；fromActivity 标识调用来源，决定标题、提示与埋点
 */

public class InputOrderNumberActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.edt_order_number)
    EditText mEdtOrderNumber;

    @BindView(R.id.img_delete_order)
    ImageView mImgDeleteOrder;

    @BindView(R.id.txt_sure_order)
    TextView mTxtSureOrder;

    @BindView(R.id.rl_input)
    RelativeLayout mRlInput;

    @BindView(R.id.rl_login_name)
    RelativeLayout mRlLoginName;

    @BindView(R.id.img_flashlight)
    ImageView mImgFlashlight;

    /**
     * Filled by isOk() and read when the ScanBean is built.
     */
    private String orderNumber = "";
    /**
     * Torch state as tracked by the click handler; lightSwitch also writes it, but the handler
     * overwrites it right after each call.
     */
    boolean OPEN = false;
    /**
     * Used only on the pre-M path of lightSwitch; held open while that torch is on and released on
     * turn-off or in onDestroy.
     */
    private Camera m_Camera = null;
    /**
     * Defaults to empty, so without the extra no branch in initView or buriedPointInput matches
     * and the title keeps whatever the layout sets.
     */
    private String fromActivity = "";
    private CameraManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intput_order_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }


    private void initView() {

        if (getIntent().hasExtra("fromActivity")) {
            fromActivity = getIntent().getStringExtra("fromActivity");
        }

        // setRawInputType asks for a numeric soft keyboard without adding a key listener, so the
        // field itself does not reject other characters.
        mEdtOrderNumber.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // "1" gets one label, "2"/"7"/"10" share another, "5"/"6" another, "3"/"4" another and "9"
        // another; any other code leaves the title and hint unchanged.
        if (fromActivity.equals("1")) {
            toolbar_title.setText("出库单号");
            mEdtOrderNumber.setHint("出库单号");
        } else if (fromActivity.equals("2") || fromActivity.equals("7") || fromActivity.equals("10")) {
            toolbar_title.setText("仓位号/物料条形码/物料号");
            mEdtOrderNumber.setHint("仓位号/物料条形码/物料号");
        } else if (fromActivity.equals("5") || fromActivity.equals("6")) {
            toolbar_title.setText("仓位号");
            mEdtOrderNumber.setHint("仓位号");
        } else if (fromActivity.equals("3") || fromActivity.equals("4")) {
            toolbar_title.setText("物料条形码/物料号");
            mEdtOrderNumber.setHint("物料条形码/物料号");
        } else if (fromActivity.equals("9")) {
            toolbar_title.setText("物料条形码");
            mEdtOrderNumber.setHint("物料条形码");
        }
        mEdtOrderNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw length, so spaces alone make the delete icon visible.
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

        // Opens the soft keyboard on the number field as soon as the screen is set up.
        KeybordS.openKeybord(mEdtOrderNumber, InputOrderNumberActivity.this);
    }

    @OnClick({R.id.toolbar_back, R.id.txt_sure_order, R.id.img_delete_order, R.id.img_flashlight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_order:
                mEdtOrderNumber.setText("");
                break;
            case R.id.img_flashlight:
                // Trace from OPEN=false: on N and up openLight(true) lights the back-camera torch;
                // below N lightSwitch(false) turns the torch on. Either way OPEN becomes true. The
                // next click passes true or false the other way to turn it off and sets OPEN back
                // to false.
                if (OPEN) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        openLight(!OPEN);
                        mImgFlashlight.setImageResource(R.mipmap.input_flashlight_pressed);
                    } else {
                        lightSwitch(OPEN);
                        mImgFlashlight.setImageResource(R.mipmap.input_flashlight_pressed);
                    }
                    OPEN = false;
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        openLight(!OPEN);
                        mImgFlashlight.setImageResource(R.mipmap.input_flashlight_default);
                    } else {
                        lightSwitch(OPEN);
                        mImgFlashlight.setImageResource(R.mipmap.input_flashlight_default);
                    }
                    OPEN = true;
                }
                break;
            case R.id.toolbar_back:
                closeKeyBoard();
                finish();
                break;
            case R.id.txt_sure_order:
                // isOk() also stores the trimmed text in orderNumber, so it must run before the
                // ScanBean is built.
                if (isOk()) {
                    closeKeyBoard();
                    buriedPointInput();
                    // Subscribers receive fromActivity as-is, so they can tell which caller the
                    // number is for.
                    EventBus.getDefault().post(new ScanBean(fromActivity, "2", "", orderNumber));
                    setResult(1);
                    finish();
                }
                break;
        }
    }

    /**
     * Only codes "2", "5", "6", "7" and "10" send an analytics call; any other code sends nothing.
     */
    public void buriedPointInput() {
        if (fromActivity.equals("2")) {
            BuriedPointConstants.pickDelInputNumber(this);
        } else if (fromActivity.equals("6")) {
            BuriedPointConstants.tallyDelInputNumber(this);
        } else if (fromActivity.equals("7")) {
            BuriedPointConstants.warehouseDelInputNumber(this);
        } else if (fromActivity.equals("5")) {
            BuriedPointConstants.replenishmentDelInputNumber(this);
        } else if (fromActivity.equals("10")) {
            BuriedPointConstants.stockDelInputNumber(this);
        }
    }

    public void closeKeyBoard() {
        if (KeybordS.isSoftInputShow(this)) {
            KeybordS.hide(this);
        }
    }


    /**
     * On empty input the toast reads "请输入" plus the current title, falling back to a generic
     * prompt when the title is empty.
     */
    public boolean isOk() {
        boolean isOk = true;
        orderNumber = mEdtOrderNumber.getText().toString().trim();
        if (orderNumber.equals("") || orderNumber == null) {
            String hint = toolbar_title.getText().toString();
            if (TextUtils.isEmpty(hint)) {
                hint = "请输入单号/仓位号/物料号";
            } else {
                hint = "请输入" + hint;
            }
            ToastUtil.show(hint);
            isOk = false;
        }

        return isOk;
    }

    /**
     * The argument is inverted: true turns the torch off and false turns it on. On M and up it
     * drives camera id "0" through CameraManager, printing any exception; below M it uses the
     * legacy Camera API.
     */
    private void lightSwitch(boolean lightStatus) {
        // The CameraManager is fetched once and reused on later calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && manager == null) {
            manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        }
        if (lightStatus) {
            OPEN = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    manager.setTorchMode("0", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (m_Camera != null) {
                    m_Camera.stopPreview();
                    m_Camera.release();
                    m_Camera = null;
                }
            }
        } else {

            OPEN = false;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    manager.setTorchMode("0", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                PackageManager pm = getPackageManager();

                FeatureInfo[] features = pm.getSystemAvailableFeatures();

                for (FeatureInfo f : features) {

                    // The torch is lit only if the device lists the camera-flash feature;
                    // otherwise nothing happens.
                    if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) { // 判断设备是否支持闪光灯

                        // Reuses a Camera already opened by an earlier call rather than opening it
                        // a second time.
                        if (null == m_Camera) {

                            m_Camera = Camera.open();

                        }

                        Camera.Parameters parameters = m_Camera.getParameters();

                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

                        m_Camera.setParameters(parameters);

                        // With the legacy API the torch mode takes effect once the preview starts;
                        // stopPreview plus release in the off path turns it off.
                        m_Camera.startPreview();

                    }

                }

            }

        }
    }

    /**
     * The parameter shadows the field of the same name. Sets torch mode on every back-facing
     * camera that reports a flash; cameras with no flash info are skipped. On Lollipop the cameras
     * are only scanned, because setTorchMode needs M.
     */
    private void openLight(boolean OPEN) {
        CameraManager mCameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                String[] ids = mCameraManager.getCameraIdList();
                for (String id : ids) {
                    CameraCharacteristics c = mCameraManager.getCameraCharacteristics(id);
                    Boolean flashAvailable = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    Integer lensFacing = c.get(CameraCharacteristics.LENS_FACING);
                    if (flashAvailable == null) {
                        continue;
                    }
                    if (flashAvailable && lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) { //后置摄像头
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mCameraManager.setTorchMode(id, OPEN);
                        }
                    }
                }
            } catch (CameraAccessException mE) {
                mE.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        if (!event.isLogin()) {
            finish(); //关掉
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Releases a Camera opened by the pre-M torch path so it is not held after the screen
        // closes.
        if (m_Camera != null) {
            m_Camera.stopPreview();
            m_Camera.release();
            m_Camera = null;
        }
        super.onDestroy();
    }

}
