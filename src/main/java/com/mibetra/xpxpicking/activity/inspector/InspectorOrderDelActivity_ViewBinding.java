/*
 * ButterKnife binder for InspectorOrderDelActivity that looks up twelve views by resource id in a
 * source view, checks each one's type and stores it in the matching activity field. unbind later
 * sets every one of those fields to null so the activity no longer holds the views. Binding must
 * happen after the activity's layout is set, and a binder can be unbound only once.
 */
package com.mibetra.xpxpicking.activity.inspector;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InspectorOrderDelActivity_ViewBinding implements Unbinder {
  private InspectorOrderDelActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * inflated activity layout.
   */
  public InspectorOrderDelActivity_ViewBinding(InspectorOrderDelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the id is missing or the view has
   * another type. Binding therefore stops at the first layout mismatch instead of leaving a null
   * field.
   */
  public InspectorOrderDelActivity_ViewBinding(InspectorOrderDelActivity target, View source) {
    this.target = target;

    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.review_info = Utils.findRequiredViewAsType(source, R.id.review_info, "field 'review_info'", TextView.class);
    target.recyclerView_review_goods = Utils.findRequiredViewAsType(source, R.id.recyclerView_review_goods, "field 'recyclerView_review_goods'", NoScrollRecycleView.class);
    target.recyclerView_photos = Utils.findRequiredViewAsType(source, R.id.recyclerView_photos, "field 'recyclerView_photos'", NoScrollGridView.class);
    target.review_submit = Utils.findRequiredViewAsType(source, R.id.review_submit, "field 'review_submit'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.inspector_postscript = Utils.findRequiredViewAsType(source, R.id.inspector_postscript, "field 'inspector_postscript'", EditText.class);
    target.review_submit_layout = Utils.findRequiredViewAsType(source, R.id.review_submit_layout, "field 'review_submit_layout'", LinearLayout.class);
    target.review_order_deal_postscript_layout = Utils.findRequiredViewAsType(source, R.id.review_order_deal_postscript_layout, "field 'review_order_deal_postscript_layout'", LinearLayout.class);
    target.review_order_deal_postscript = Utils.findRequiredViewAsType(source, R.id.review_order_deal_postscript, "field 'review_order_deal_postscript'", TextView.class);
    target.review_people_name = Utils.findRequiredViewAsType(source, R.id.review_people_name, "field 'review_people_name'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectorOrderDelActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind finds null and throws
    // rather than silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.review_info = null;
    target.recyclerView_review_goods = null;
    target.recyclerView_photos = null;
    target.review_submit = null;
    target.refreshLayout = null;
    target.inspector_postscript = null;
    target.review_submit_layout = null;
    target.review_order_deal_postscript_layout = null;
    target.review_order_deal_postscript = null;
    target.review_people_name = null;
  }
}
