/*
 * Screen where a logged-in user changes their password, using three password fields (old, new,
 * confirm), each with a clear icon and a show/hide icon. Focus and text listeners keep each clear
 * icon visible only for the focused, non-empty field, and every text change re-runs IsLegal to
 * restyle the submit button. On submit, check validates the fields in a fixed order. updatePass
 * then MD5-hashes the three values and sends them on an IO thread, handling the reply on the main
 * thread. The activity registers with EventBus in onCreate and unregisters in onDestroy so that a
 * logged-out UserLoginEvent can close it.
 */
package com.mibetra.xpxpicking.activity.login;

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

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.bean.BaseEntity;
import com.mibetra.xpxpicking.event.UserLoginEvent;
import com.mibetra.xpxpicking.utils.ClickUtil;
import com.mibetra.xpxpicking.utils.EncryptionUtils;
import com.mibetra.xpxpicking.utils.KeybordS;
import com.mibetra.xpxpicking.utils.StringUtils;
import com.mibetra.xpxpicking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reset_pwd_old)
    EditText reset_pwd_old;
    @BindView(R.id.reset_pwd_new)
    EditText reset_pwd_new;
    @BindView(R.id.reset_pwd_confirm)
    EditText reset_pwd_confirm;
    @BindView(R.id.img_look_old_pwd)
    ImageView img_look_old_pwd;
    @BindView(R.id.img_look_new_pwd)
    ImageView img_look_new_pwd;
    @BindView(R.id.img_look_confirm_pwd)
    ImageView img_look_confirm_pwd;
    @BindView(R.id.reset_pwd_sure)
    TextView reset_pwd_sure;
    @BindView(R.id.img_clear_old_pwd)
    ImageView img_clear_old_pwd;
    @BindView(R.id.img_clear_new_pwd)
    ImageView img_clear_new_pwd;
    @BindView(R.id.img_clear_confirm_pwd)
    ImageView img_clear_confirm_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Binding must run after setContentView and before initView/initListener, because both
        // dereference the bound view fields immediately.
        ButterKnife.bind(this);
        // Needed for onLogin to receive UserLoginEvent; paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initListener();
    }

    @Override
    protected int setTranslateColor() {
        return R.color.grey_f5;
    }

    public void initView() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.grey_f5));
        toolbar_title.setText("修改密码");
    }

    public void closeKeyBoard() {
        if (KeybordS.isSoftInputShow(this)) {
            KeybordS.hide(this);
        }
    }

    public void initListener() {
        // On gaining focus the clear icon shows only if the trimmed text is non-empty; on losing
        // focus it is always hidden. INVISIBLE keeps the icon's layout space, so the field does
        // not shift.
        reset_pwd_old.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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
                // Only edits in the focused field update its icon and the button, so text set from
                // code on an unfocused field is ignored here. This test uses the untrimmed text
                // while the focus listener trims, so a field holding only spaces shows the icon
                // while typing but not after refocusing.
                if (reset_pwd_old.hasFocus()) {
                    if (!TextUtils.isEmpty(s)) {
                        img_clear_old_pwd.setVisibility(View.VISIBLE);
                    } else {
                        img_clear_old_pwd.setVisibility(View.INVISIBLE);
                    }
                    IsLegal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same focus rule as the old-password field, applied to the new-password field and its
        // clear icon.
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
        // Same focused-only icon update and IsLegal call as the old-password watcher.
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
                    IsLegal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same focus rule again, for the confirm field.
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
        // Same watcher logic, for the confirm field.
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
                    IsLegal();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Only swaps the button background and never disables it, so check() is still what blocks an
     * incomplete submit. The translucent drawable is used when any trimmed field is empty.
     * Example: old "abc", new "  ", confirm "x" makes new trim to empty, so the button gets the
     * alpha background.
     */
    public void IsLegal() {
        if (TextUtils.isEmpty(reset_pwd_old.getText().toString().trim()) ||
                TextUtils.isEmpty(reset_pwd_new.getText().toString().trim()) ||
                TextUtils.isEmpty(reset_pwd_confirm.getText().toString().trim())) {
            reset_pwd_sure.setBackgroundResource(R.drawable.button_blue_alpha_bg);
        } else {
            reset_pwd_sure.setBackgroundResource(R.drawable.button_blue_bg);
        }
    }

    @Override
    public void onClick(View v) {
        // Clear icons empty a field only when its trimmed text is non-empty, so a field holding
        // only spaces is left as it is.
        switch (v.getId()) {
            case R.id.img_clear_confirm_pwd:
                if (!TextUtils.isEmpty(reset_pwd_confirm.getText().toString().trim())) {
                    // setText("") fires the field's TextWatcher; if the field still has focus,
                    // that hides its clear icon and re-runs IsLegal.
                    reset_pwd_confirm.setText("");
                }
                break;
            case R.id.img_clear_new_pwd:
                if (!TextUtils.isEmpty(reset_pwd_new.getText().toString().trim())) {
                    reset_pwd_new.setText("");
                }
                break;
            case R.id.img_clear_old_pwd:
                if (!TextUtils.isEmpty(reset_pwd_old.getText().toString().trim())) {
                    reset_pwd_old.setText("");
                }
                break;
            case R.id.img_look_confirm_pwd:
                showOrHide(reset_pwd_confirm, img_look_confirm_pwd);
                break;
            case R.id.img_look_new_pwd:
                showOrHide(reset_pwd_new, img_look_new_pwd);
                break;
            case R.id.img_look_old_pwd:
                showOrHide(reset_pwd_old, img_look_old_pwd);
                break;
            case R.id.reset_pwd_sure:
                // Submission continues only when ClickUtil.isFastClick() returns true and every
                // check passes; the keyboard is closed before the request starts.
                if (ClickUtil.isFastClick()) {
                    if (check()) {
                        closeKeyBoard();
                        updatePass();
                    }
                }
                break;
            case R.id.toolbar_back:
                closeKeyBoard();
                finish();
                break;
        }
    }


    /**
     * Toggles a field between hidden and visible password. Any input type other than exactly
     * TEXT|PASSWORD, whether visible or the layout's initial type, switches to hidden with the
     * eye_default icon. Otherwise the field becomes visible with eye_pressed.
     */
    private void showOrHide(EditText etPassword, ImageView look) {
        // 记住光标开始的位置
        int pos = etPassword.getSelectionStart();
        if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            look.setImageResource(R.mipmap.eye_default);
        } else {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            look.setImageResource(R.mipmap.eye_pressed);
        }
        etPassword.setSelection(pos);
    }


    /**
     * Stops at the first failure and shows its toast, in this order: old, new and confirm must be
     * non-empty after trimming; the new value must pass StringUtils.isPassword; confirm must equal
     * new. Example: new "abc123" and confirm "abc123 " trim to equal strings and pass. Only the
     * new value's format is checked, and the old value is only tested for emptiness.
     */
    public boolean check() {
        if (TextUtils.isEmpty(reset_pwd_old.getText().toString().trim())) {
            ToastUtil.show("请输入旧密码！");
            return false;
        }
        if (TextUtils.isEmpty(reset_pwd_new.getText().toString().trim())) {
            ToastUtil.show("请输入新密码！");
            return false;
        }
        if (TextUtils.isEmpty(reset_pwd_confirm.getText().toString().trim())) {
            ToastUtil.show("请输入确认密码！");
            return false;
        }
        if (!StringUtils.isPassword(reset_pwd_new.getText().toString().trim())) {
            ToastUtil.show(R.string.psd_valid);
            return false;
        }
        if (!reset_pwd_confirm.getText().toString().trim().equals(reset_pwd_new.getText().toString().trim())) {
            ToastUtil.show("新密码与确认密码不一致！");
            return false;
        }
        return true;
    }

    public void updatePass() {
        // All three values are trimmed before hashing, matching what check() validated.
        String oldPassword = reset_pwd_old.getText().toString().trim();
        oldPassword = EncryptionUtils.md5(oldPassword);
        String rePassword = reset_pwd_new.getText().toString().trim();
        String rePassword1 = EncryptionUtils.md5(rePassword);
        String conPassword = reset_pwd_confirm.getText().toString().trim();
        String conPassword1 = EncryptionUtils.md5(conPassword);
        // The token comes from the application's stored user info. subscribeOn(io) runs the call
        // off the UI thread, and observeOn(mainThread) lets the callbacks show toasts and finish
        // the activity.
        _apiService.updatePass("User/changePassword",
                _application.getUserInfo().token,
                oldPassword, rePassword1, conPassword1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity<Object>>() {
                    @Override
                    public void call(BaseEntity<Object> mObjectBaseEntity) {
                        // A null reply is ignored with no feedback. Code "200" shows a success
                        // toast, sets result 1 and finishes; "1000" goes to errorToken(); any
                        // other code shows the server's message.
                        if (mObjectBaseEntity != null) {
                            if (mObjectBaseEntity.code.equals("200")) {
                                ToastUtil.show("密码修改成功，请重新登录!");
                                setResult(1);
                                finish();
                            } else if (mObjectBaseEntity.code.equals("1000")) {
                                errorToken();
                            } else {
                                ToastUtil.show(mObjectBaseEntity.message);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error in the request stream, such as a network failure, ends up here
                        // with a generic failure toast.
                        ToastUtil.show("密码修改失败，请重试！");
                    }
                });
    }

    /**
     * Delivered on the main thread; closes this screen when the event reports the user is not
     * logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(UserLoginEvent event) {
        if (!event.isLogin()) {
            finish(); //关掉
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps EventBus from delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
