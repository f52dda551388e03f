/*
 * Wraps the activity_reset_password layout in an object that holds its LinearLayout root and ten
 * child views: six ImageViews, three EditTexts and one TextView. Inflation creates the tree, and
 * bind resolves each id in turn before calling the private constructor. None of the ten is
 * optional, so a layout that lacks any of them cannot produce an instance at all. Callers get
 * direct final references instead of repeating findViewById.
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

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six ImageView fields come in clear/look pairs for the confirm, new and old fields. Each
   * one is a separate required lookup.
   */
  @NonNull
  public final ImageView imgClearConfirmPwd;

  @NonNull
  public final ImageView imgClearNewPwd;

  @NonNull
  public final ImageView imgClearOldPwd;

  @NonNull
  public final ImageView imgLookConfirmPwd;

  @NonNull
  public final ImageView imgLookNewPwd;

  @NonNull
  public final ImageView imgLookOldPwd;

  /**
   * The three EditText fields are the only inputs this binding exposes.
   */
  @NonNull
  public final EditText resetPwdConfirm;

  @NonNull
  public final EditText resetPwdNew;

  @NonNull
  public final EditText resetPwdOld;

  @NonNull
  public final TextView resetPwdSure;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClearConfirmPwd, @NonNull ImageView imgClearNewPwd,
      @NonNull ImageView imgClearOldPwd, @NonNull ImageView imgLookConfirmPwd,
      @NonNull ImageView imgLookNewPwd, @NonNull ImageView imgLookOldPwd,
      @NonNull EditText resetPwdConfirm, @NonNull EditText resetPwdNew,
      @NonNull EditText resetPwdOld, @NonNull TextView resetPwdSure) {
    this.rootView = rootView;
    this.imgClearConfirmPwd = imgClearConfirmPwd;
    this.imgClearNewPwd = imgClearNewPwd;
    this.imgClearOldPwd = imgClearOldPwd;
    this.imgLookConfirmPwd = imgLookConfirmPwd;
    this.imgLookNewPwd = imgLookNewPwd;
    this.imgLookOldPwd = imgLookOldPwd;
    this.resetPwdConfirm = resetPwdConfirm;
    this.resetPwdNew = resetPwdNew;
    this.resetPwdOld = resetPwdOld;
    this.resetPwdSure = resetPwdSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by hand afterwards. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Ids are checked alphabetically: the img_clear trio, then img_look, then reset_pwd. For
    // example, if img_look_new_pwd and reset_pwd_old are both absent, the message names
    // img_look_new_pwd.
    missingId: {
      id = R.id.img_clear_confirm_pwd;
      // A view with this id that is not an ImageView throws ClassCastException, not the
      // missing-view exception.
      ImageView imgClearConfirmPwd = (ImageView) rootView.findViewById(id);
      if (imgClearConfirmPwd == null) {
        break missingId;
      }

      id = R.id.img_clear_new_pwd;
      ImageView imgClearNewPwd = (ImageView) rootView.findViewById(id);
      if (imgClearNewPwd == null) {
        break missingId;
      }

      id = R.id.img_clear_old_pwd;
      ImageView imgClearOldPwd = (ImageView) rootView.findViewById(id);
      if (imgClearOldPwd == null) {
        break missingId;
      }

      id = R.id.img_look_confirm_pwd;
      ImageView imgLookConfirmPwd = (ImageView) rootView.findViewById(id);
      if (imgLookConfirmPwd == null) {
        break missingId;
      }

      id = R.id.img_look_new_pwd;
      ImageView imgLookNewPwd = (ImageView) rootView.findViewById(id);
      if (imgLookNewPwd == null) {
        break missingId;
      }

      id = R.id.img_look_old_pwd;
      ImageView imgLookOldPwd = (ImageView) rootView.findViewById(id);
      if (imgLookOldPwd == null) {
        break missingId;
      }

      id = R.id.reset_pwd_confirm;
      EditText resetPwdConfirm = (EditText) rootView.findViewById(id);
      if (resetPwdConfirm == null) {
        break missingId;
      }

      id = R.id.reset_pwd_new;
      EditText resetPwdNew = (EditText) rootView.findViewById(id);
      if (resetPwdNew == null) {
        break missingId;
      }

      id = R.id.reset_pwd_old;
      EditText resetPwdOld = (EditText) rootView.findViewById(id);
      if (resetPwdOld == null) {
        break missingId;
      }

      id = R.id.reset_pwd_sure;
      TextView resetPwdSure = (TextView) rootView.findViewById(id);
      if (resetPwdSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups succeed.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, imgClearConfirmPwd,
          imgClearNewPwd, imgClearOldPwd, imgLookConfirmPwd, imgLookNewPwd, imgLookOldPwd,
          resetPwdConfirm, resetPwdNew, resetPwdOld, resetPwdSure);
    }
    // Converts the failing id into its full resource name so the exception text identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
