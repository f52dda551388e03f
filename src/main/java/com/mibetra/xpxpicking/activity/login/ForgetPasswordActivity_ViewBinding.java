package com.mibetra.xpxpicking.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

/**
 * Binds ForgetPasswordActivity's views by id and sends clicks on forget_getCode to onClick, the only
 * id its @OnClick names.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View forgetGetCodeView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.forget_phone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forget_phone'", EditText.class);
    target.forget_code = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'forget_code'", EditText.class);
    target.img_clear_code = Utils.findRequiredViewAsType(source, R.id.img_clear_code, "field 'img_clear_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.forget_getCode, "field 'forget_getCode' and method 'onClick'");
    target.forget_getCode = Utils.castView(view, R.id.forget_getCode, "field 'forget_getCode'", TextView.class);
    forgetGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.forget_pwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forget_pwd'", EditText.class);
    target.img_clear_phone = Utils.findRequiredViewAsType(source, R.id.img_clear_phone, "field 'img_clear_phone'", ImageView.class);
    target.img_clear_pwd = Utils.findRequiredViewAsType(source, R.id.img_clear_pwd, "field 'img_clear_pwd'", ImageView.class);
    target.img_look_psw = Utils.findRequiredViewAsType(source, R.id.img_look_psw, "field 'img_look_psw'", ImageView.class);
    target.forget_confirm = Utils.findRequiredViewAsType(source, R.id.forget_confirm, "field 'forget_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forget_phone = null;
    target.forget_code = null;
    target.img_clear_code = null;
    target.forget_getCode = null;
    target.forget_pwd = null;
    target.img_clear_phone = null;
    target.img_clear_pwd = null;
    target.img_look_psw = null;
    target.forget_confirm = null;

    forgetGetCodeView.setOnClickListener(null);
    forgetGetCodeView = null;
  }
}
