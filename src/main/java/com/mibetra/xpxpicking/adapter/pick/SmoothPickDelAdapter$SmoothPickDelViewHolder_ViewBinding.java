/*
 * Looks up each row view of a smooth-pick detail item under source and stores it on the view
 * holder, then nulls the same fields on unbind. Every lookup insists that the view exists with the
 * stated class. A layout without one of these ids, or with a different widget type, therefore
 * fails as soon as the holder is built rather than when a row is bound. No listeners are attached
 * here, so unbind only clears fields.
 */
package com.mibetra.xpxpicking.adapter.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

/**
 * Binds the row views of item_smooth_pick_del. The holder's lateinit properties expose their
 * backing fields with the setter's visibility, so they are assigned directly.
 */
public class SmoothPickDelAdapter$SmoothPickDelViewHolder_ViewBinding implements Unbinder {
  private SmoothPickDelAdapter.SmoothPickDelViewHolder target;

  /**
   * source is the row's root view and the only place the ids are searched.
   */
  public SmoothPickDelAdapter$SmoothPickDelViewHolder_ViewBinding(SmoothPickDelAdapter.SmoothPickDelViewHolder target, View source) {
    this.target = target;

    // Lookups run top to bottom; the first missing id throws and leaves the fields after it unset.
    target.txt_good_name = Utils.findRequiredViewAsType(source, R.id.txt_good_name, "field 'txt_good_name'", TextView.class);
    target.txt_good_no = Utils.findRequiredViewAsType(source, R.id.txt_good_no, "field 'txt_good_no'", TextView.class);
    target.order_num_layout = Utils.findRequiredViewAsType(source, R.id.order_num_layout, "field 'order_num_layout'", LinearLayout.class);
    target.txt_order_num = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txt_order_num'", TextView.class);
    // The check mark is an ImageView, unlike the text fields around it, so the layout must keep
    // that widget type.
    target.item_pick_check = Utils.findRequiredViewAsType(source, R.id.item_pick_check, "field 'item_pick_check'", ImageView.class);
    target.txt_good_cw = Utils.findRequiredViewAsType(source, R.id.txt_good_cw, "field 'txt_good_cw'", TextView.class);
    target.txt_good_shelves_type = Utils.findRequiredViewAsType(source, R.id.txt_good_shelves_type, "field 'txt_good_shelves_type'", TextView.class);
    target.txt_order_goods_number = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_number, "field 'txt_order_goods_number'", TextView.class);
    // The extra, cut and error sections each pair a LinearLayout container with text views.
    target.good_item_extra_layout = Utils.findRequiredViewAsType(source, R.id.good_item_extra_layout, "field 'good_item_extra_layout'", LinearLayout.class);
    target.good_item_cut_layout = Utils.findRequiredViewAsType(source, R.id.good_item_cut_layout, "field 'good_item_cut_layout'", LinearLayout.class);
    target.good_item_cut_type = Utils.findRequiredViewAsType(source, R.id.good_item_cut_type, "field 'good_item_cut_type'", TextView.class);
    target.good_item_cut_info = Utils.findRequiredViewAsType(source, R.id.good_item_cut_info, "field 'good_item_cut_info'", TextView.class);
    target.good_item_error_layout = Utils.findRequiredViewAsType(source, R.id.good_item_error_layout, "field 'good_item_error_layout'", LinearLayout.class);
    target.good_item_error = Utils.findRequiredViewAsType(source, R.id.good_item_error, "field 'good_item_error'", TextView.class);
  }

  @Override
  public void unbind() {
    SmoothPickDelAdapter.SmoothPickDelViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here; a newly bound field needs a matching
    // line.
    target.txt_good_name = null;
    target.txt_good_no = null;
    target.order_num_layout = null;
    target.txt_order_num = null;
    target.item_pick_check = null;
    target.txt_good_cw = null;
    target.txt_good_shelves_type = null;
    target.txt_order_goods_number = null;
    target.good_item_extra_layout = null;
    target.good_item_cut_layout = null;
    target.good_item_cut_type = null;
    target.good_item_cut_info = null;
    target.good_item_error_layout = null;
    target.good_item_error = null;
  }
}
