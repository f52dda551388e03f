/*
 * Fills each view field of a PickerGoosAdapter.ViewHolder by looking up its id in the row view,
 * and clears those fields again on request. The constructor resolves all twenty-four views in one
 * pass and checks each against the expected widget class, so a missing id or a wrong widget type
 * fails when the row is bound rather than on first use. unbind nulls the same fields and drops the
 * holder reference, so it can succeed only once per binding.
 */
package com.mibetra.xpxpicking.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

/**
 * Binding for one row holder. The ButterKnife.bind call in the holder's constructor finds this
 * class by its name.
 */
public class PickerGoosAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    private PickerGoosAdapter.ViewHolder holder;

    /**
     * Each lookup throws IllegalStateException when the id is absent from source or the view is
     * not of the given class. source is the inflated good_item row that the adapter passes to the
     * holder.
     */
    public PickerGoosAdapter$ViewHolder_ViewBinding(PickerGoosAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // The quoted string only feeds the error message. The R.id value alone decides which view
        // is found.
        holder.rl_all_item = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'rl_all_item'", LinearLayout.class);
        holder.mTxtGoodName = Utils.findRequiredViewAsType(source, R.id.txt_good_name, "field 'mTxtGoodName'", TextView.class);
        holder.good_item_type = Utils.findRequiredViewAsType(source, R.id.good_item_type, "field 'good_item_type'", TextView.class);
        holder.mTxtGoodCw = Utils.findRequiredViewAsType(source, R.id.txt_good_cw, "field 'mTxtGoodCw'", TextView.class);
        holder.order_num_layout = Utils.findRequiredViewAsType(source, R.id.order_num_layout, "field 'order_num_layout'", LinearLayout.class);
        holder.txt_order_num = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txt_order_num'", TextView.class);
        holder.item_pick_check = Utils.findRequiredViewAsType(source, R.id.item_pick_check, "field 'item_pick_check'", ImageView.class);
        holder.txt_good_shelves_type = Utils.findRequiredViewAsType(source, R.id.txt_good_shelves_type, "field 'txt_good_shelves_type'", TextView.class);
        holder.txt_order_goods_number = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_number, "field 'txt_order_goods_number'", TextView.class);
        holder.mTxtGoodNumber = Utils.findRequiredViewAsType(source, R.id.txt_good_number, "field 'mTxtGoodNumber'", EditText.class);
        holder.txt_good_no = Utils.findRequiredViewAsType(source, R.id.txt_good_no, "field 'txt_good_no'", TextView.class);
        holder.good_item_extra_layout = Utils.findRequiredViewAsType(source, R.id.good_item_extra_layout, "field 'good_item_extra_layout'", LinearLayout.class);
        holder.good_item_cut_layout = Utils.findRequiredViewAsType(source, R.id.good_item_cut_layout, "field 'good_item_cut_layout'", LinearLayout.class);
        holder.good_item_cut_type = Utils.findRequiredViewAsType(source, R.id.good_item_cut_type, "field 'good_item_cut_type'", TextView.class);
        holder.good_item_cut_info = Utils.findRequiredViewAsType(source, R.id.good_item_cut_info, "field 'good_item_cut_info'", TextView.class);
        holder.good_item_error_layout = Utils.findRequiredViewAsType(source, R.id.good_item_error_layout, "field 'good_item_error_layout'", LinearLayout.class);
        holder.good_item_error = Utils.findRequiredViewAsType(source, R.id.good_item_error, "field 'good_item_error'", TextView.class);
        holder.good_item_result_layout = Utils.findRequiredViewAsType(source, R.id.good_item_result_layout, "field 'good_item_result_layout'", LinearLayout.class);
        holder.good_item_result_container = Utils.findRequiredViewAsType(source, R.id.good_item_result_container, "field 'good_item_result_container'", LinearLayout.class);
        holder.good_item_result = Utils.findRequiredViewAsType(source, R.id.good_item_result, "field 'good_item_result'", TextView.class);
        holder.error_type_layout = Utils.findRequiredViewAsType(source, R.id.error_type_layout, "field 'error_type_layout'", LinearLayout.class);
        holder.error_type = Utils.findRequiredViewAsType(source, R.id.error_type, "field 'error_type'", TextView.class);
        holder.reject_reason_layout = Utils.findRequiredViewAsType(source, R.id.reject_reason_layout, "field 'reject_reason_layout'", LinearLayout.class);
        holder.reject_reason = Utils.findRequiredViewAsType(source, R.id.reject_reason, "field 'reject_reason'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local first so the field can be cleared before the views are
        // released.
        PickerGoosAdapter.ViewHolder holder = this.holder;
        // A second call finds null here and throws instead of silently doing nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Nulling every view field lets the row's views be collected even while the holder object
        // itself is still referenced.
        holder.rl_all_item = null;
        holder.mTxtGoodName = null;
        holder.good_item_type = null;
        holder.mTxtGoodCw = null;
        holder.order_num_layout = null;
        holder.txt_order_num = null;
        holder.item_pick_check = null;
        holder.txt_good_shelves_type = null;
        holder.txt_order_goods_number = null;
        holder.mTxtGoodNumber = null;
        holder.txt_good_no = null;
        holder.good_item_extra_layout = null;
        holder.good_item_cut_layout = null;
        holder.good_item_cut_type = null;
        holder.good_item_cut_info = null;
        holder.good_item_error_layout = null;
        holder.good_item_error = null;
        holder.good_item_result_layout = null;
        holder.good_item_result_container = null;
        holder.good_item_result = null;
        holder.error_type_layout = null;
        holder.error_type = null;
        holder.reject_reason_layout = null;
        holder.reject_reason = null;
    }
}
