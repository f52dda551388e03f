/*
 * Fills WarehouseDelActivity's view fields from the given source view and undoes this in unbind.
 * Two views double as click targets and are kept in fields so their listeners can be detached.
 * Both route through debounced listeners to onViewClicked with the tapped view. Calling unbind
 * twice throws, and after the first call every field set here is null on the activity.
 */
package com.mibetra.xpxpicking.activity.warehouse;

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
 * Binds WarehouseDelActivity's views and routes clicks on txt_submit and toolbar_back to
 * onViewClicked.
 */
public class WarehouseDelActivity_ViewBinding implements Unbinder {
  private WarehouseDelActivity target;

  private View txtSubmitView;

  private View toolbarBackView;

  public WarehouseDelActivity_ViewBinding(WarehouseDelActivity target) {
    // Uses the decor view as the lookup root, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseDelActivity_ViewBinding(final WarehouseDelActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Typed as the support-library RecyclerView; a different widget class in the layout makes this
    // lookup throw.
    target.warehouse_recycle = Utils.findRequiredViewAsType(source, R.id.warehouse_recycle, "field 'warehouse_recycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The message names both uses, so a missing id reports the field and the click method
    // together.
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
    // No field receives this view; it is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseDelActivity target = this.target;
    // Checked before any clearing, so a repeated unbind changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.warehouse_recycle = null;
    target.refreshLayout = null;
    target.txt_submit = null;
    target.txt_submit_layout = null;

    // Clearing the listeners releases the activity that each anonymous listener captured.
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
