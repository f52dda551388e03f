/*
 * Drives a password-reset screen: the user enters a phone number, a new password and an SMS code;
 * the activity requests the code, resets the password, then logs in with the new password. Each
 * field's listeners keep its clear icon and the confirm button's look in step with the text.
 * onClick routes the six clickable views to clearing a field, showing or hiding the password,
 * requesting a code or confirming. A successful reset chains into login and then onLoginSuccess,
 * which stores the user, registers a push alias and opens the main screen. One shared
 * CodeCountDownTimer locks the code button for sixty seconds after each request and is cancelled
 * in onDestroy.
 */
package com.mibetra.xpxpicking.activity;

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

import com.mibetra.xpxpicking.MainActivityJava;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.bean.User;
import com.mibetra.xpxpicking.core.AppConfig;
import com.mibetra.xpxpicking.util.PasswordEncoder;
import com.mibetra.xpxpicking.util.CheckUtils;
import com.mibetra.xpxpicking.util.ToastUtils;
import com.mibetra.xpxpicking.util.UserStore;
import com.mibetra.xpxpicking.helper.AppStatus;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.forget_phone)
    EditText forget_phone;
    @BindView(R.id.img_clear_phone)
    ImageView img_clear_phone;
    @BindView(R.id.forget_pwd)
    EditText forget_pwd;
    @BindView(R.id.img_clear_pwd)
    ImageView img_clear_pwd;
    @BindView(R.id.img_look_psw)
    ImageView img_look_psw;
    @BindView(R.id.forget_code)
    EditText forget_code;
    @BindView(R.id.img_clear_code)
    ImageView img_clear_code;
    @BindView(R.id.forget_getCode)
    TextView forget_getCode;
    @BindView(R.id.forget_confirm)
    TextView forget_confirm;
    /**
     * Created once in onCreate by initCodeTimer and reused for every code request; onDestroy
     * dereferences it, so initCodeTimer must run during onCreate.
     */
    private CodeCountDownTimer codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must come before initListeners, which dereferences the bound fields.
        ButterKnife.bind(this);
        initListeners();
        initCodeTimer();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise keep updating the code button after
        // the activity is gone.
        codeTimer.cancel();
        super.onDestroy();
    }

    /**
     * Each of the three fields gets the same pair of listeners. A focus listener shows its clear
     * icon only when the field is focused and non-empty. A text watcher does the same while the
     * field is focused and recomputes the confirm button from all three fields.
     */
    public void initListeners() {
        forget_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Rechecked on focus gain so an icon hidden on blur reappears when the user
                // returns to a field that already holds text.
                if (b) {
                    String phone = forget_phone.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone)) {
                        img_clear_phone.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_phone.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_clear_phone.setVisibility(View.INVISIBLE);
                }
            }
        });

        forget_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only reacts while focused, so setText on an unfocused field changes neither the
                // icon nor the confirm button. The edited field's text is passed untrimmed while
                // the other two are trimmed. A phone of only spaces therefore counts as filled
                // here, though validateInput rejects it.
                if (forget_phone.isFocused()) {
                    if (!TextUtils.isEmpty(charSequence)) {
                        img_clear_phone.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_phone.setVisibility(View.INVISIBLE);
                    }
                    updateConfirmButton(charSequence.toString(), forget_pwd.getText().toString().trim(),
                            forget_code.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        forget_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    String pwd = forget_pwd.getText().toString().trim();
                    if (!TextUtils.isEmpty(pwd)) {
                        img_clear_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_pwd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_clear_pwd.setVisibility(View.INVISIBLE);
                }
            }
        });

        forget_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the phone watcher, with the new password as the live, untrimmed
                // argument.
                if (forget_pwd.isFocused()) {
                    if (!TextUtils.isEmpty(charSequence)) {
                        img_clear_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_pwd.setVisibility(View.INVISIBLE);
                    }
                    updateConfirmButton(forget_phone.getText().toString().trim(), charSequence.toString(), forget_code.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        forget_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    String code = forget_code.getText().toString().trim();
                    if (!TextUtils.isEmpty(code)) {
                        img_clear_code.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_code.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_clear_code.setVisibility(View.INVISIBLE);
                }
            }
        });

        forget_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule again, with the code as the live, untrimmed argument.
                if (forget_code.isFocused()) {
                    if (!TextUtils.isEmpty(charSequence)) {
                        img_clear_code.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_code.setVisibility(View.INVISIBLE);
                    }
                    updateConfirmButton(forget_phone.getText().toString().trim(), forget_pwd.getText().toString().trim(), charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void initCodeTimer() {
        // Sixty seconds in one-second steps; onTick shows the remaining whole seconds on the code
        // button.
        codeTimer = new CodeCountDownTimer(60 * 1000, 1000);
    }

    /**
     * Checks run in a fixed order and only the first failure is toasted: empty phone, badly formed
     * phone, empty password, password failing CheckUtils, empty code. The code is checked only for
     * presence. Every value is trimmed first, so "  " counts as empty.
     */
    public boolean validateInput() {
        boolean isValidate = false;
        if (TextUtils.isEmpty(forget_phone.getText().toString().trim())) {
            ToastUtils.show("请输入手机号！");
        } else if (!CheckUtils.isPhoneValid(forget_phone.getText().toString().trim())) {
            ToastUtils.show("请输入正确的手机号！");
        } else if (TextUtils.isEmpty(forget_pwd.getText().toString().trim())) {
            ToastUtils.show("请输入新密码！");
        } else if (!CheckUtils.isPasswordValid(forget_pwd.getText().toString().trim())) {
            ToastUtils.show(R.string.psd_valid);
        } else if (TextUtils.isEmpty(forget_code.getText().toString().trim())) {
            ToastUtils.show("请输入验证码！");
        } else {
            isValidate = true;
        }
        return isValidate;
    }

    /**
     * Reached through the generated binding for all six ids, each through a debouncing listener.
     */
    @OnClick({R.id.img_clear_phone, R.id.img_clear_pwd, R.id.img_look_psw, R.id.img_clear_code, R.id.forget_getCode, R.id.forget_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clear_phone:
                // Clearing goes through setText, which fires the field's watcher. Because the icon
                // shows only while the field is focused, that normally hides the icon and dims the
                // confirm button.
                String phone = forget_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    forget_phone.setText("");
                }
                break;
            case R.id.img_clear_pwd:
                String pwd = forget_pwd.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd)) {
                    forget_pwd.setText("");
                }
                break;
            case R.id.img_look_psw:
                togglePasswordVisibility(forget_pwd);
                break;
            case R.id.img_clear_code:
                String code = forget_code.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    forget_code.setText("");
                }
                break;
            case R.id.forget_getCode:
                // The timer starts before the request and nothing stops it on failure, so the
                // button stays locked for the full sixty seconds even when sending fails.
                if (CheckUtils.isPhoneValid(forget_phone.getText().toString().trim())) {
                    codeTimer.start();
                    requestSmsCode(forget_phone.getText().toString().trim());
                } else {
                    ToastUtils.show("请输入正确的手机号!");
                }
                break;
            case R.id.forget_confirm:
                // The confirm button's dimmed background does not block clicks; validateInput is
                // the real gate before resetPassword.
                if (validateInput()) {
                    resetPassword(forget_phone.getText().toString().trim(), forget_code.getText().toString().trim(),
                            forget_pwd.getText().toString().trim());
                }
                break;
        }
    }

    private void togglePasswordVisibility(EditText editText) {
        // setInputType can move the cursor, so the selection start is saved here and restored
        // after the switch.
        int index = editText.getSelectionStart();
        // Any type other than exactly the hidden-password type becomes hidden with the default eye
        // icon; this includes a visible password. The hidden type becomes visible with the pressed
        // eye icon.
        if (editText.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            img_look_psw.setImageResource(R.mipmap.eye_default);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            img_look_psw.setImageResource(R.mipmap.eye_pressed);
        }
        editText.setSelection(index);
    }

    /**
     * Inner class so its callbacks can reach the activity's code button and resources.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
            forget_getCode.setText("获取验证码");
            // Restores the clickable idle look once the count ends, letting the user request
            // another code.
            forget_getCode.setClickable(true);
            forget_getCode.setBackground(getResources().getDrawable(R.drawable.code_unget));
            forget_getCode.setTextColor(getResources().getColor(R.color.login_txt_not_null));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            forget_getCode.setBackground(getResources().getDrawable(R.drawable.code_get));
            forget_getCode.setClickable(false);
            // Integer division truncates, so 45,300 ms left shows 45.
            forget_getCode.setText("重新获取" + millisUntilFinished / 1000);
            forget_getCode.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The request runs on the io scheduler and results arrive on the main thread, where the
     * callbacks show toasts. Any server message is shown regardless of its result code.
     */
    private void requestSmsCode(String phone) {
        ApiService.sendSms("User/sendSms", phone, "upt_pwd")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> baseEntity) {
                        if (!TextUtils.isEmpty(baseEntity.message)) {
                            ToastUtils.show(baseEntity.message);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(ForgetPasswordActivity.this, "获取验证码失败! 错误原因: " + throwable.getMessage());
                    }
                });
    }

    private void resetPassword(final String phone1, String code, String pwd) {
        // Encoded once and reused: the same encoded value is sent as both the new password and its
        // repeat, and on success it is also the login password.
        final String password = PasswordEncoder.encode(pwd);
        ApiService.updatePassword("User/updatePassword", phone1, password, password, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> baseEntity) {
                        // The server message is shown first for any outcome; only code "200"
                        // continues to login.
                        if (!TextUtils.isEmpty(baseEntity.message)) {
                            ToastUtils.show(baseEntity.message);
                        }
                        if (baseEntity.code.equals("200")) {
                            login(phone1, password);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(ForgetPasswordActivity.this, "修改密码失败," + throwable.getMessage());
                    }
                });
    }

    public void onLoginSuccess(User user) {
        // setUser must come before the alias call, which reads the token back from SessionManager.
        AppStatus.isLogout = false;
        SessionManager.setUser(user);
        UserStore.saveUser(this, user, true);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // The alias callback ignores its result, so a failed registration does not hold up the
        // navigation below.
        mPushAgent.addAlias(SessionManager.getUser().token, "token", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
            }
        });
        // Result code 1 is set before finishing so a caller that started this screen for a result
        // receives it.
        setResult(1);
        Intent intent = new Intent(this, MainActivityJava.class);
        startActivity(intent);
        finish();
    }

    public void login(String str, String str2) {
        // Logs in with the already encoded password handed over by resetPassword, plus fixed
        // client values and the deviceToken field.
        ApiService.login(AppConfig.LOGIN_PATH, str, str2, "android", "pick", deviceToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<User>>() {
                    @Override
                    public void call(BaseEntity<User> baseEntity) {
                        // A null body and a code other than "200" both count as failure and are
                        // toasted; only "200" passes the user data on to onLoginSuccess.
                        if (baseEntity != null) {
                            if (baseEntity.code.equals("200")) {
                                final User user = baseEntity.data;
                                onLoginSuccess(user);
                            } else {
                                ToastUtils.show(baseEntity.message);
                            }
                        } else {
                            ToastUtils.show("登录失败");
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show("登录失败：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Only swaps between an opaque and a translucent background; the button stays clickable either
     * way.
     */
    public void updateConfirmButton(String phone, String pwd, String code) {
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(code)) {
            forget_confirm.setBackgroundResource(R.drawable.button_blue_bg);
        } else {
            forget_confirm.setBackgroundResource(R.drawable.button_blue_alpha_bg);
        }
    }
}
