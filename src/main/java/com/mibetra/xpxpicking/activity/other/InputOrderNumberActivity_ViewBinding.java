/*
 * Looks up eight views of an InputOrderNumberActivity by id, stores them in the activity's fields,
 * and gives four of them a debouncing click listener. Lookup and listener setup happen together in
 * the constructor, which throws IllegalStateException naming the field if an id is missing or has
 * the wrong widget type. unbind, allowed once, nulls the fields and detaches every listener so the
 * views stop referring to the activity.
 */
package com.mibetra.xpxpicking.activity.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

/**
 * Binds InputOrderNumberActivity's views and routes clicks on toolbar_back, img_delete_order,
 * txt_sure_order and img_flashlight to onViewClicked, which tells them apart by view id.
 */
public class InputOrderNumberActivity_ViewBinding implements Unbinder {
  private InputOrderNumberActivity target;

  /**
   * Views kept only so unbind can clear their listeners.
   */
  private View toolbarBackView;

  private View imgDeleteOrderView;

  private View txtSureOrderView;

  private View imgFlashlightView;

  public InputOrderNumberActivity_ViewBinding(InputOrderNumberActivity target) {
    // The decor view is the root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InputOrderNumberActivity_ViewBinding(final InputOrderNumberActivity target, View source) {
    this.target = target;

    View view;
    // The lookup, cast and listener for one clickable view share this local, which is reused for
    // each of the four.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    toolbarBackView = view;
    // The anonymous listener captures the final target parameter, so it keeps the activity
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Field names here differ from the ids (for example mEdtOrderNumber for edt_order_number); the
    // id in R decides which view is found.
    target.mEdtOrderNumber = Utils.findRequiredViewAsType(source, R.id.edt_order_number, "field 'mEdtOrderNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_delete_order, "field 'mImgDeleteOrder' and method 'onViewClicked'");
    target.mImgDeleteOrder = Utils.castView(view, R.id.img_delete_order, "field 'mImgDeleteOrder'", ImageView.class);
    imgDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sure_order, "field 'mTxtSureOrder' and method 'onViewClicked'");
    target.mTxtSureOrder = Utils.castView(view, R.id.txt_sure_order, "field 'mTxtSureOrder'", TextView.class);
    txtSureOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler get the single typed lookup.
    target.mRlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'mRlInput'", RelativeLayout.class);
    target.mRlLoginName = Utils.findRequiredViewAsType(source, R.id.rl_login_name, "field 'mRlLoginName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_flashlight, "field 'mImgFlashlight' and method 'onViewClicked'");
    target.mImgFlashlight = Utils.castView(view, R.id.img_flashlight, "field 'mImgFlashlight'", ImageView.class);
    imgFlashlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputOrderNumberActivity target = this.target;
    // A repeated unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.mEdtOrderNumber = null;
    target.mImgDeleteOrder = null;
    target.mTxtSureOrder = null;
    target.mRlInput = null;
    target.mRlLoginName = null;
    target.mImgFlashlight = null;

    // Removing each listener drops its hidden reference to the activity, which nulling the fields
    // alone would not do.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    imgDeleteOrderView.setOnClickListener(null);
    imgDeleteOrderView = null;
    txtSureOrderView.setOnClickListener(null);
    txtSureOrderView = null;
    imgFlashlightView.setOnClickListener(null);
    imgFlashlightView = null;
  }
}
