/*
 * Connects one product row's widgets to an InspectorOrderDelAdapter.ViewHolder and releases them
 * again. The constructor looks up fourteen views in the row by resource id and assigns each to the
 * matching holder field. unbind sets the same fields back to null and can run only once per
 * binding.
 */
package com.mibetra.xpxpicking.adapter.inspector;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class InspectorOrderDelAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is null after unbind, which is how a second unbind call is detected.
     */
    private InspectorOrderDelAdapter.ViewHolder target;

    /**
     * Each lookup is required: if an id is missing from the source view or has the wrong widget
     * type, the named field appears in the resulting exception.
     */
    public InspectorOrderDelAdapter$ViewHolder_ViewBinding(InspectorOrderDelAdapter.ViewHolder target, View source) {
        this.target = target;

        // Must finish before onBindViewHolder reads any of these fields, or the adapter hits null
        // views.
        target.mTxtGoodName = Utils.findRequiredViewAsType(source, R.id.txt_good_name, "field 'mTxtGoodName'", TextView.class);
        target.good_item_type = Utils.findRequiredViewAsType(source, R.id.good_item_type, "field 'good_item_type'", TextView.class);
        target.txt_good_cw = Utils.findRequiredViewAsType(source, R.id.txt_good_cw, "field 'txt_good_cw'", TextView.class);
        target.txt_good_shelves_type = Utils.findRequiredViewAsType(source, R.id.txt_good_shelves_type, "field 'txt_good_shelves_type'", TextView.class);
        target.txt_order_goods_number = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_number, "field 'txt_order_goods_number'", TextView.class);
        target.mTxtGoodNumber = Utils.findRequiredViewAsType(source, R.id.txt_good_number, "field 'mTxtGoodNumber'", TextView.class);
        target.mRlAllItem = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'mRlAllItem'", LinearLayout.class);
        target.txt_good_no = Utils.findRequiredViewAsType(source, R.id.txt_good_no, "field 'txt_good_no'", TextView.class);
        target.good_item_cut_layout = Utils.findRequiredViewAsType(source, R.id.good_item_cut_layout, "field 'good_item_cut_layout'", LinearLayout.class);
        target.good_item_cut_type = Utils.findRequiredViewAsType(source, R.id.good_item_cut_type, "field 'good_item_cut_type'", TextView.class);
        target.good_item_cut_info = Utils.findRequiredViewAsType(source, R.id.good_item_cut_info, "field 'good_item_cut_info'", TextView.class);
        target.good_item_result_container = Utils.findRequiredViewAsType(source, R.id.good_item_result_container, "field 'good_item_result_container'", LinearLayout.class);
        target.good_item_result = Utils.findRequiredViewAsType(source, R.id.good_item_result, "field 'good_item_result'", TextView.class);
        target.inspector_item_check = Utils.findRequiredViewAsType(source, R.id.inspector_item_check, "field 'inspector_item_check'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a repeated call
        // throws instead of clearing the fields again.
        InspectorOrderDelAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were bound so the holder stops referencing the
        // row's views.
        target.mTxtGoodName = null;
        target.good_item_type = null;
        target.txt_good_cw = null;
        target.txt_good_shelves_type = null;
        target.txt_order_goods_number = null;
        target.mTxtGoodNumber = null;
        target.mRlAllItem = null;
        target.txt_good_no = null;
        target.good_item_cut_layout = null;
        target.good_item_cut_type = null;
        target.good_item_cut_info = null;
        target.good_item_result_container = null;
        target.good_item_result = null;
        target.inspector_item_check = null;
    }
}
