/*
 * Binds the views of a SmoothPickDelActivity layout to the activity's fields and sends clicks from
 * three views to the activity's OnClick method. The constructor looks up each view by resource id
 * under a source view and casts it to its field's type. If a view is missing or has the wrong
 * type, the lookup fails and the description string appears in the error. The three clickable
 * views are also kept here so unbind can detach their listeners. unbind clears every binding and
 * may run only once.
 */
package com.mibetra.xpxpicking.activity.pick;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SmoothPickDelActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this null to detect a second call.
   */
  private SmoothPickDelActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same applies to the next two
   * fields.
   */
  private View toolbarRightView;

  private View txtSubmitView;

  private View toolbarBackView;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set or the required lookups fail.
   */
  public SmoothPickDelActivity_ViewBinding(SmoothPickDelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmoothPickDelActivity_ViewBinding(final SmoothPickDelActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // This view needs both a field and a listener, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbar_right' and method 'OnClick'");
    target.toolbar_right = Utils.castView(view, R.id.toolbar_right, "field 'toolbar_right'", ImageView.class);
    toolbarRightView = view;
    // All three listeners call the same OnClick, which must tell the views apart by the view
    // passed in; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.order_deal_pick_num_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_pick_num_layout, "field 'order_deal_pick_num_layout'", LinearLayout.class);
    target.order_deal_pick_num = Utils.findRequiredViewAsType(source, R.id.order_deal_pick_num, "field 'order_deal_pick_num'", EditText.class);
    target.order_deal_error_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_error_layout, "field 'order_deal_error_layout'", LinearLayout.class);
    target.order_deal_error_from = Utils.findRequiredViewAsType(source, R.id.order_deal_error_from, "field 'order_deal_error_from'", TextView.class);
    target.order_deal_error_user_type = Utils.findRequiredViewAsType(source, R.id.order_deal_error_user_type, "field 'order_deal_error_user_type'", TextView.class);
    target.order_deal_error_user_name = Utils.findRequiredViewAsType(source, R.id.order_deal_error_user_name, "field 'order_deal_error_user_name'", TextView.class);
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layoutFrame, "field 'layoutFrame'", LinearLayout.class);
    target.order_deal_error_frame_number = Utils.findRequiredViewAsType(source, R.id.order_deal_error_frame_number, "field 'order_deal_error_frame_number'", TextView.class);
    target.order_deal_postscript_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_postscript_layout, "field 'order_deal_postscript_layout'", LinearLayout.class);
    target.order_deal_postscript = Utils.findRequiredViewAsType(source, R.id.order_deal_postscript, "field 'order_deal_postscript'", TextView.class);
    target.order_deal_partner_layout = Utils.findRequiredViewAsType(source, R.id.order_deal_partner_layout, "field 'order_deal_partner_layout'", LinearLayout.class);
    target.order_deal_partner = Utils.findRequiredViewAsType(source, R.id.order_deal_partner, "field 'order_deal_partner'", TextView.class);
    target.recyclerView_goods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerView_goods'", NoScrollRecycleView.class);
    target.txt_submit_layout = Utils.findRequiredViewAsType(source, R.id.txt_submit_layout, "field 'txt_submit_layout'", LinearLayout.class);
    // Uses the same find, cast and keep pattern as toolbar_right, because txt_submit is both a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txt_submit' and method 'OnClick'");
    target.txt_submit = Utils.castView(view, R.id.txt_submit, "field 'txt_submit'", TextView.class);
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // toolbar_back gets only a listener and has no field on the activity, so unbind has nothing to
    // clear for it on the target.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmoothPickDelActivity target = this.target;
    // A second unbind call ends here with an exception instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call sees the bindings as already cleared.
    this.target = null;

    target.toolbar_title = null;
    target.toolbar_right = null;
    target.refreshLayout = null;
    target.order_deal_pick_num_layout = null;
    target.order_deal_pick_num = null;
    target.order_deal_error_layout = null;
    target.order_deal_error_from = null;
    target.order_deal_error_user_type = null;
    target.order_deal_error_user_name = null;
    target.layoutFrame = null;
    target.order_deal_error_frame_number = null;
    target.order_deal_postscript_layout = null;
    target.order_deal_postscript = null;
    target.order_deal_partner_layout = null;
    target.order_deal_partner = null;
    target.recyclerView_goods = null;
    target.txt_submit_layout = null;
    target.txt_submit = null;

    // The listeners hold the activity through the captured target, so removing them stops the
    // views from keeping it reachable.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
