/*
 * Binds each @BindView field of ErrorTypeDelActivity by looking its id up under a root view, and
 * unbind sets them all back to null. The one-argument constructor uses the activity's decor view
 * as that root. Each lookup uses findRequiredViewAsType, so a view missing from the layout or of
 * the wrong type makes binding fail. unbind may run only once; a second call throws.
 */
package com.mibetra.xpxpicking.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollGridView;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

/**
 * Holds the activity only between construction and unbind, which clears the reference.
 */
public class ErrorTypeDelActivity_ViewBinding implements Unbinder {
  private ErrorTypeDelActivity target;

  @UiThread
  public ErrorTypeDelActivity_ViewBinding(ErrorTypeDelActivity target) {
    // Uses the window's decor view so every view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorTypeDelActivity_ViewBinding(ErrorTypeDelActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error text when a lookup fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.txt_toolbar_title = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txt_toolbar_title'", TextView.class);
    target.info_layout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'info_layout'", LinearLayout.class);
    target.pick_user_name = Utils.findRequiredViewAsType(source, R.id.pick_user_name, "field 'pick_user_name'", TextView.class);
    target.check_user_name = Utils.findRequiredViewAsType(source, R.id.check_user_name, "field 'check_user_name'", TextView.class);
    target.review_frame = Utils.findRequiredViewAsType(source, R.id.review_frame, "field 'review_frame'", TextView.class);
    target.error_type_del_num = Utils.findRequiredViewAsType(source, R.id.error_type_del_num, "field 'error_type_del_num'", TextView.class);
    target.error_type_del_num_line = Utils.findRequiredViewAsType(source, R.id.error_type_del_num_line, "field 'error_type_del_num_line'", ImageView.class);
    target.error_type_del_send_num = Utils.findRequiredViewAsType(source, R.id.error_type_del_send_num, "field 'error_type_del_send_num'", TextView.class);
    target.error_type_del_send_num_line = Utils.findRequiredViewAsType(source, R.id.error_type_del_send_num_line, "field 'error_type_del_send_num_line'", ImageView.class);
    target.recyclerView_review_goods = Utils.findRequiredViewAsType(source, R.id.recyclerView_review_goods, "field 'recyclerView_review_goods'", NoScrollRecycleView.class);
    target.recyclerView_photos = Utils.findRequiredViewAsType(source, R.id.recyclerView_photos, "field 'recyclerView_photos'", NoScrollGridView.class);
    target.error_type_remark = Utils.findRequiredViewAsType(source, R.id.error_type_remark, "field 'error_type_remark'", EditText.class);
    target.review_submit = Utils.findRequiredViewAsType(source, R.id.review_submit, "field 'review_submit'", TextView.class);
    target.review_order_deal_postscript = Utils.findRequiredViewAsType(source, R.id.review_order_deal_postscript, "field 'review_order_deal_postscript'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorTypeDelActivity target = this.target;
    // A second unbind finds target null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before nulling the fields so that any later call fails the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.mToolbar = null;
    target.txt_toolbar_title = null;
    target.info_layout = null;
    target.pick_user_name = null;
    target.check_user_name = null;
    target.review_frame = null;
    target.error_type_del_num = null;
    target.error_type_del_num_line = null;
    target.error_type_del_send_num = null;
    target.error_type_del_send_num_line = null;
    target.recyclerView_review_goods = null;
    target.recyclerView_photos = null;
    target.error_type_remark = null;
    target.review_submit = null;
    target.review_order_deal_postscript = null;
  }
}
