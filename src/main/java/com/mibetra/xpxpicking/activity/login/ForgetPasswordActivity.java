/*
 * Lets a user reset a forgotten password with an SMS code and then logs them straight in. The user
 * requests a code, which starts a 60-second resend countdown, and fills in phone, code and new
 * password. On confirm the fields are validated and the password is MD5-hashed and sent. A "200"
 * reply chains into login with the same hash, then a storehouse lookup, a storehouse picker
 * dialog, storehouse selection, and finally saving the user and opening the main screen. One
 * LoadingDialog spans this chain. Focus and text listeners keep each field's clear icon and the
 * confirm button's background in step with the input.
 */
package com.mibetra.xpxpicking.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.StorehouseBean;
import com.mibetra.xpxpicking.bean.User;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.ErrorTokenHelper;
import com.mibetra.xpxpicking.imp.LoginImp;
import com.mibetra.xpxpicking.utils.EncryptionUtils;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;
import com.mibetra.xpxpicking.utils.UserUtils;
import com.mibetra.xpxpicking.widget.LoadingDialog;
import com.mibetra.xpxpicking.widget.StorehouseDialog;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivity extends BaseActivity {


    @BindView(R.id.forget_phone)
    EditText forget_phone;
    @BindView(R.id.forget_code)
    EditText forget_code;
    @BindView(R.id.img_clear_code)
    ImageView img_clear_code;
    @BindView(R.id.forget_getCode)
    TextView forget_getCode;
    @BindView(R.id.forget_pwd)
    EditText forget_pwd;
    @BindView(R.id.img_clear_phone)
    ImageView img_clear_phone;
    @BindView(R.id.img_clear_pwd)
    ImageView img_clear_pwd;
    @BindView(R.id.img_look_psw)
    ImageView img_look_psw;
    @BindView(R.id.forget_confirm)
    TextView forget_confirm;
    /**
     * Created in initData from onCreate, so it exists before any click or onDestroy uses it.
     */
    private TimeCount mTimeCount;
    /**
     * Shared by the reset, login and storehouse steps: shown in findPass and again in
     * selectStorehouse, dismissed on the failure branches and by LoginImp callbacks.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must follow setContentView so the annotated views are found in the inflated
        // layout; initListener and initData rely on the fields being set.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        initListener();
        initData();
    }

    @Override
    protected int setTranslateColor() {
        return R.color.white;
    }

    /**
     * All three fields get the same pair of listeners. A field's clear icon shows only while that
     * field has focus and its trimmed text is non-empty, and it is hidden when focus leaves.
     */
    public void initListener() {

        forget_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                    if (!TextUtils.isEmpty(forget_phone.getText().toString().trim())){
                        img_clear_phone.setVisibility(View.VISIBLE);
                    }else {
                        img_clear_phone.setVisibility(View.INVISIBLE);
                    }

                }else {
                    img_clear_phone.setVisibility(View.INVISIBLE);
                }
            }
        });
        forget_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Acts only while this field has focus, so text set on an unfocused field updates
            // neither its icon nor the button. The edited text is passed untrimmed while the other
            // two are trimmed, so a field holding only spaces counts as filled here.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (forget_phone.isFocused()){
                    if (!TextUtils.isEmpty(s)){
                        img_clear_phone.setVisibility(View.VISIBLE);
                    }else {
                        img_clear_phone.setVisibility(View.INVISIBLE);
                    }
                    changeBtnBg(s.toString(),forget_pwd.getText().toString().trim(),forget_code.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        forget_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                    if (!TextUtils.isEmpty(forget_pwd.getText().toString().trim())){
                        img_clear_pwd.setVisibility(View.VISIBLE);
                    }else {
                        img_clear_pwd.setVisibility(View.INVISIBLE);
                    }

                }else {
                    img_clear_pwd.setVisibility(View.INVISIBLE);
                }
            }
        });
        forget_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same handling as the phone field, with the new text passed in the password slot
                // of changeBtnBg.
                if (forget_pwd.isFocused()){
                    if (!TextUtils.isEmpty(s)){
                        img_clear_pwd.setVisibility(View.VISIBLE);
                    }else {
                        img_clear_pwd.setVisibility(View.INVISIBLE);
                    }
                    changeBtnBg(forget_phone.getText().toString().trim(),s.toString(),forget_code.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        forget_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                {
                    if (!TextUtils.isEmpty(forget_code.getText().toString().trim())){
                        img_clear_code.setVisibility(View.VISIBLE);
                    }else {
                        img_clear_code.setVisibility(View.INVISIBLE);
                    }

                }else {
                    img_clear_code.setVisibility(View.INVISIBLE);
                }
            }
        });
        forget_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same handling again, with the new text passed in the code slot.
                if (forget_code.isFocused()){
                    if (!TextUtils.isEmpty(s)){
                        img_clear_code.setVisibility(View.VISIBLE);
                    }else {
                        img_clear_code.setVisibility(View.INVISIBLE);
                    }
                    changeBtnBg(forget_phone.getText().toString().trim(),forget_pwd.getText().toString().trim(),s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void initData() {
        // 60,000 ms in total with 1,000 ms ticks gives a 60-second countdown. The label shows
        // whole seconds left; for example, 42,300 ms remaining displays 42.
        mTimeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating views of a destroyed activity; mTimeCount
        // is non-null here because onCreate always creates it.
        mTimeCount.cancel();
        super.onDestroy();
    }

    /**
     * Changes only the look of the confirm button, which is never disabled, so its click still
     * goes through check(). The button is blue when all three strings are non-empty and uses the
     * translucent variant otherwise.
     */
    public void changeBtnBg(String phoneStr,String pwdStr,String codeStr){
        if (!TextUtils.isEmpty(phoneStr) &&!TextUtils.isEmpty(pwdStr)&&!TextUtils.isEmpty(codeStr)){
            forget_confirm.setBackgroundResource(R.drawable.button_blue_bg);
        }else {
            forget_confirm.setBackgroundResource(R.drawable.button_blue_alpha_bg);
        }
    }


    //点击事件
    @OnClick({R.id.forget_getCode, R.id.forget_confirm, R.id.img_look_psw, R.id.img_clear_pwd, R.id.img_clear_phone, R.id.img_clear_code})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.forget_getCode:
                // Only the phone format is checked before sending. The countdown starts before the
                // request and keeps running even if the request fails, so onTick's
                // setClickable(false) blocks another request for 60 seconds.
                if (StringUtils.isPhone(forget_phone.getText().toString().trim())) {
                    mTimeCount.start();
                    getCode(forget_phone.getText().toString().trim());
                } else {
                    ToastUtil.show("请输入正确的手机号!");
                }
                break;
            case R.id.forget_confirm:
                    // check() shows its own toast for the first invalid field, so a false result
                    // needs no further handling here.
                    if (check()){
                        findPass(forget_phone.getText().toString().trim(),forget_code.getText().toString().trim(),forget_pwd.getText().toString().trim());
                    }
                break;
            case R.id.img_look_psw:
                showOrHide(forget_pwd);
                break;
            case R.id.img_clear_pwd:
                // Clearing a focused field fires its TextWatcher, which hides the icon and
                // refreshes the button background.
                if (!TextUtils.isEmpty(forget_pwd.getText().toString().trim())){
                    forget_pwd.setText("");
                }
                break;
            case R.id.img_clear_phone:
                if (!TextUtils.isEmpty(forget_phone.getText().toString().trim())){
                    forget_phone.setText("");
                }
                break;
            case R.id.img_clear_code:
                if (!TextUtils.isEmpty(forget_code.getText().toString().trim())){
                    forget_code.setText("");
                }
                break;
            default:
        }
    }

    private void showOrHide(EditText etPassword) {
        // Changing the input type moves the cursor, so its position is saved here and restored at
        // the end.
        int pos = etPassword.getSelectionStart();
        // Only the exact TEXT|PASSWORD combination counts as hidden and is switched to visible.
        // Any other type, including the initial one if the layout sets something else, is switched
        // to hidden. The eye icon is swapped to match.
        if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)){
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            img_look_psw.setImageResource(R.mipmap.eye_default);
        }else {
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
            img_look_psw.setImageResource(R.mipmap.eye_pressed);
        }
        etPassword.setSelection(pos);
    }

    /**
     * 获取验证码
     */
    private void getCode(String phone) {
        // The third argument names the purpose of the SMS code. Work runs on the IO scheduler and
        // results arrive on the main thread, so the toasts can touch the UI.
        _apiService.getSendSms("User/sendSms", phone, "upt_pwd")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                               @Override
                               public void call(BaseEntity<Object> stringBaseEntity) {
                                   if (!TextUtils.isEmpty(stringBaseEntity.message))
                                       ToastUtil.show(stringBaseEntity.message);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtil.show("获取验证码失败! 错误原因: " + throwable.getMessage());
                            }
                        });
    }

    /**
     * 找回密码
     */
    private void findPass(String phone, String code, String pass) {
        loadingDialog.show();
        // The hash, not the plain text, is sent, and the same hash fills both password positions.
        // The hash is also what Login sends on success.
        String password = EncryptionUtils.md5(pass);
        _apiService.findPass("User/updatePassword", phone, password, password, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                               @Override
                               public void call(BaseEntity<Object> baseEntity) {
                                   // Any non-empty server message dismisses the dialog and is
                                   // shown, whatever the code. On "200" login continues; otherwise
                                   // the dialog is dismissed.
                                   if (!TextUtils.isEmpty(baseEntity.message)) {
                                       loadingDialog.dismiss();
                                       ToastUtil.show(baseEntity.message);
                                   }
                                   if (baseEntity.code.equals("200")){
                                       Login(phone,password);
                                   } else {
                                       loadingDialog.dismiss();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                loadingDialog.dismiss();
                                ToastUtil.show("修改密码失败," + throwable.getMessage());
                            }
                        });
    }

    /**
     * Logs in with the phone number as the name and the already hashed password. The fixed
     * platform and app arguments and phoneuuID are sent with every call.
     */
    public void Login(String name,String pwd) {
        _apiService.login(ConstantsApi.LOGIN, name, pwd,
                "android", "pick", phoneuuID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<User>>() {
                               @Override
                               public void call(BaseEntity<User> mUserBaseEntity) {

                                   // Success is the string "200" in code, and it passes the user
                                   // on to storehouse selection with the loading dialog still up.
                                   // A null entity or any other code dismisses the dialog and
                                   // shows a failure toast.
                                   if (mUserBaseEntity != null) {
                                       if (mUserBaseEntity.code.equals("200")) {
                                           User mUser = mUserBaseEntity.data;
                                           showSelectStorehouse(mUser);
                                       } else {
                                           loadingDialog.dismiss();
                                           ToastUtil.show(mUserBaseEntity.message);
                                       }
                                   } else {
                                       loadingDialog.dismiss();
                                       ToastUtil.show("登录失败");
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                loadingDialog.dismiss();
                                ToastUtil.show("登录失败：" + throwable.getMessage());
                            }
                        });
    }

    private void showSelectStorehouse(User userInfo) {
        // The first callback dismisses the loading dialog. The second receives the store list and
        // shows a picker whose choice calls selectStorehouse. Each lambda returns null to satisfy
        // its callback's return type.
        LoginImp.showSelectStorehouse(getLifecycle(), userInfo.token, () -> {
            loadingDialog.dismiss();
            return null;
        }, (storeDataBean) -> {
            StorehouseDialog storehouseDialog = new StorehouseDialog(storeDataBean.getStore(), this);
            storehouseDialog.setListener((storehouseBean -> {
                selectStorehouse(userInfo, storehouseBean);
                return null;
            }));
            storehouseDialog.show();
            return null;
        });
    }

    private void selectStorehouse(User userInfo, StorehouseBean storehouseBean) {
        // Shown again for the selection request; LoginImp's first callback dismisses it.
        loadingDialog.show();
        LoginImp.selectStorehouse(getLifecycle(), userInfo.token, storehouseBean.getStore_id(), () -> {
            loadingDialog.dismiss();
            return null;
        }, data -> {
            // The reply's scan and version values and the chosen store are written onto the same
            // User object before it is saved, so the stored user carries them.
            userInfo.scan_code = data.getScan_code();
            userInfo.pda_version = data.getPda_version();
            userInfo.setStoreId(storehouseBean.getStore_id());
            userInfo.setStoreName(storehouseBean.getStore_name());
            loginSuccessSaveData(userInfo);
            return null;
        });
    }

    public void loginSuccessSaveData(User user) {
        // Resets the static ErrorTokenHelper.isStart flag before the new session's data is stored.
        ErrorTokenHelper.isStart = false;
        // The application copy must be set before the push alias below, which reads the token back
        // from it.
        _application.setUserInfo(user);
        //保存到本地：
        UserUtils.saveUserinfo(this, user, true);
        PushAgent.getInstance(this).addAlias(_application.getUserInfo().token, "token", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
        // Result code 1 goes back to whichever activity started this one; then the main screen is
        // opened and this screen is finished.
        setResult(1);
        StringUtils.initPdaVersion(user.pda_version);
        Intent mIntent = new Intent(this, MainActivityJava.class);
        startActivity(mIntent);
        finish();
    }

    /**
     * Checks run in this order: phone empty, phone format, password empty, password format, code
     * empty. The first failure shows its toast and returns false, and true is returned only when
     * all five pass.
     */
    public boolean check() {
        if (TextUtils.isEmpty(forget_phone.getText().toString().trim())) {
            ToastUtil.show("请输入手机号！");
            return false;
        } else if (!StringUtils.isPhone(forget_phone.getText().toString().trim())) {
            ToastUtil.show("请输入正确的手机号！");
            return false;
        } else {
            if (TextUtils.isEmpty(forget_pwd.getText().toString().trim())) {
                ToastUtil.show("请输入新密码！");
                return false;
            } else if (!StringUtils.isPassword(forget_pwd.getText().toString().trim())) {
                ToastUtil.show(R.string.psd_valid);
                return false;
            } else if (TextUtils.isEmpty(forget_code.getText().toString().trim())) {
                ToastUtil.show("请输入验证码！");
                return false;
            }
        }
        return true;
    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Each tick disables the button and shows the remaining whole seconds after the resend
         * label, so repeated taps cannot start new requests.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            forget_getCode.setBackground(getResources().getDrawable(R.drawable.code_get));
            forget_getCode.setClickable(false);
            forget_getCode.setText("重新获取" + millisUntilFinished / 1000);
            forget_getCode.setTextColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onFinish() {
            forget_getCode.setText("获取验证码");
            forget_getCode.setClickable(true);
            forget_getCode.setBackground(getResources().getDrawable(R.drawable.code_unget));
            forget_getCode.setTextColor(getResources().getColor(R.color.login_txt_not_null));
        }
    }


}
