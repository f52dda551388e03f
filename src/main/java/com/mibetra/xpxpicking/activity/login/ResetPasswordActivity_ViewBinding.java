/*
 * Looks up thirteen views of a ResetPasswordActivity by id in a root view and stores each in the
 * activity's field of the same name. A missing id or a view of the wrong class makes the
 * constructor throw IllegalStateException, so it must run once the layout holding all these ids is
 * in place. unbind nulls every field and throws if called a second time.
 */
package com.mibetra.xpxpicking.activity.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

/**
 * Binds ResetPasswordActivity's thirteen views by id. The class has no @OnClick, so no listener is
 * set here.
 */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly between construction and unbind.
   */
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Binds against the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines lookup and type check; its string only names the field in
    // the exception message.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    // The cast is to the support-library Toolbar, so the layout must use that widget rather than
    // the framework Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reset_pwd_old = Utils.findRequiredViewAsType(source, R.id.reset_pwd_old, "field 'reset_pwd_old'", EditText.class);
    target.reset_pwd_new = Utils.findRequiredViewAsType(source, R.id.reset_pwd_new, "field 'reset_pwd_new'", EditText.class);
    target.reset_pwd_confirm = Utils.findRequiredViewAsType(source, R.id.reset_pwd_confirm, "field 'reset_pwd_confirm'", EditText.class);
    target.img_look_old_pwd = Utils.findRequiredViewAsType(source, R.id.img_look_old_pwd, "field 'img_look_old_pwd'", ImageView.class);
    target.img_look_new_pwd = Utils.findRequiredViewAsType(source, R.id.img_look_new_pwd, "field 'img_look_new_pwd'", ImageView.class);
    target.img_look_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.img_look_confirm_pwd, "field 'img_look_confirm_pwd'", ImageView.class);
    target.reset_pwd_sure = Utils.findRequiredViewAsType(source, R.id.reset_pwd_sure, "field 'reset_pwd_sure'", TextView.class);
    target.img_clear_old_pwd = Utils.findRequiredViewAsType(source, R.id.img_clear_old_pwd, "field 'img_clear_old_pwd'", ImageView.class);
    target.img_clear_new_pwd = Utils.findRequiredViewAsType(source, R.id.img_clear_new_pwd, "field 'img_clear_new_pwd'", ImageView.class);
    target.img_clear_confirm_pwd = Utils.findRequiredViewAsType(source, R.id.img_clear_confirm_pwd, "field 'img_clear_confirm_pwd'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Reached on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There are no listeners to remove, so clearing the fields is all unbind does.
    target.toolbar_title = null;
    target.toolbar_back = null;
    target.toolbar = null;
    target.reset_pwd_old = null;
    target.reset_pwd_new = null;
    target.reset_pwd_confirm = null;
    target.img_look_old_pwd = null;
    target.img_look_new_pwd = null;
    target.img_look_confirm_pwd = null;
    target.reset_pwd_sure = null;
    target.img_clear_old_pwd = null;
    target.img_clear_new_pwd = null;
    target.img_clear_confirm_pwd = null;
  }
}
