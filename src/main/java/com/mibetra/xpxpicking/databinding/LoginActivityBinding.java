/*
 * Wraps the views of the login_activity layout: two EditText fields, three image views and four
 * text views. inflate produces the tree from the layout and passes its root to bind. bind looks up
 * the nine children by ID in a fixed order and stops at the first one missing, throwing with its
 * resource name. Otherwise it passes them to the private constructor. The root is a LinearLayout,
 * which is checked only by the cast when the instance is created.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout that the other views sit under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  /**
   * Typed as TextView, unlike the two EditText fields, so bind accepts any TextView under this ID.
   */
  @NonNull
  public final TextView edtLoginForget;

  @NonNull
  public final EditText edtLoginName;

  @NonNull
  public final EditText edtLoginPwd;

  @NonNull
  public final ImageView imgClearAccount;

  @NonNull
  public final ImageView imgClearPwd;

  @NonNull
  public final ImageView imgLookPsw;

  @NonNull
  public final TextView switchUrl;

  @NonNull
  public final TextView txtLogin;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView edtLoginForget, @NonNull EditText edtLoginName,
      @NonNull EditText edtLoginPwd, @NonNull ImageView imgClearAccount,
      @NonNull ImageView imgClearPwd, @NonNull ImageView imgLookPsw, @NonNull TextView switchUrl,
      @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.edtLoginForget = edtLoginForget;
    this.edtLoginName = edtLoginName;
    this.edtLoginPwd = edtLoginPwd;
    this.imgClearAccount = imgClearAccount;
    this.imgClearPwd = imgClearPwd;
    this.imgLookPsw = imgLookPsw;
    this.switchUrl = switchUrl;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is built standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only. Attaching is done by addView below when asked, and that
    // needs parent non-null.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the throw it holds the ID that findViewById could not
    // resolve.
    int id;
    // Lookup order is app_version, edt_login_forget, edt_login_name, edt_login_pwd,
    // img_clear_account, img_clear_pwd, img_look_psw, switch_url, txt_login. Only the first
    // missing ID in that order is reported.
    missingId: {
      // view: android.widget.TextView@app_version
      id = R.id.app_version;
      @NonNull TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      // view: android.widget.TextView@edt_login_forget
      id = R.id.edt_login_forget;
      @NonNull TextView edtLoginForget = rootView.findViewById(id);
      if (edtLoginForget == null) {
        break missingId;
      }

      // view: android.widget.EditText@edt_login_name
      id = R.id.edt_login_name;
      @NonNull EditText edtLoginName = rootView.findViewById(id);
      if (edtLoginName == null) {
        break missingId;
      }

      // view: android.widget.EditText@edt_login_pwd
      id = R.id.edt_login_pwd;
      @NonNull EditText edtLoginPwd = rootView.findViewById(id);
      if (edtLoginPwd == null) {
        break missingId;
      }

      // view: android.widget.ImageView@img_clear_account
      id = R.id.img_clear_account;
      @NonNull ImageView imgClearAccount = rootView.findViewById(id);
      if (imgClearAccount == null) {
        break missingId;
      }

      // view: android.widget.ImageView@img_clear_pwd
      id = R.id.img_clear_pwd;
      @NonNull ImageView imgClearPwd = rootView.findViewById(id);
      if (imgClearPwd == null) {
        break missingId;
      }

      // view: android.widget.ImageView@img_look_psw
      id = R.id.img_look_psw;
      @NonNull ImageView imgLookPsw = rootView.findViewById(id);
      if (imgLookPsw == null) {
        break missingId;
      }

      // view: android.widget.TextView@switch_url
      id = R.id.switch_url;
      @NonNull TextView switchUrl = rootView.findViewById(id);
      if (switchUrl == null) {
        break missingId;
      }

      // view: android.widget.TextView@txt_login
      id = R.id.txt_login;
      @NonNull TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      return new LoginActivityBinding((LinearLayout) rootView, appVersion, edtLoginForget, edtLoginName,
          edtLoginPwd, imgClearAccount, imgClearPwd, imgLookPsw, switchUrl, txtLogin);
    }
    // getResourceName gives the ID's package:type/name form for the message, and it throws its own
    // exception if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
