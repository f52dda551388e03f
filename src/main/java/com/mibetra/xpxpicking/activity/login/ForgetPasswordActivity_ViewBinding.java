/*
 * Finds each view of a ForgetPasswordActivity by id under a root, stores it in the activity's
 * matching field, and gives six of them a debouncing click listener. The constructor must run
 * after the layout is set, since a missing id or wrong widget type throws IllegalStateException
 * naming the field. unbind reverses both steps and may be called only once.
 */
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
 * Binds ForgetPasswordActivity's views by id and sends clicks on the ids its @OnClick names to
 * onClick.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private ForgetPasswordActivity target;

  /**
   * Each listener view is kept so unbind can remove its listener without looking the id up again.
   */
  private View imgClearCodeView;

  private View forgetGetCodeView;

  private View imgClearPhoneView;

  private View imgClearPwdView;

  private View imgLookPswView;

  private View forgetConfirmView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.forget_phone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forget_phone'", EditText.class);
    target.forget_code = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'forget_code'", EditText.class);
    // One lookup serves both the field and the click listener; the description string only feeds
    // the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.img_clear_code, "field 'img_clear_code' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws IllegalStateException rather
    // than failing later with ClassCastException.
    target.img_clear_code = Utils.castView(view, R.id.img_clear_code, "field 'img_clear_code'", ImageView.class);
    imgClearCodeView = view;
    // The listener captures the constructor's target parameter, not this.target, so only unbind's
    // setOnClickListener(null) stops clicks from reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, which must tell the views apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_getCode, "field 'forget_getCode' and method 'onClick'");
    target.forget_getCode = Utils.castView(view, R.id.forget_getCode, "field 'forget_getCode'", TextView.class);
    forgetGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // forget_pwd has no click handler, so the plain typed lookup is enough.
    target.forget_pwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forget_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_phone, "field 'img_clear_phone' and method 'onClick'");
    target.img_clear_phone = Utils.castView(view, R.id.img_clear_phone, "field 'img_clear_phone'", ImageView.class);
    imgClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_pwd, "field 'img_clear_pwd' and method 'onClick'");
    target.img_clear_pwd = Utils.castView(view, R.id.img_clear_pwd, "field 'img_clear_pwd'", ImageView.class);
    imgClearPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_look_psw, "field 'img_look_psw' and method 'onClick'");
    target.img_look_psw = Utils.castView(view, R.id.img_look_psw, "field 'img_look_psw'", ImageView.class);
    imgLookPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_confirm, "field 'forget_confirm' and method 'onClick'");
    target.forget_confirm = Utils.castView(view, R.id.forget_confirm, "field 'forget_confirm'", TextView.class);
    forgetConfirmView = view;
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
    // A second unbind lands here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to its views lets those views be freed with their layout.
    target.forget_phone = null;
    target.forget_code = null;
    target.img_clear_code = null;
    target.forget_getCode = null;
    target.forget_pwd = null;
    target.img_clear_phone = null;
    target.img_clear_pwd = null;
    target.img_look_psw = null;
    target.forget_confirm = null;

    // Listeners are removed because each anonymous listener holds the activity; leaving them would
    // keep it reachable from its views.
    imgClearCodeView.setOnClickListener(null);
    imgClearCodeView = null;
    forgetGetCodeView.setOnClickListener(null);
    forgetGetCodeView = null;
    imgClearPhoneView.setOnClickListener(null);
    imgClearPhoneView = null;
    imgClearPwdView.setOnClickListener(null);
    imgClearPwdView = null;
    imgLookPswView.setOnClickListener(null);
    imgLookPswView = null;
    forgetConfirmView.setOnClickListener(null);
    forgetConfirmView = null;
  }
}
