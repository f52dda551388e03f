/*
 * Runs the picker login: it checks the two input fields, hashes the password with MD5 and calls
 * the login endpoint. It then fetches the user's storehouses and either takes the single one or
 * asks through a dialog, before saving the user and opening the main screen. A Timer-driven dots
 * animation on the login button starts with the request, and stopAnim cancels it. The clear icons
 * and the login button background follow focus and text changes in both fields. Debug builds also
 * expose a dialog that stores another base URL in shared preferences, and back must be pressed
 * twice within a second to leave.
 */
package com.mibetra.xpxpicking.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.xpxpicking.BuildConfig;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.SelectStoreDataBean;
import com.mibetra.xpxpicking.bean.StorehouseBean;
import com.mibetra.xpxpicking.bean.User;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.event.BuriedPointConstants;
import com.mibetra.xpxpicking.helper.ErrorTokenHelper;
import com.mibetra.xpxpicking.imp.LoginImp;
import com.mibetra.xpxpicking.utils.ClickUtil;
import com.mibetra.xpxpicking.utils.EncryptionUtils;
import com.mibetra.xpxpicking.utils.KeybordS;
import com.mibetra.xpxpicking.utils.NetUtils;
import com.mibetra.xpxpicking.utils.PhoneInfo;
import com.mibetra.xpxpicking.utils.RxPermissionUtils;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.UserUtils;
import com.mibetra.xpxpicking.widget.StorehouseDialog;
import com.mibetra.xpxpicking.widget.SwitchUrlDialog;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.message.PushAgent;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_login_name)
    EditText mEdtLoginName;
    @BindView(R.id.img_clear_account)
    ImageView img_clear_account;
    @BindView(R.id.edt_login_pwd)
    EditText edt_login_pwd;
    @BindView(R.id.img_clear_pwd)
    ImageView img_clear_pwd;
    @BindView(R.id.img_look_psw)
    ImageView img_look_psw;
    @BindView(R.id.edt_login_forget)
    TextView edt_login_forget;
    @BindView(R.id.txt_login)
    TextView mTxtLogin;
    @BindView(R.id.switch_url)
    TextView switch_url;
    @BindView(R.id.app_version)
    TextView app_version;


    /**
     * Step counter for the loading text. It cycles 1, 2, 3 and is then reset to 0, and it is only
     * read and written inside the runOnUiThread block.
     */
    int i = 0;
    /**
     * Non-null while the loading animation runs. loadingAnim returns early when it is set, so
     * calling it again, as selectStorehouse does after Login, never starts a second timer.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);
        initView();

        // Permission is requested on every creation, and both callbacks are empty, so login works
        // the same whether it is granted or refused.
        RxPermissionUtils.applyCameraAndStoragePermission(this,new RxPermissionUtils.ApplyPermissionCallback() {

            @Override
            public void applyPermissionSuccess() {

            }

            @Override
            public void applyPermissionFailed(String msg) {

            }
        });
    }

    @Override
    protected int setTranslateColor() {
        return R.color.white;
    }


    private void initView() {
        // On focus the clear icon shows only when the trimmed text is non-empty, so a name made
        // only of spaces keeps it hidden. Losing focus always hides it.
        mEdtLoginName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(mEdtLoginName.getText().toString().trim())) {
                        img_clear_account.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_account.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_clear_account.setVisibility(View.INVISIBLE);
                }
            }
        });

        mEdtLoginName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only edits made while this field has focus update the icon and button. A setText
                // on an unfocused field, such as the saved-name prefill below, leaves both
                // untouched.
                if (mEdtLoginName.hasFocus()) {
                    if (!TextUtils.isEmpty(s)) {
                        img_clear_account.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_account.setVisibility(View.INVISIBLE);
                    }
                    // Passes the new name together with the current password, so the button
                    // reflects both fields and not just the one being edited.
                    changeBtnBg(s.toString(), edt_login_pwd.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_login_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(edt_login_pwd.getText().toString().trim())) {
                        img_clear_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_pwd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_clear_pwd.setVisibility(View.INVISIBLE);
                }
            }
        });
        edt_login_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same focus guard as the name field. The password clear icon and the button only
                // react to typing in the focused field.
                if (edt_login_pwd.hasFocus()) {
                    if (!TextUtils.isEmpty(s)) {
                        img_clear_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_pwd.setVisibility(View.INVISIBLE);
                    }
                    // Mirrors the name watcher: the current name is paired with the new password
                    // text.
                    changeBtnBg(mEdtLoginName.getText().toString(), s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Prefills the name field with the user name saved by UserUtils from the last successful
        // login.
        String phone = UserUtils.getUserName(this);
        mEdtLoginName.setText(phone);

        // The URL switcher is reachable only in debug builds. Release builds hide it with GONE, so
        // it takes no layout space.
        if (BuildConfig.DEBUG) {
            switch_url.setVisibility(View.VISIBLE);
        } else {
            switch_url.setVisibility(View.GONE);
        }
        // The label is a fixed app title followed by the version and environment strings from
        // PhoneInfo, with no separators.
        app_version.setText("小胖熊拣货" + PhoneInfo.getAppVersion() + PhoneInfo.getEnvironment());
    }

    /**
     * 改变按钮背景
     *
     * @param phoneStr
     * @param pwdStr
     */
    public void changeBtnBg(String phoneStr, String pwdStr) {
        if (!TextUtils.isEmpty(phoneStr) && !TextUtils.isEmpty(pwdStr)) {
            mTxtLogin.setBackgroundResource(R.drawable.button_blue_bg);
        } else {
            mTxtLogin.setBackgroundResource(R.drawable.button_blue_alpha_bg);
        }
    }

    /**
     * One handler serves four views and dispatches on the id of the clicked view.
     */
    @OnClick({R.id.img_clear_account, R.id.img_clear_pwd, R.id.img_look_psw, R.id.txt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_account:
                //清除账号
                if (!TextUtils.isEmpty(mEdtLoginName.getText().toString().trim())) {
                    mEdtLoginName.setText("");
                }
                break;
            case R.id.img_clear_pwd:
                //清除密码
                if (!TextUtils.isEmpty(edt_login_pwd.getText().toString().trim())) {
                    edt_login_pwd.setText("");
                }
                break;
            case R.id.img_look_psw:
                showOrHide(edt_login_pwd);
                break;
            case R.id.txt_login:
                //防止按钮频繁点击
                if (ClickUtil.isFastClick()) {
                    Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.text_click_enter);
                    mTxtLogin.startAnimation(mAnimation);
                    if (check()) {//验证输入的合法性

                        closeKeyBoard();//关闭键盘
                        // The password is trimmed before hashing, so surrounding spaces never
                        // reach the server; only the MD5 value is sent. The name is trimmed too.
                        String password = edt_login_pwd.getText().toString().trim();
                        password = EncryptionUtils.md5(password);
                        Login(mEdtLoginName.getText().toString().trim(), password);//登录
                    }
                }
                break;

        }
    }

    /**
     * 密码是否可见
     *
     * @param etPassword
     */
    private void showOrHide(EditText etPassword) {
        // Saves the caret position because changing the input type can move it; it is restored
        // after the switch.
        int pos = etPassword.getSelectionStart();
        // Toggles between the two input-type values. Any value other than the first switches to
        // the first with the default eye icon, so the first toggle always lands there whatever
        // type the layout gave the field.
        if (etPassword.getInputType() != 0x00000081) {
            etPassword.setInputType(0x00000081);
            img_look_psw.setImageResource(R.mipmap.eye_default);
        } else {
            etPassword.setInputType(0x00000091);
            img_look_psw.setImageResource(R.mipmap.eye_pressed);
        }
        etPassword.setSelection(pos);
    }

    /**
     * 登录时在按钮上显示正在登录的等待动画.
     */
    public void loadingAnim() {
        // Already running, so keep the existing timer instead of stacking another.
        if (timer != null) {
            return;
        }
        i = 0;
        timer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, so the text change is
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        i++;
                        if (i == 1) {
                            mTxtLogin.setText("正在登录，请稍等.");
                        } else if (i == 2) {
                            mTxtLogin.setText("正在登录，请稍等..");
                        } else {
                            mTxtLogin.setText("正在登录，请稍等...");
                            i = 0;
                        }
                    }
                });

            }
        };
        // The first frame shows at once, then one every 300 ms, so the one-to-three-dot cycle
        // repeats every 900 ms.
        timer.schedule(mTimerTask, 0, 300);
    }

    /**
     * 获取数据后停止加载.
     */
    public void stopAnim() {
        // cancel, purge and null together let a later loadingAnim pass its guard and start a fresh
        // timer. The label goes back to its idle text either way.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        mTxtLogin.setText("进入拣货");
    }

    /**
     * 登录接口调取
     */
    public void Login(String name, String pwd) {

        // getTestDeviceInfo only logs the device id and MAC; nothing it reads is used in the
        // request.
        loadingAnim();
        getTestDeviceInfo(this);

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // both callbacks can touch views. On code "200" the animation is left running and carries
        // on into the storehouse step.
        _apiService
                .login(ConstantsApi.LOGIN, name, pwd, "android", "pick", phoneuuID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<User>>() {
                    @Override
                    public void call(BaseEntity<User> mUserBaseEntity) {
                        if ((mUserBaseEntity != null)) {
                            if (mUserBaseEntity.code.equals("200")) {
                                showSelectStorehouse(mUserBaseEntity.data);
                            } else {
                                stopAnim();
                                ToastUtil.show(mUserBaseEntity.message);
                            }
                        } else {
                            stopAnim();
                            ToastUtil.show("登录失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        stopAnim();
                        ToastUtil.show("登录失败：" + throwable.getMessage());
                    }
                });

    }

    /**
     * LoginImp is given the token, one callback that stops the animation, and one that receives
     * the store list.
     */
    private void showSelectStorehouse(User userInfo) {

        LoginImp.showSelectStorehouse(getLifecycle(), userInfo.token, () -> {
            stopAnim();
            return null;
        }, storeDataBean -> {

            List<StorehouseBean> storeBean = storeDataBean.getStore();
            if (storeBean.isEmpty()) {
                ToastUtil.show("该库房没有配置对应的App版本");
                return null;
            }
            // With exactly one store it is chosen without asking. With two or more,
            // StorehouseDialog lets the user pick, and the pick goes through the same
            // selectStorehouse path.
            if (storeBean.size() == 1) {
                selectStorehouse(userInfo, storeBean.get(0));
            } else {
                StorehouseDialog storehouseDialog = new StorehouseDialog(storeBean, this);
                storehouseDialog.setListener(storehouseBean -> {
                    selectStorehouse(userInfo, storehouseBean);
                    return null;
                });
                storehouseDialog.show();
            }
            return null;
        });

    }

    /**
     * The animation may still be running from Login; the guard in loadingAnim makes this call a
     * no-op in that case.
     */
    private void selectStorehouse(User userInfo, StorehouseBean storehouseBean) {
        loadingAnim();
        LoginImp.selectStorehouse(getLifecycle(), userInfo.token, storehouseBean.getStore_id(), () -> {
            stopAnim();
            return null;
        }, (SelectStoreDataBean data) -> {

            // Copies the server's scan_code and pda_version and the chosen store's id and name
            // onto the same User object that came from login, so the saved user carries them all.
            userInfo.scan_code = data.getScan_code();
            userInfo.pda_version = data.getPda_version();
            userInfo.setStoreId(storehouseBean.getStore_id());
            userInfo.setStoreName(storehouseBean.getStore_name());
            loginSuccessSaveData(userInfo);
            return null;
        });
    }


    /**
     * 获取友盟TestInfo信息
     */
    public static void getTestDeviceInfo(Context context) {
        // The two values are only logged and then dropped. Any exception while reading them is
        // swallowed, so the login is never interrupted here.
        String[] deviceInfo = new String[2];
        try {
            if (context != null) {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                Log.i("info", "DeviceIdForGeneral=" + deviceInfo[0]);
                deviceInfo[1] = DeviceConfig.getMac(context);
                Log.i("info", "Mac=" + deviceInfo[1]);
            }
        } catch (Exception e) {
        }
    }


    /**
     * 登录成功保存用户信息
     */
    public void loginSuccessSaveData(User user) {

        //登录成功后设置 errorToken 为false
        ErrorTokenHelper.isStart = false;

        //将User保存至全局变量
        _application.setUserInfo(user);

        //保存账号、token
        UserUtils.saveUserinfo(this, user, true);

        //友盟AddAlias
        PushAgent.getInstance(this).addAlias(_application.getUserInfo().token, "token", (isSuccess, message) -> {

        });
        // Uses the pda_version copied onto the user in selectStorehouse.
        StringUtils.initPdaVersion(user.pda_version);
        //数据看板
        BuriedPointConstants.login(this);

        //界面跳转
        Intent mIntent = new Intent(LoginActivity.this, MainActivityJava.class);
        startActivity(mIntent);
        // Finishing removes the login screen, so back from the main screen does not return to it.
        finish();
    }


    /**
     * 登录前输入内容检测
     */
    public boolean check() {
        // Checks run in order: network first, then an empty name, then an empty password. Only the
        // first failure is shown; for example, with both fields empty only the name message
        // appears.
        String user_name = mEdtLoginName.getText().toString().trim();
        String password = edt_login_pwd.getText().toString().trim();
        if (!NetUtils.isConnect(LoginActivity.this)) {
            ToastUtil.show(R.string.net_error);
            return false;
        } else if (TextUtils.isEmpty(user_name) || TextUtils.isEmpty(password)) {
            if (TextUtils.isEmpty(user_name)) {
                ToastUtil.show("请输入用户名或手机号！");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtil.show("请输入密码！");
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 修改密码
     *
     */
    @OnClick(R.id.edt_login_forget)
    public void onClickForgetPwd() {
        Intent mIntent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
        // Request code 1 is matched in onActivityResult.
        startActivityForResult(mIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login screen closes only when the forget-password screen returns result 1 for
        // request 1; any other result leaves it open.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
    }

    @OnClick(R.id.switch_url)
    public void switchUrl() {
        String baseUrl = ConstantsApi.BASE_URL;
        // Uses the stored "BaseUrl" when it is non-empty, otherwise ConstantsApi.BASE_URL. The
        // dialog's edit is written back with apply, which saves asynchronously.
        if (_spHelper.getString("BaseUrl").length() > 0) {
            baseUrl = _spHelper.getString("BaseUrl");
        }

        new SwitchUrlDialog(this, baseUrl, new SwitchUrlDialog.EditBaseUrlCallBack() {
            @Override
            public void onEditBaseUrl(String baseUrl) {
                _spHelper.saveNoCommit("BaseUrl", baseUrl).apply();
            }
        }).setShow();
    }

    public void closeKeyBoard() {
        if (KeybordS.isSoftInputShow(LoginActivity.this)) {
            KeybordS.hide(LoginActivity.this);
        }
    }


    /**
     * Time of the last back press that showed the toast. 0 means no press yet.
     */
    private long lasttime = 0;
    @Override
    public void onBackPressed() {
        if (lasttime <= 0) {
            Toast.makeText(this,"再按一次离开APP",Toast.LENGTH_SHORT).show();
            lasttime = System.currentTimeMillis();

        } else {
            long nowtime = System.currentTimeMillis();
            //这里的1000是两次点击的时间间隔
            if (nowtime - lasttime < 1000) {
                super.onBackPressed();
            } else {
                Toast.makeText(this,"再按一次离开APP",Toast.LENGTH_SHORT).show();
                lasttime = System.currentTimeMillis();
            }
        }
    }
}
