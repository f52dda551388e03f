/*
 * Wires ForgetPasswordActivity to its layout in the ButterKnife pattern. The constructor looks up
 * each required view and assigns it to the activity's field. For the six clickable views it also
 * installs a listener that forwards to the activity's onClick. References to those six views are
 * kept so unbind can detach their listeners. unbind may run only once; it clears every field it
 * set and drops the activity reference.
 */
package com.mibetra.xpxpicking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    /**
     * Held only so unbind can remove listeners; the three EditTexts get no listener and are not
     * kept.
     */
    private View viewClearPhone;
    private View viewLookPsw;
    private View viewClearPwd;
    private View viewClearCode;
    private View viewGetCode;
    private View viewConfirm;

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the given description if the id is missing from the
        // layout or has the wrong type.
        target.forget_phone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forget_phone'", EditText.class);
        // Clickable views are found first and cast afterwards, so the plain View can be stored and
        // cleared later.
        view = Utils.findRequiredView(source, R.id.img_clear_phone, "field 'img_clear_phone' and method 'onClick'");
        target.img_clear_phone = Utils.castView(view, R.id.img_clear_phone, "field 'img_clear_phone'", ImageView.class);
        viewClearPhone = view;
        // The debouncing listener guards against rapid repeated clicks before forwarding to
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.forget_pwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forget_pwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_clear_pwd, "field 'img_clear_pwd' and method 'onClick'");
        target.img_clear_pwd = Utils.castView(view, R.id.img_clear_pwd, "field 'img_clear_pwd'", ImageView.class);
        viewClearPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_look_psw, "field 'img_look_psw' and method 'onClick'");
        target.img_look_psw = Utils.castView(view, R.id.img_look_psw, "field 'img_look_psw'", ImageView.class);
        viewLookPsw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.forget_code = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'forget_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_clear_code, "field 'img_clear_code' and method 'onClick'");
        target.img_clear_code = Utils.castView(view, R.id.img_clear_code, "field 'img_clear_code'", ImageView.class);
        viewClearCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_getCode, "field 'forget_getCode' and method 'onClick'");
        target.forget_getCode = Utils.castView(view, R.id.forget_getCode, "field 'forget_getCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_confirm, "field 'forget_confirm' and method 'onClick'");
        target.forget_confirm = Utils.castView(view, R.id.forget_confirm, "field 'forget_confirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind throws instead of running on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so the guard above trips on any later call.
        this.target = null;

        target.forget_phone = null;
        target.img_clear_phone = null;
        target.forget_pwd = null;
        target.img_clear_pwd = null;
        target.img_look_psw = null;
        target.forget_code = null;
        target.img_clear_code = null;
        target.forget_getCode = null;
        target.forget_confirm = null;

        // Listeners are removed so the views no longer hold the activity through the forwarding
        // callbacks.
        viewClearPhone.setOnClickListener(null);
        viewClearPhone = null;
        viewClearPwd.setOnClickListener(null);
        viewClearPwd = null;
        viewLookPsw.setOnClickListener(null);
        viewLookPsw = null;
        viewClearCode.setOnClickListener(null);
        viewClearCode = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
