/*
 * Binds the four views of a stock list row to the holder's fields when the holder is built, and
 * sets them back to null on unbind. ButterKnife.bind in the holder's constructor is what creates
 * this binding.
 */
package com.mibetra.xpxpicking.adapter.stock;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class StockListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockListAdapter.ViewHolder target;

  public StockListAdapter$ViewHolder_ViewBinding(StockListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not of the given
    // class, so a layout change breaks row creation at once.
    target.item_stock_layout = Utils.findRequiredViewAsType(source, R.id.item_stock_layout, "field 'item_stock_layout'", RelativeLayout.class);
    target.item_stock_sn = Utils.findRequiredViewAsType(source, R.id.item_stock_sn, "field 'item_stock_sn'", TextView.class);
    target.item_stock_status = Utils.findRequiredViewAsType(source, R.id.item_stock_status, "field 'item_stock_status'", TextView.class);
    target.item_stock_type = Utils.findRequiredViewAsType(source, R.id.item_stock_type, "field 'item_stock_type'", TextView.class);
  }

  @Override
  public void unbind() {
    StockListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_stock_layout = null;
    target.item_stock_sn = null;
    target.item_stock_status = null;
    target.item_stock_type = null;
  }
}
