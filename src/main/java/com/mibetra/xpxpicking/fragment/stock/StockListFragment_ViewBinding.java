/*
 * Looks up four views in the fragment's inflated layout and stores them in the fragment's fields
 * at construction, and unbind sets those fields back to null. Each binding can be unbound only
 * once.
 */
package com.mibetra.xpxpicking.fragment.stock;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds StockListFragment's views inside the inflated fragment_stock_list view.
 */
public class StockListFragment_ViewBinding implements Unbinder {
  private StockListFragment target;

  public StockListFragment_ViewBinding(StockListFragment target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, if the id is missing or the view has another type,
    // so a layout change shows up here when binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_order_null = Utils.findRequiredViewAsType(source, R.id.ll_order_null, "field 'll_order_null'", RelativeLayout.class);
    target.null_hint = Utils.findRequiredViewAsType(source, R.id.null_hint, "field 'null_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    StockListFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_order_null = null;
    target.null_hint = null;
  }
}
