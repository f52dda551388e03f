/*
 * Binds five fields of a ReplenishmentDelActivity by view id and attaches debouncing click
 * listeners to two views. The constructor throws IllegalStateException if an id is missing or a
 * view has the wrong class, so the layout must be set first. unbind clears the fields and
 * listeners and throws if repeated.
 */
package com.mibetra.xpxpicking.activity.replenishment;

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
 * Binds ReplenishmentDelActivity's views and routes clicks on txt_submit and toolbar_back to
 * onViewClicked. toolbar_back has no field, so only its listener is kept for unbind.
 */
public class ReplenishmentDelActivity_ViewBinding implements Unbinder {
  private ReplenishmentDelActivity target;

  private View txtSubmitView;

  private View toolbarBackView;

  public ReplenishmentDelActivity_ViewBinding(ReplenishmentDelActivity target) {
    // The decor view root means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ReplenishmentDelActivity_ViewBinding(final ReplenishmentDelActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.replenishment_recycle = Utils.findRequiredViewAsType(source, R.id.replenishment_recycle, "field 'replenishment_recycle'", RecyclerView.class);
    // refreshLayout must be a SmartRefreshLayout or a subclass, or the typed lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    // The description names only the method, so a missing toolbar_back id is reported as needed
    // for onViewClicked.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    // Captures the final constructor parameter target, which is why unbind must remove the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplenishmentDelActivity target = this.target;
    // Thrown when unbind runs twice; the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.replenishment_recycle = null;
    target.refreshLayout = null;
    target.txt_submit = null;
    target.txt_submit_layout = null;

    // toolbar_back has no field to clear, so removing its listener is the only step that releases
    // it.
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
