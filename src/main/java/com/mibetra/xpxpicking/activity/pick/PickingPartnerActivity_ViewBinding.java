/*
 * Finds eight views of a PickingPartnerActivity by id, assigns them to the activity's fields, and
 * hooks four of them to debouncing click listeners. Among them are a support-library RecyclerView
 * and a SmartRefreshLayout, whose classes the layout must match or the constructor throws
 * IllegalStateException. unbind may run once; it clears the fields and removes the listeners.
 */
package com.mibetra.xpxpicking.activity.pick;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds PickingPartnerActivity's views and routes clicks on toolbar_back, txt_submit, partner_del and
 * search to onViewClicked.
 */
public class PickingPartnerActivity_ViewBinding implements Unbinder {
  private PickingPartnerActivity target;

  /**
   * Kept only to detach listeners in unbind; no other method in this class reads them.
   */
  private View toolbarBackView;

  private View txtSubmitView;

  private View partnerDelView;

  private View searchView;

  public PickingPartnerActivity_ViewBinding(PickingPartnerActivity target) {
    // Uses the window's decor view, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PickingPartnerActivity_ViewBinding(final PickingPartnerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // findRequiredView throws if the id is absent; castView then checks the class, and both
    // messages name the field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener skips clicks that arrive before the main thread has finished with
    // the previous one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txt_submit' and method 'onViewClicked'");
    target.txt_submit = Utils.castView(view, R.id.txt_submit, "field 'txt_submit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain typed lookups are used for views that need a field but no click handler.
    target.recyclerView_partner = Utils.findRequiredViewAsType(source, R.id.recyclerView_partner, "field 'recyclerView_partner'", RecyclerView.class);
    target.order_deal_pick_num = Utils.findRequiredViewAsType(source, R.id.order_deal_pick_num, "field 'order_deal_pick_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.partner_del, "field 'partner_del' and method 'onViewClicked'");
    target.partner_del = Utils.castView(view, R.id.partner_del, "field 'partner_del'", ImageView.class);
    partnerDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must use SmartRefreshLayout or a subclass here, or the typed lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PickingPartnerActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar_back = null;
    target.txt_submit = null;
    target.recyclerView_partner = null;
    target.order_deal_pick_num = null;
    target.partner_del = null;
    target.search = null;
    target.refreshLayout = null;

    // Each listener holds the constructor's target, so removing it is what stops the views from
    // keeping the activity alive.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    partnerDelView.setOnClickListener(null);
    partnerDelView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
