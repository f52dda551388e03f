/*
 * Connects InputOrderNumberActivity to its layout: the constructor looks up each view by id into
 * the activity's fields. Four of those views get click listeners that forward to onViewClicked,
 * which switches on the view id. The clickable views are also kept here, so unbind can detach
 * their listeners after clearing the activity's fields. unbind may run only once.
 */
package com.mibetra.xpxpicking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class InputOrderNumberActivity_ViewBinding implements Unbinder {
  private InputOrderNumberActivity target;

  private View viewImgDeleteOrder;

  private View viewImgFlashlight;

  private View viewToolbarBack;

  private View viewTxtSureOrder;

  public InputOrderNumberActivity_ViewBinding(final InputOrderNumberActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the layout lacks
    // this id or the view has another type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    viewToolbarBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on back or confirm does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mEdtOrderNumber = Utils.findRequiredViewAsType(source, R.id.edt_order_number, "field 'mEdtOrderNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_delete_order, "field 'mImgDeleteOrder' and method 'onViewClicked'");
    target.mImgDeleteOrder = Utils.castView(view, R.id.img_delete_order, "field 'mImgDeleteOrder'", ImageView.class);
    viewImgDeleteOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlLoginName = Utils.findRequiredViewAsType(source, R.id.rl_login_name, "field 'mRlLoginName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_sure_order, "field 'mTxtSureOrder' and method 'onViewClicked'");
    target.mTxtSureOrder = Utils.castView(view, R.id.txt_sure_order, "field 'mTxtSureOrder'", TextView.class);
    viewTxtSureOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'mRlInput'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_flashlight, "field 'mImgFlashlight' and method 'onViewClicked'");
    target.mImgFlashlight = Utils.castView(view, R.id.img_flashlight, "field 'mImgFlashlight'", ImageView.class);
    viewImgFlashlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputOrderNumberActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.mEdtOrderNumber = null;
    target.mImgDeleteOrder = null;
    target.mRlLoginName = null;
    target.mTxtSureOrder = null;
    target.mRlInput = null;
    target.mImgFlashlight = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewImgDeleteOrder.setOnClickListener(null);
    viewImgDeleteOrder = null;
    viewTxtSureOrder.setOnClickListener(null);
    viewTxtSureOrder = null;
    viewImgFlashlight.setOnClickListener(null);
    viewImgFlashlight = null;
  }
}
