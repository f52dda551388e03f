/*
 * Wires each view field of PickerGoosAdapter.ViewHolder to its view inside one item layout, and
 * later detaches them. The constructor looks up all 24 fields by resource id in the given source
 * view and casts each one to the field's widget type. unbind then nulls the same 24 fields and
 * forgets the holder. The two calls must come in that order, and unbind may run only once: a
 * second call finds no target and throws.
 */
package com.mibetra.xpxpicking.adapter.pick;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class PickerGoosAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private PickerGoosAdapter.ViewHolder target;

  /**
   * Each lookup needs a view under source with the given id and of the given class, or it throws.
   * The quoted field name only goes into that error message. A layout lacking one of these ids
   * therefore fails when the holder is created, not later when a row is bound.
   */
  public PickerGoosAdapter$ViewHolder_ViewBinding(PickerGoosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_all_item = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'rl_all_item'", LinearLayout.class);
    target.mTxtGoodName = Utils.findRequiredViewAsType(source, R.id.txt_good_name, "field 'mTxtGoodName'", TextView.class);
    target.good_item_type = Utils.findRequiredViewAsType(source, R.id.good_item_type, "field 'good_item_type'", TextView.class);
    target.mTxtGoodCw = Utils.findRequiredViewAsType(source, R.id.txt_good_cw, "field 'mTxtGoodCw'", TextView.class);
    target.order_num_layout = Utils.findRequiredViewAsType(source, R.id.order_num_layout, "field 'order_num_layout'", LinearLayout.class);
    target.txt_order_num = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txt_order_num'", TextView.class);
    target.item_pick_check = Utils.findRequiredViewAsType(source, R.id.item_pick_check, "field 'item_pick_check'", ImageView.class);
    target.txt_good_shelves_type = Utils.findRequiredViewAsType(source, R.id.txt_good_shelves_type, "field 'txt_good_shelves_type'", TextView.class);
    target.txt_order_goods_number = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_number, "field 'txt_order_goods_number'", TextView.class);
    // The quantity field is the only one looked up as an EditText, so the layout's txt_good_number
    // view must be editable.
    target.mTxtGoodNumber = Utils.findRequiredViewAsType(source, R.id.txt_good_number, "field 'mTxtGoodNumber'", EditText.class);
    target.txt_good_no = Utils.findRequiredViewAsType(source, R.id.txt_good_no, "field 'txt_good_no'", TextView.class);
    target.good_item_extra_layout = Utils.findRequiredViewAsType(source, R.id.good_item_extra_layout, "field 'good_item_extra_layout'", LinearLayout.class);
    target.good_item_cut_layout = Utils.findRequiredViewAsType(source, R.id.good_item_cut_layout, "field 'good_item_cut_layout'", LinearLayout.class);
    target.good_item_cut_type = Utils.findRequiredViewAsType(source, R.id.good_item_cut_type, "field 'good_item_cut_type'", TextView.class);
    target.good_item_cut_info = Utils.findRequiredViewAsType(source, R.id.good_item_cut_info, "field 'good_item_cut_info'", TextView.class);
    target.good_item_error_layout = Utils.findRequiredViewAsType(source, R.id.good_item_error_layout, "field 'good_item_error_layout'", LinearLayout.class);
    target.good_item_error = Utils.findRequiredViewAsType(source, R.id.good_item_error, "field 'good_item_error'", TextView.class);
    target.good_item_result_layout = Utils.findRequiredViewAsType(source, R.id.good_item_result_layout, "field 'good_item_result_layout'", LinearLayout.class);
    target.good_item_result_container = Utils.findRequiredViewAsType(source, R.id.good_item_result_container, "field 'good_item_result_container'", LinearLayout.class);
    target.good_item_result = Utils.findRequiredViewAsType(source, R.id.good_item_result, "field 'good_item_result'", TextView.class);
    target.error_type_layout = Utils.findRequiredViewAsType(source, R.id.error_type_layout, "field 'error_type_layout'", LinearLayout.class);
    target.error_type = Utils.findRequiredViewAsType(source, R.id.error_type, "field 'error_type'", TextView.class);
    target.reject_reason_layout = Utils.findRequiredViewAsType(source, R.id.reject_reason_layout, "field 'reject_reason_layout'", LinearLayout.class);
    target.reject_reason = Utils.findRequiredViewAsType(source, R.id.reject_reason, "field 'reject_reason'", TextView.class);
  }

  /**
   * Releases the views held by the holder so they can be freed even while the holder object itself
   * stays reachable.
   */
  @Override
  public void unbind() {
    PickerGoosAdapter.ViewHolder target = this.target;
    // Unbinding twice fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer holds the holder either.
    this.target = null;

    // This list must name exactly the fields set in the constructor; a field added there but not
    // here would keep its view alive after unbind.
    target.rl_all_item = null;
    target.mTxtGoodName = null;
    target.good_item_type = null;
    target.mTxtGoodCw = null;
    target.order_num_layout = null;
    target.txt_order_num = null;
    target.item_pick_check = null;
    target.txt_good_shelves_type = null;
    target.txt_order_goods_number = null;
    target.mTxtGoodNumber = null;
    target.txt_good_no = null;
    target.good_item_extra_layout = null;
    target.good_item_cut_layout = null;
    target.good_item_cut_type = null;
    target.good_item_cut_info = null;
    target.good_item_error_layout = null;
    target.good_item_error = null;
    target.good_item_result_layout = null;
    target.good_item_result_container = null;
    target.good_item_result = null;
    target.error_type_layout = null;
    target.error_type = null;
    target.reject_reason_layout = null;
    target.reject_reason = null;
  }
}
