/*
 * Binds OrderDelActivity's views to its fields and routes clicks on three of them to the
 * activity's single onViewClicked handler, using Butter Knife's Unbinder contract. The constructor
 * resolves each view by id under a root view and casts the clickable ones to their field types. It
 * also keeps its own references to those three views so unbind can detach their listeners. unbind
 * nulls the activity fields, then removes the listeners, and may be called only once.
 */
package com.mibetra.xpxpicking.activity.pick;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDelActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind nulls it, which marks that the bindings are gone.
   */
  private OrderDelActivity target;

  /**
   * Held only so unbind can remove this view's click listener. The next two fields serve the same
   * purpose for their views.
   */
  private View toolbarRightView;

  private View txtSubmitView;

  private View toolbarBackView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public OrderDelActivity_ViewBinding(OrderDelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public OrderDelActivity_ViewBinding(final OrderDelActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing under source or the view
    // is of a different type.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.order_deal_pick_num_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_pick_num_layout, "field 'order_deal_pick_num_layout'", LinearLayout.class);
    target.order_deal_pick_num = Utils.findRequiredViewAsType(source, R.id.order_deal_pick_num, "field 'order_deal_pick_num'", EditText.class);
    target.mRecyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'mRecyclerViewGoods'", NoScrollRecycleView.class);
    target.order_deal_postscript_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_postscript_layout, "field 'order_deal_postscript_layout'", LinearLayout.class);
    target.order_deal_postscript = Utils.findRequiredViewAsType(source, R.id.order_deal_postscript, "field 'order_deal_postscript'", TextView.class);
    View view;
    // Clickable views are found untyped first and then cast. One lookup thus serves the field
    // assignment, the stored reference and the listener registration.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbar_right' and method 'onViewClicked'");
    target.toolbar_right = Utils.castView(view, R.id.toolbar_right, "field 'toolbar_right'", ImageView.class);
    toolbarRightView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not reach
    // onViewClicked twice. The handler tells the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_deal_partner_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_partner_layout, "field 'order_deal_partner_layout'", LinearLayout.class);
    target.order_deal_partner = Utils.findRequiredViewAsType(source, R.id.order_deal_partner, "field 'order_deal_partner'", TextView.class);
    target.order_deal_error_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_error_layout, "field 'order_deal_error_layout'", LinearLayout.class);
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layoutFrame, "field 'layoutFrame'", LinearLayout.class);
    target.order_deal_error_from = Utils.findRequiredViewAsType(source, R.id.order_deal_error_from, "field 'order_deal_error_from'", TextView.class);
    target.order_deal_error_user_type = Utils.findRequiredViewAsType(source, R.id.order_deal_error_user_type, "field 'order_deal_error_user_type'", TextView.class);
    target.order_deal_error_user_name = Utils.findRequiredViewAsType(source, R.id.order_deal_error_user_name, "field 'order_deal_error_user_name'", TextView.class);
    target.order_deal_error_frame_number = Utils.findRequiredViewAsType(source, R.id.order_deal_error_frame_number, "field 'order_deal_error_frame_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txt_submit' and method 'onViewClicked'");
    target.txt_submit = Utils.castView(view, R.id.txt_submit, "field 'txt_submit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txt_submit_layout = Utils.findRequiredViewAsType(source, R.id.txt_submit_layout, "field 'txt_submit_layout'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // The back view is looked up only to attach its click listener; the activity has no field for
    // it.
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
    OrderDelActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.order_deal_pick_num_layout = null;
    target.order_deal_pick_num = null;
    target.mRecyclerViewGoods = null;
    target.order_deal_postscript_layout = null;
    target.order_deal_postscript = null;
    target.toolbar_right = null;
    target.order_deal_partner_layout = null;
    target.order_deal_partner = null;
    target.order_deal_error_layout = null;
    target.layoutFrame = null;
    target.order_deal_error_from = null;
    target.order_deal_error_user_type = null;
    target.order_deal_error_user_name = null;
    target.order_deal_error_frame_number = null;
    target.txt_submit = null;
    target.refreshLayout = null;
    target.txt_submit_layout = null;
    target.scroll = null;

    // Each anonymous listener keeps a reference to the activity, so the listeners are detached
    // here. Otherwise the views would keep the activity reachable after unbinding.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
