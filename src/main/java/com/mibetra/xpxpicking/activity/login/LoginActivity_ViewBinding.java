/*
 * Connects LoginActivity's view fields and click methods to the views in its layout, and undoes
 * that in unbind. The one-argument constructor searches from the window's decor view. The
 * two-argument one looks up each id and casts it to the field's type. For the six clickable views
 * it also keeps a reference and installs a DebouncingOnClickListener that forwards to the matching
 * activity method. unbind clears the target's fields, detaches those listeners, and throws if it
 * is called a second time.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept here as well, so unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View view2131296502;

  private View view2131296508;

  private View view2131296515;

  private View view2131296412;

  private View view2131296942;

  private View view2131296865;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the whole window's decor view as the root, so any id in the content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing or the view has a
    // different type.
    target.mEdtLoginName = Utils.findRequiredViewAsType(source, R.id.edt_login_name, "field 'mEdtLoginName'", EditText.class);
    // Looked up as a plain View first because the same view is needed both for the cast field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.img_clear_account, "field 'img_clear_account' and method 'onViewClicked'");
    target.img_clear_account = Utils.castView(view, R.id.img_clear_account, "field 'img_clear_account'", ImageView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners that call onViewClicked share it; that method tells them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.edt_login_pwd = Utils.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edt_login_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_pwd, "field 'img_clear_pwd' and method 'onViewClicked'");
    target.img_clear_pwd = Utils.castView(view, R.id.img_clear_pwd, "field 'img_clear_pwd'", ImageView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_look_psw, "field 'img_look_psw' and method 'onViewClicked'");
    target.img_look_psw = Utils.castView(view, R.id.img_look_psw, "field 'img_look_psw'", ImageView.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_login_forget, "field 'edt_login_forget' and method 'onClickForgetPwd'");
    target.edt_login_forget = Utils.castView(view, R.id.edt_login_forget, "field 'edt_login_forget'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The forget-password text has its own handler, separate from onViewClicked.
        target.onClickForgetPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'mTxtLogin' and method 'onViewClicked'");
    target.mTxtLogin = Utils.castView(view, R.id.txt_login, "field 'mTxtLogin'", TextView.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_url, "field 'switch_url' and method 'switchUrl'");
    target.switch_url = Utils.castView(view, R.id.switch_url, "field 'switch_url'", TextView.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchUrl();
      }
    });
    target.app_version = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'app_version'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails fast instead of detaching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtLoginName = null;
    target.img_clear_account = null;
    target.edt_login_pwd = null;
    target.img_clear_pwd = null;
    target.img_look_psw = null;
    target.edt_login_forget = null;
    target.mTxtLogin = null;
    target.switch_url = null;
    target.app_version = null;

    // Detaching the listeners drops the references to the activity that they hold through target.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
  }
}
