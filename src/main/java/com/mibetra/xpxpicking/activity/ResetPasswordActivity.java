/*
 * Lets a logged-in user change their password through a three-field form for the old, new and
 * confirmation passwords. onCreate binds the views with ButterKnife, registers with the default
 * EventBus and wires focus and text listeners. Those listeners show or hide each field's clear
 * icon and call updateSubmitButton to restyle the submit button. Every click reaches onClick,
 * which clears a field, flips password visibility, or, when the network is connected and
 * validateInputs passes, sends the three encoded values through submitPasswordChange. A LoginEvent
 * reporting a logged-out state closes the screen, and the EventBus registration is undone in
 * onDestroy.
 */
package com.mibetra.xpxpicking.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.event.LoginEvent;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.utils.CheckUtils;
import com.mibetra.xpxpicking.utils.KeyboardUtils;
import com.mibetra.xpxpicking.utils.NetworkUtils;
import com.mibetra.xpxpicking.utils.PasswordEncoder;
import com.mibetra.xpxpicking.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener so that one switch in onClick handles every clickable view bound
 * by ButterKnife.
 */
public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The bound fields form three parallel groups, one per password field: the EditText, its clear
     * icon and its visibility icon. ButterKnife.bind in onCreate fills them, so they are null
     * before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.reset_pwd_old)
    EditText reset_pwd_old;
    @BindView(R.id.img_clear_old_pwd)
    ImageView img_clear_old_pwd;
    @BindView(R.id.img_look_old_pwd)
    ImageView img_look_old_pwd;
    @BindView(R.id.reset_pwd_new)
    EditText reset_pwd_new;
    @BindView(R.id.img_clear_new_pwd)
    ImageView img_clear_new_pwd;
    @BindView(R.id.img_look_new_pwd)
    ImageView img_look_new_pwd;
    @BindView(R.id.reset_pwd_confirm)
    EditText reset_pwd_confirm;
    @BindView(R.id.img_clear_confirm_pwd)
    ImageView img_clear_confirm_pwd;
    @BindView(R.id.img_look_confirm_pwd)
    ImageView img_look_confirm_pwd;
    @BindView(R.id.reset_pwd_sure)
    TextView reset_pwd_sure;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Must run before initToolbar and bindInputListeners, which both dereference the bound
        // views.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy. Without that call the bus would keep a reference to
        // this activity after it closes.
        EventBus.getDefault().register(this);

        initToolbar();
        bindInputListeners();
    }

    /**
     * Uses the same grey as getBackgroundColorRes, so the toolbar blends with the page, and sets a
     * fixed title string.
     */
    public void initToolbar() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.grey_f5));
        toolbar_title.setText("修改密码");
    }

    /**
     * Only hides the soft keyboard, and only when it is showing. It runs before leaving the screen
     * or sending the request so that the keyboard does not linger.
     */
    public void clearSession() {
        if (KeyboardUtils.isKeyboardShown(this)) {
            KeyboardUtils.hideKeyboard(this);
        }
    }

    /**
     * Gives each of the three fields the same pair of listeners. The focus listener shows the
     * clear icon only while the field is focused and holds non-blank text. The text watcher does
     * the same on each edit and then re-evaluates the submit button.
     */
    public void bindInputListeners() {
        reset_pwd_old.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus check trims the text, but the watcher below tests the raw text. So a
                // field holding only spaces shows its icon while typing, then keeps it hidden
                // after focus leaves and returns.
                if (hasFocus) {
                    if (!TextUtils.isEmpty(reset_pwd_old.getText().toString().trim())) {
                        img_clear_old_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_old_pwd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_clear_old_pwd.setVisibility(View.INVISIBLE);
                }
            }
        });

        reset_pwd_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Edits that arrive while this field is not focused leave both the icon and the
                // submit button style unchanged.
                if (reset_pwd_old.hasFocus()) {
                    if (!TextUtils.isEmpty(s)) {
                        img_clear_old_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_old_pwd.setVisibility(View.INVISIBLE);
                    }
                    updateSubmitButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        reset_pwd_new.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(reset_pwd_new.getText().toString().trim())) {
                        img_clear_new_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_new_pwd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_clear_new_pwd.setVisibility(View.INVISIBLE);
                }
            }
        });

        reset_pwd_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (reset_pwd_new.hasFocus()) {
                    if (!TextUtils.isEmpty(s)) {
                        img_clear_new_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_new_pwd.setVisibility(View.INVISIBLE);
                    }
                    updateSubmitButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        reset_pwd_confirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(reset_pwd_confirm.getText().toString().trim())) {
                        img_clear_confirm_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_confirm_pwd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    img_clear_confirm_pwd.setVisibility(View.INVISIBLE);
                }
            }
        });

        reset_pwd_confirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (reset_pwd_confirm.hasFocus()) {
                    if (!TextUtils.isEmpty(s)) {
                        img_clear_confirm_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_confirm_pwd.setVisibility(View.INVISIBLE);
                    }
                    updateSubmitButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only restyles the button. The opaque background means all three trimmed fields are
     * non-empty, and the translucent one means at least one is blank. The button stays clickable
     * either way, so validateInputs repeats these checks on submit.
     */
    public void updateSubmitButton() {
        if (!TextUtils.isEmpty(reset_pwd_old.getText().toString().trim())
                && !TextUtils.isEmpty(reset_pwd_new.getText().toString().trim())
                && !TextUtils.isEmpty(reset_pwd_confirm.getText().toString().trim())) {
            reset_pwd_sure.setBackgroundResource(R.drawable.button_blue_bg);
        } else {
            reset_pwd_sure.setBackgroundResource(R.drawable.button_blue_alpha_bg);
        }
    }

    /**
     * Single handler for every id listed here. The binder class forwards each debounced click to
     * it.
     */
    @OnClick({ R.id.toolbar_back, R.id.img_clear_old_pwd, R.id.img_look_old_pwd,
                    R.id.img_clear_new_pwd, R.id.img_look_new_pwd,
                    R.id.img_clear_confirm_pwd, R.id.img_look_confirm_pwd,
                    R.id.reset_pwd_sure })
    @Override
    public void onClick (View v)
        {
            switch (v.getId()) {
                case R.id.toolbar_back:
                    clearSession();
                    finish();
                    break;
                // A blank or whitespace-only field is left as it is. Otherwise setText("") fires
                // the text watcher, which, if the field has focus, hides the icon and restyles the
                // submit button.
                case R.id.img_clear_old_pwd:
                    if (!TextUtils.isEmpty(reset_pwd_old.getText().toString().trim())) {
                        reset_pwd_old.setText("");
                    }
                    break;
                case R.id.img_look_old_pwd:
                    togglePasswordVisibility(reset_pwd_old, img_look_old_pwd);
                    break;
                case R.id.img_clear_new_pwd:
                    if (!TextUtils.isEmpty(reset_pwd_new.getText().toString().trim())) {
                        reset_pwd_new.setText("");
                    }
                    break;
                case R.id.img_look_new_pwd:
                    togglePasswordVisibility(reset_pwd_new, img_look_new_pwd);
                    break;
                case R.id.img_clear_confirm_pwd:
                    if (!TextUtils.isEmpty(reset_pwd_confirm.getText().toString().trim())) {
                        reset_pwd_confirm.setText("");
                    }
                    break;
                case R.id.img_look_confirm_pwd:
                    togglePasswordVisibility(reset_pwd_confirm, img_look_confirm_pwd);
                    break;
                case R.id.reset_pwd_sure:
                    // Short-circuit order matters here. With no connection, validateInputs is
                    // skipped, so no field toast appears. Both conditions must hold before the
                    // request is sent.
                    if(NetworkUtils.isConnected() && validateInputs()) {
                        clearSession();
                        submitPasswordChange();
                    }
                    break;
                default:
                    break;
            }
        }

    /**
     * Any input type other than exactly masked text, including the visible variant, is switched to
     * masked with the default eye icon. Masked text is switched to visible with the pressed icon.
     */
    private void togglePasswordVisibility (EditText editText, ImageView imageView)
        {
            // Saved first because changing the input type can move the cursor, and it is restored
            // after the switch.
            int cursorPosition = editText.getSelectionStart();
            if (editText.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imageView.setImageResource(R.mipmap.eye_default);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imageView.setImageResource(R.mipmap.eye_pressed);
            }
            editText.setSelection(cursorPosition);

        }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getBackgroundColorRes() {
        return R.color.grey_f5;
    }

    /**
     * Delivered on the main thread so that finish runs there. Any event whose isLoggedIn is false
     * closes this screen, and a logged-in event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        if(!event.isLoggedIn()) {
            finish();
        }
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure, showing exactly one toast.
     * First the old, new and confirm fields must be non-blank. Then the new password must pass
     * CheckUtils.isValidPassword. Last, confirm must equal new after trimming, so "abc123 " and
     * "abc123" count as equal. Returns true only when every check passes.
     */
    public boolean validateInputs() {
        if (TextUtils.isEmpty(reset_pwd_old.getText().toString().trim())) {
            ToastUtils.show("请输入旧密码！");
        } else if (TextUtils.isEmpty(reset_pwd_new.getText().toString().trim())) {
            ToastUtils.show("请输入新密码！");
        } else if (TextUtils.isEmpty(reset_pwd_confirm.getText().toString().trim())) {
            ToastUtils.show("请输入确认密码！");
        } else if(!CheckUtils.isValidPassword(reset_pwd_new.getText().toString().trim())) {
            ToastUtils.showRes(R.string.psd_valid);
        } else if (!reset_pwd_confirm.getText().toString().trim().equals(reset_pwd_new.getText().toString().trim())) {
            ToastUtils.show("新密码与确认密码不一致！");
        } else {
            return true;
        }
        return false;
    }

    public void submitPasswordChange() {
        // All three values are trimmed, as in validateInputs, and then passed through
        // PasswordEncoder before sending. The confirmation is sent too, although equality was
        // already checked locally.
        String oldPwd = PasswordEncoder.encode(reset_pwd_old.getText().toString().trim());
        String newPwd = PasswordEncoder.encode(reset_pwd_new.getText().toString().trim());
        String confirmPwd = PasswordEncoder.encode(reset_pwd_confirm.getText().toString().trim());

        // The request runs on the IO scheduler and both callbacks run on the main thread, so the
        // toasts, setResult and finish below update the UI from the main thread.
        ApiService.changePassword("User/changePassword", SessionManager.getUserInfo().token, oldPwd, newPwd, confirmPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> objectBaseEntity) {
                        // A null response is dropped with no message. Code "200" shows a success
                        // toast, sets result code 1 for the caller and closes the screen. Code
                        // "1000" goes to handleLoginExpired. Any other code shows the server's
                        // message text.
                        if (objectBaseEntity != null) {
                            if (objectBaseEntity.code.equals("200")) {
                                ToastUtils.show("密码修改成功，请重新登录!");
                                setResult(1);
                                finish();
                            } else if(objectBaseEntity.code.equals("1000")) {
                                handleLoginExpired();
                            }else {
                                ToastUtils.show(objectBaseEntity.message);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any thrown error only shows a fixed failure toast. The form keeps its
                        // contents, so the user can submit again.
                        ToastUtils.show("密码修改失败，请重试！");
                    }
                });
    }
}
