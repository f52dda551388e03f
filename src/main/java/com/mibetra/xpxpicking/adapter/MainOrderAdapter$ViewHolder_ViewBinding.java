/*
 * Finds the order name and status texts, the point_bottom, jiaji and point images and the
 * clickable row layout in an order row, and assigns them to a MainOrderAdapter.ViewHolder. Every
 * lookup is required, so a row layout that lacks any of these ids fails when it is bound. unbind()
 * nulls all six fields again.
 */
package com.mibetra.xpxpicking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class MainOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainOrderAdapter.ViewHolder target;

  public MainOrderAdapter$ViewHolder_ViewBinding(MainOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTxtOrderName = Utils.findRequiredViewAsType(source, R.id.txt_order_name, "field 'mTxtOrderName'", TextView.class);
    target.txt_order_abnormal = Utils.findRequiredViewAsType(source, R.id.txt_order_abnormal, "field 'txt_order_abnormal'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.point_bottom, "field 'mBottom'", ImageView.class);
    target.jiaji = Utils.findRequiredViewAsType(source, R.id.jiaji, "field 'jiaji'", ImageView.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item_1, "field 'mRlItem'", RelativeLayout.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainOrderAdapter.ViewHolder target = this.target;
    // The target is cleared before its fields are, so calling unbind a second time throws rather
    // than running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtOrderName = null;
    target.txt_order_abnormal = null;
    target.mBottom = null;
    target.jiaji = null;
    target.mRlItem = null;
    target.point = null;
  }
}
