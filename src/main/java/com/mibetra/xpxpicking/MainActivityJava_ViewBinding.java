/*
 * Connects MainActivityJava's annotated fields to views inside a source view for ButterKnife, and
 * later disconnects them. The constructor looks up each id with Utils.findRequiredView or
 * findRequiredViewAsType and writes the result straight into the activity's fields, which is why
 * those fields are not private. unbind drops the link by nulling every field and the stored
 * target, so it can run only once per binding.
 */
package com.mibetra.xpxpicking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainActivityJava_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MainActivityJava target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has the wrong type, so a layout that drops one of these ids breaks at bind time in onCreate
   * rather than later.
   */
  @UiThread
  public MainActivityJava_ViewBinding(MainActivityJava target, View source) {
    this.target = target;

    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.toolbar_main_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_main_layout, "field 'toolbar_main_layout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.main_total_order = Utils.findRequiredViewAsType(source, R.id.main_total_order, "field 'main_total_order'", TextView.class);
    target.main_review_order = Utils.findRequiredViewAsType(source, R.id.main_review_order, "field 'main_review_order'", TextView.class);
    target.main_pick_order = Utils.findRequiredViewAsType(source, R.id.main_pick_order, "field 'main_pick_order'", TextView.class);
    target.main_check_order = Utils.findRequiredViewAsType(source, R.id.main_check_order, "field 'main_check_order'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.main_options_recycle = Utils.findRequiredViewAsType(source, R.id.main_options_recycle, "field 'main_options_recycle'", RecyclerView.class);
    // main_scan is declared as a plain View, so the untyped lookup is enough and no cast is
    // needed.
    target.main_scan = Utils.findRequiredView(source, R.id.main_scan, "field 'main_scan'");
    target.layout_sliderBar = Utils.findRequiredViewAsType(source, R.id.layout_sliderBar, "field 'layout_sliderBar'", LinearLayout.class);
    target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.layout_picking = Utils.findRequiredViewAsType(source, R.id.layout_picking, "field 'layout_picking'", LinearLayout.class);
    target.layout_review = Utils.findRequiredViewAsType(source, R.id.layout_review, "field 'layout_review'", LinearLayout.class);
    target.layout_check = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layout_check'", LinearLayout.class);
    target.layout_change_password = Utils.findRequiredViewAsType(source, R.id.layout_change_password, "field 'layout_change_password'", LinearLayout.class);
    target.layout_logout = Utils.findRequiredViewAsType(source, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    target.layout_setting = Utils.findRequiredViewAsType(source, R.id.layout_setting, "field 'layout_setting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityJava target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is an error rather
    // than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views it was bound to.
    target.toolbar_back = null;
    target.toolbar_main_layout = null;
    target.refreshLayout = null;
    target.main_total_order = null;
    target.main_review_order = null;
    target.main_pick_order = null;
    target.main_check_order = null;
    target.drawerLayout = null;
    target.main_options_recycle = null;
    target.main_scan = null;
    target.layout_sliderBar = null;
    target.user_icon = null;
    target.username = null;
    target.layout_picking = null;
    target.layout_review = null;
    target.layout_check = null;
    target.layout_change_password = null;
    target.layout_logout = null;
    target.layout_setting = null;
  }
}
