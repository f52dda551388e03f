/*
 * Fills each view field of the adapter's row holder by resource id from the inflated row, checking
 * each view's type, and clears those fields again on unbind. The constructor runs first; unbind
 * may run only once, because a second call finds target null and throws.
 */
package com.mibetra.xpxpicking.adapter.warehouse;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class WarehouseDelAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WarehouseDelAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType fails when source lacks the id or the view has another class, so the
     * row layout must hold all eleven ids with these widget types; txt_good_number is the only
     * EditText.
     */
    public WarehouseDelAdapter$ViewHolder_ViewBinding(WarehouseDelAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rl_all_item = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'rl_all_item'", LinearLayout.class);
        target.item_warehouse_name = Utils.findRequiredViewAsType(source, R.id.item_warehouse_name, "field 'item_warehouse_name'", TextView.class);
        target.good_item_type = Utils.findRequiredViewAsType(source, R.id.good_item_type, "field 'good_item_type'", TextView.class);
        target.item_warehouse_code = Utils.findRequiredViewAsType(source, R.id.item_warehouse_code, "field 'item_warehouse_code'", TextView.class);
        target.item_warehouse_change_type = Utils.findRequiredViewAsType(source, R.id.item_warehouse_change_type, "field 'item_warehouse_change_type'", TextView.class);
        target.item_warehouse_after = Utils.findRequiredViewAsType(source, R.id.item_warehouse_after, "field 'item_warehouse_after'", TextView.class);
        target.item_after_shelves_type = Utils.findRequiredViewAsType(source, R.id.item_after_shelves_type, "field 'item_after_shelves_type'", TextView.class);
        target.item_warehouse_before = Utils.findRequiredViewAsType(source, R.id.item_warehouse_before, "field 'item_warehouse_before'", TextView.class);
        target.item_before_shelves_type = Utils.findRequiredViewAsType(source, R.id.item_before_shelves_type, "field 'item_before_shelves_type'", TextView.class);
        target.txt_order_goods_number = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_number, "field 'txt_order_goods_number'", TextView.class);
        target.txt_good_number = Utils.findRequiredViewAsType(source, R.id.txt_good_number, "field 'txt_good_number'", EditText.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before the views are cleared, so a repeat call
        // reaches the null check and throws instead of clearing twice.
        WarehouseDelAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the holder keeps no reference to the row's
        // views after unbinding.
        target.rl_all_item = null;
        target.item_warehouse_name = null;
        target.good_item_type = null;
        target.item_warehouse_code = null;
        target.item_warehouse_change_type = null;
        target.item_warehouse_after = null;
        target.item_after_shelves_type = null;
        target.item_warehouse_before = null;
        target.item_before_shelves_type = null;
        target.txt_order_goods_number = null;
        target.txt_good_number = null;
    }
}
