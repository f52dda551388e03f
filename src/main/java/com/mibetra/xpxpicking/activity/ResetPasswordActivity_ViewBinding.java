/*
 * Connects ResetPasswordActivity's fields to the views in its layout and routes their clicks to
 * its onClick, under ButterKnife's Unbinder contract. The constructor looks up each view by id,
 * casts it and stores it in the activity. For clickable views it also keeps a private reference
 * and installs a DebouncingOnClickListener. unbind reverses all of this by clearing the activity
 * fields, detaching the listeners and dropping its own references, and it may succeed only once
 * per binding.
 */
package com.mibetra.xpxpicking.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields. unbind sets it to null, which is also how
   * a second unbind call is detected.
   */
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // A clickable view takes two steps: a lookup whose message names both the field and onClick,
    // then castView to the declared type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    // Kept privately because unbind nulls target.toolbar_back before detaching listeners and still
    // needs this view.
    toolbarBackView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A view without a click binding needs only the field assignment, with no private copy or
    // listener.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.reset_pwd_old = Utils.findRequiredViewAsType(source, R.id.reset_pwd_old, "field 'reset_pwd_old'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_old_pwd, "field 'img_clear_old_pwd' and method 'onClick'");
    target.img_clear_old_pwd = Utils.castView(view, R.id.img_clear_old_pwd, "field 'img_clear_old_pwd'", ImageView.class);
    imgClearOldPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_look_old_pwd, "field 'img_look_old_pwd' and method 'onClick'");
    target.img_look_old_pwd = Utils.castView(view, R.id.img_look_old_pwd, "field 'img_look_old_pwd'", ImageView.class);
    imgLookOldPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.reset_pwd_new = Utils.findRequiredViewAsType(source, R.id.reset_pwd_new, "field 'reset_pwd_new'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_new_pwd, "field 'img_clear_new_pwd' and method 'onClick'");
    target.img_clear_new_pwd = Utils.castView(view, R.id.img_clear_new_pwd, "field 'img_clear_new_pwd'", ImageView.class);
    imgClearNewPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_look_new_pwd, "field 'img_look_new_pwd' and method 'onClick'");
    target.img_look_new_pwd = Utils.castView(view, R.id.img_look_new_pwd, "field 'img_look_new_pwd'", ImageView.class);
    imgLookNewPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.reset_pwd_confirm = Utils.findRequiredViewAsType(source, R.id.reset_pwd_confirm, "field 'reset_pwd_confirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_confirm_pwd, "field 'img_clear_confirm_pwd' and method 'onClick'");
    target.img_clear_confirm_pwd = Utils.castView(view, R.id.img_clear_confirm_pwd, "field 'img_clear_confirm_pwd'", ImageView.class);
    imgClearConfirmPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_look_confirm_pwd, "field 'img_look_confirm_pwd' and method 'onClick'");
    target.img_look_confirm_pwd = Utils.castView(view, R.id.img_look_confirm_pwd, "field 'img_look_confirm_pwd'", ImageView.class);
    imgLookConfirmPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The submit button follows the same pattern, and its click reaches the reset_pwd_sure case in
    // onClick.
    view = Utils.findRequiredView(source, R.id.reset_pwd_sure, "field 'reset_pwd_sure' and method 'onClick'");
    target.reset_pwd_sure = Utils.castView(view, R.id.reset_pwd_sure, "field 'reset_pwd_sure'", TextView.class);
    resetPwdSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is already null by then.
   */
  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call fails fast instead of touching the views
    // again.
    this.target = null;

    // Clears every activity field set in the constructor, including those with no click listener.
    target.toolbar = null;
    target.toolbar_back = null;
    target.toolbar_title = null;
    target.reset_pwd_old = null;
    target.img_clear_old_pwd = null;
    target.img_look_old_pwd = null;
    target.reset_pwd_new = null;
    target.img_clear_new_pwd = null;
    target.img_look_new_pwd = null;
    target.reset_pwd_confirm = null;
    target.img_clear_confirm_pwd = null;
    target.img_look_confirm_pwd = null;
    target.reset_pwd_sure = null;

    // Removing each listener drops the anonymous listener, which captured the activity through the
    // constructor's target parameter, so the views no longer reference it.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    imgClearOldPwdView.setOnClickListener(null);
    imgClearOldPwdView = null;
    imgLookOldPwdView.setOnClickListener(null);
    imgLookOldPwdView = null;
    imgClearNewPwdView.setOnClickListener(null);
    imgClearNewPwdView = null;
    imgLookNewPwdView.setOnClickListener(null);
    imgLookNewPwdView = null;
    imgClearConfirmPwdView.setOnClickListener(null);
    imgClearConfirmPwdView = null;
    imgLookConfirmPwdView.setOnClickListener(null);
    imgLookConfirmPwdView = null;
    resetPwdSureView.setOnClickListener(null);
    resetPwdSureView = null;
  }

  /**
   * These private copies exist only for click-bound ids. The constructor sets them and unbind
   * nulls them.
   */
  private View toolbarBackView;

  private View imgClearOldPwdView;

  private View imgLookOldPwdView;

  private View imgClearNewPwdView;

  private View imgLookNewPwdView;

  private View imgClearConfirmPwdView;

  private View imgLookConfirmPwdView;

  private View resetPwdSureView;
}
