/*
 * Finds eight views of a StockDelActivity by id, stores them in its fields, and attaches
 * debouncing click listeners to txt_submit and toolbar_back. Any missing id or wrong widget class
 * makes the constructor throw IllegalStateException naming the field or method. unbind nulls the
 * fields, removes both listeners and throws if called again.
 */
package com.mibetra.xpxpicking.activity.stock;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds StockDelActivity's views and routes clicks on txt_submit and toolbar_back to onViewClicked.
 */
public class StockDelActivity_ViewBinding implements Unbinder {
  private StockDelActivity target;

  /**
   * Listener views kept so unbind can detach them; toolbar_back has no field on the activity.
   */
  private View txtSubmitView;

  private View toolbarBackView;

  public StockDelActivity_ViewBinding(StockDelActivity target) {
    // Binds from the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public StockDelActivity_ViewBinding(final StockDelActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.stock_total_num = Utils.findRequiredViewAsType(source, R.id.stock_total_num, "field 'stock_total_num'", TextView.class);
    target.stock_already_num = Utils.findRequiredViewAsType(source, R.id.stock_already_num, "field 'stock_already_num'", TextView.class);
    // stock_banner_layout must be a LinearLayout in the layout file, or the typed lookup throws.
    target.stock_banner_layout = Utils.findRequiredViewAsType(source, R.id.stock_banner_layout, "field 'stock_banner_layout'", LinearLayout.class);
    target.stock_recycle = Utils.findRequiredViewAsType(source, R.id.stock_recycle, "field 'stock_recycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up once and used for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txt_submit' and method 'onViewClicked'");
    target.txt_submit = Utils.castView(view, R.id.txt_submit, "field 'txt_submit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_submit_layout = Utils.findRequiredViewAsType(source, R.id.txt_submit_layout, "field 'txt_submit_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    // The listener captures the final target parameter, keeping the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockDelActivity target = this.target;
    // Reached on a second unbind because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.stock_total_num = null;
    target.stock_already_num = null;
    target.stock_banner_layout = null;
    target.stock_recycle = null;
    target.refreshLayout = null;
    target.txt_submit = null;
    target.txt_submit_layout = null;

    // Removing the listeners matters because nulling the fields leaves the anonymous listeners
    // pointing at the activity.
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
