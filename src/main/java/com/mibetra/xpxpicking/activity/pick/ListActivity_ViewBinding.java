/*
 * Wires the views of ListActivity's layout into the activity's fields and later clears them,
 * following Butter Knife's Unbinder contract. The constructor looks up each view by id under a
 * root view and assigns it to the matching activity field. unbind nulls those same fields. Binding
 * must happen before the activity touches any of these fields, and unbind may run only once.
 */
package com.mibetra.xpxpicking.activity.pick;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ListActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set for
   * the lookups to succeed.
   */
  public ListActivity_ViewBinding(ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListActivity_ViewBinding(ListActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent under source
    // or the view has another type. A layout change therefore breaks binding at once instead of
    // leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbar_right'", ImageView.class);
    target.order_text = Utils.findRequiredViewAsType(source, R.id.order_text, "field 'order_text'", TextView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_order_null = Utils.findRequiredViewAsType(source, R.id.ll_order_null, "field 'll_order_null'", RelativeLayout.class);
    target.null_hint_text = Utils.findRequiredViewAsType(source, R.id.null_hint_text, "field 'null_hint_text'", TextView.class);
    target.null_hint = Utils.findRequiredViewAsType(source, R.id.null_hint, "field 'null_hint'", TextView.class);
    target.picking_recyclerView = Utils.findRequiredViewAsType(source, R.id.picking_recyclerView, "field 'picking_recyclerView'", RecyclerView.class);
    target.txt_btn_sys = Utils.findRequiredViewAsType(source, R.id.txt_btn_sys, "field 'txt_btn_sys'", TextView.class);
    target.imgChangeStore = Utils.findRequiredViewAsType(source, R.id.imgChangeStore, "field 'imgChangeStore'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_right = null;
    target.order_text = null;
    target.materialRefreshLayout = null;
    target.ll_order_null = null;
    target.null_hint_text = null;
    target.null_hint = null;
    target.picking_recyclerView = null;
    target.txt_btn_sys = null;
    target.imgChangeStore = null;
  }
}
