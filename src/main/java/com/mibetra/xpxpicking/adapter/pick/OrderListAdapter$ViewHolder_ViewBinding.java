/*
 * Fills each view field of an order row holder by looking up its layout id in the row view, and
 * clears those fields again on unbind. The constructor must run before unbind. After unbind, the
 * holder's view fields are null until a new binding is made.
 */
package com.mibetra.xpxpicking.adapter.pick;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view is not of the given class, and
    // the quoted field name appears in that error, so a layout that drops one of these ids fails
    // here rather than later.
    target.mTxtOrderName = Utils.findRequiredViewAsType(source, R.id.txt_order_name, "field 'mTxtOrderName'", TextView.class);
    target.txt_order_abnormal = Utils.findRequiredViewAsType(source, R.id.txt_order_abnormal, "field 'txt_order_abnormal'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.point_bottom, "field 'mBottom'", ImageView.class);
    target.jiaji = Utils.findRequiredViewAsType(source, R.id.jiaji, "field 'jiaji'", ImageView.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item_1, "field 'mRlItem'", RelativeLayout.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // The null check makes unbind single-use: clearing target first means a second call throws
    // instead of silently doing nothing.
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
