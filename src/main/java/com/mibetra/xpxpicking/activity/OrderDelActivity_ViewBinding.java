/*
 * Connects OrderDelActivity to its layout: the constructor assigns each view found by id to the
 * matching activity field. The toolbar right button, the submit text and the toolbar back button
 * get listeners that forward clicks to onViewClicked. Those three views are kept in this object so
 * unbind can remove their listeners after it nulls the activity's fields. unbind may run only
 * once.
 */
package com.mibetra.xpxpicking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDelActivity_ViewBinding implements Unbinder {
  private OrderDelActivity target;

  private View viewToolbarRight;

  private View viewTxtSubmit;

  private View viewToolbarBack;

  public OrderDelActivity_ViewBinding(final OrderDelActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the layout lacks the id or the view has another type, so
    // layout and field types must change together.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.order_deal_pick_num_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_pick_num_layout, "field 'order_deal_pick_num_layout'", LinearLayout.class);
    target.order_deal_pick_num = Utils.findRequiredViewAsType(source, R.id.order_deal_pick_num, "field 'order_deal_pick_num'", EditText.class);
    // The goods list is bound as NoScrollRecycleView, so the layout must use that class for this
    // id.
    target.mRecyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'mRecyclerViewGoods'", NoScrollRecycleView.class);
    target.order_deal_postscript_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_postscript_layout, "field 'order_deal_postscript_layout'", LinearLayout.class);
    target.order_deal_postscript = Utils.findRequiredViewAsType(source, R.id.order_deal_postscript, "field 'order_deal_postscript'", TextView.class);
    // toolbar_right is bound both as a field and as a click source; its view is kept in
    // viewToolbarRight for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbar_right' and method 'onViewClicked'");
    target.toolbar_right = Utils.castView(view, R.id.toolbar_right, "field 'toolbar_right'", ImageView.class);
    viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.order_deal_partner_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_partner_layout, "field 'order_deal_partner_layout'", LinearLayout.class);
    target.order_deal_partner = Utils.findRequiredViewAsType(source, R.id.order_deal_partner, "field 'order_deal_partner'", TextView.class);
    target.order_deal_error_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_error_layout, "field 'order_deal_error_layout'", LinearLayout.class);
    target.error_name_layout = Utils.findRequiredViewAsType(source, R.id.error_name_layout, "field 'error_name_layout'", RelativeLayout.class);
    target.order_deal_error_from = Utils.findRequiredViewAsType(source, R.id.order_deal_error_from, "field 'order_deal_error_from'", TextView.class);
    target.order_deal_error_user_type = Utils.findRequiredViewAsType(source, R.id.order_deal_error_user_type, "field 'order_deal_error_user_type'", TextView.class);
    target.order_deal_error_user_name = Utils.findRequiredViewAsType(source, R.id.order_deal_error_user_name, "field 'order_deal_error_user_name'", TextView.class);
    target.order_deal_error_frame_number = Utils.findRequiredViewAsType(source, R.id.order_deal_error_frame_number, "field 'order_deal_error_frame_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txt_submit' and method 'onViewClicked'");
    target.txt_submit = Utils.castView(view, R.id.txt_submit, "field 'txt_submit'", TextView.class);
    viewTxtSubmit = view;
    // Debounced like the other click sources, so a quick double tap on submit reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as SmartRefreshLayout; a layout using another widget for this id fails the cast.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txt_submit_layout = Utils.findRequiredViewAsType(source, R.id.txt_submit_layout, "field 'txt_submit_layout'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // The back button has a click binding but no field, so its view is held only in
    // viewToolbarBack.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDelActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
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
    target.error_name_layout = null;
    target.order_deal_error_from = null;
    target.order_deal_error_user_type = null;
    target.order_deal_error_user_name = null;
    target.order_deal_error_frame_number = null;
    target.txt_submit = null;
    target.refreshLayout = null;
    target.txt_submit_layout = null;
    target.scroll = null;

    // Removes the same three listeners that the constructor set.
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
    viewTxtSubmit.setOnClickListener(null);
    viewTxtSubmit = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
