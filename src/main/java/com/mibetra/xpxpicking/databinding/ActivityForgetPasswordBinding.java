/*
 * Binds the activity_forget_password layout: a LinearLayout root with three edit fields, two text
 * actions and four image views. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the nine children in a fixed order, so either all are present and a binding
 * comes back, or a NullPointerException names the first absent id. Fields are final and public, so
 * callers read the views directly from the binding after it is built.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText forgetCode;

  @NonNull
  public final TextView forgetConfirm;

  @NonNull
  public final TextView forgetGetCode;

  @NonNull
  public final EditText forgetPhone;

  @NonNull
  public final EditText forgetPwd;

  @NonNull
  public final ImageView imgClearCode;

  @NonNull
  public final ImageView imgClearPhone;

  @NonNull
  public final ImageView imgClearPwd;

  @NonNull
  public final ImageView imgLookPsw;

  /**
   * Private, so instances come only from bind, after every view has been found. That keeps all
   * nine fields non-null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText forgetCode, @NonNull TextView forgetConfirm,
      @NonNull TextView forgetGetCode, @NonNull EditText forgetPhone, @NonNull EditText forgetPwd,
      @NonNull ImageView imgClearCode, @NonNull ImageView imgClearPhone,
      @NonNull ImageView imgClearPwd, @NonNull ImageView imgLookPsw) {
    this.rootView = rootView;
    this.forgetCode = forgetCode;
    this.forgetConfirm = forgetConfirm;
    this.forgetGetCode = forgetGetCode;
    this.forgetPhone = forgetPhone;
    this.forgetPwd = forgetPwd;
    this.imgClearCode = imgClearCode;
    this.imgClearPhone = imgClearPhone;
    this.imgClearPwd = imgClearPwd;
    this.imgLookPsw = imgLookPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. The attach step below
    // calls addView on parent, so a true flag needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which reports its id.
    int id;
    // The order of checks decides which id is reported when several are absent. For example, if
    // both forget_pwd and img_look_psw are missing, the break at forget_pwd happens first, so the
    // message names forget_pwd and img_look_psw is never searched.
    missingId: {
      id = R.id.forget_code;
      // Assigning to EditText casts the found view, so a view of another class under this id
      // throws ClassCastException here rather than breaking out.
      EditText forgetCode = rootView.findViewById(id);
      if (forgetCode == null) {
        break missingId;
      }

      id = R.id.forget_confirm;
      TextView forgetConfirm = rootView.findViewById(id);
      if (forgetConfirm == null) {
        break missingId;
      }

      id = R.id.forget_getCode;
      TextView forgetGetCode = rootView.findViewById(id);
      if (forgetGetCode == null) {
        break missingId;
      }

      id = R.id.forget_phone;
      EditText forgetPhone = rootView.findViewById(id);
      if (forgetPhone == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      EditText forgetPwd = rootView.findViewById(id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.img_clear_code;
      ImageView imgClearCode = rootView.findViewById(id);
      if (imgClearCode == null) {
        break missingId;
      }

      id = R.id.img_clear_phone;
      ImageView imgClearPhone = rootView.findViewById(id);
      if (imgClearPhone == null) {
        break missingId;
      }

      id = R.id.img_clear_pwd;
      ImageView imgClearPwd = rootView.findViewById(id);
      if (imgClearPwd == null) {
        break missingId;
      }

      id = R.id.img_look_psw;
      ImageView imgLookPsw = rootView.findViewById(id);
      if (imgLookPsw == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several arguments
      // share a type and a swap would still compile. The root cast requires a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, forgetCode, forgetConfirm,
          forgetGetCode, forgetPhone, forgetPwd, imgClearCode, imgClearPhone, imgClearPwd,
          imgLookPsw);
    }
    // Turns the numeric id left by the failing check into its package:type/entry name so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
