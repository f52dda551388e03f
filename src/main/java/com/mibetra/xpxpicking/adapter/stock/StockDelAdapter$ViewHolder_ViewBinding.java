/*
 * Connects a StockDelAdapter row holder to its fourteen views by resource id: the row container,
 * the name and status labels, and the area, roadway and space labels. It also binds the shelf
 * type, material code, the editable count field, the check icon, the real-stock block and its
 * value, and two unit labels. unbind() clears each field again once the holder is released.
 */
package com.mibetra.xpxpicking.adapter.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class StockDelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockDelAdapter.ViewHolder target;

  @UiThread
  public StockDelAdapter$ViewHolder_ViewBinding(StockDelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Declared as a LinearLayout, so the view with this id in the row layout must be one, or the
    // typed lookup fails when the row is created.
    target.rl_all_item = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'rl_all_item'", LinearLayout.class);
    target.item_stock_name = Utils.findRequiredViewAsType(source, R.id.item_stock_name, "field 'item_stock_name'", TextView.class);
    target.good_item_type = Utils.findRequiredViewAsType(source, R.id.good_item_type, "field 'good_item_type'", TextView.class);
    target.item_stock_area = Utils.findRequiredViewAsType(source, R.id.item_stock_area, "field 'item_stock_area'", TextView.class);
    target.item_stock_roadway = Utils.findRequiredViewAsType(source, R.id.item_stock_roadway, "field 'item_stock_roadway'", TextView.class);
    target.item_stock_space = Utils.findRequiredViewAsType(source, R.id.item_stock_space, "field 'item_stock_space'", TextView.class);
    target.txt_good_shelves_type = Utils.findRequiredViewAsType(source, R.id.txt_good_shelves_type, "field 'txt_good_shelves_type'", TextView.class);
    target.item_stock_code = Utils.findRequiredViewAsType(source, R.id.item_stock_code, "field 'item_stock_code'", TextView.class);
    // Bound as an EditText because StockDelAdapter reads typed inventory numbers from it and
    // enables or disables it per row.
    target.txt_good_number = Utils.findRequiredViewAsType(source, R.id.txt_good_number, "field 'txt_good_number'", EditText.class);
    target.item_stock_check = Utils.findRequiredViewAsType(source, R.id.item_stock_check, "field 'item_stock_check'", ImageView.class);
    target.item_real_stock_layout = Utils.findRequiredViewAsType(source, R.id.item_real_stock_layout, "field 'item_real_stock_layout'", LinearLayout.class);
    target.item_real_stock = Utils.findRequiredViewAsType(source, R.id.item_real_stock, "field 'item_real_stock'", TextView.class);
    // Both unit labels must exist in the row layout; the adapter writes the same unit text into
    // each.
    target.txt_goods__attr_unit = Utils.findRequiredViewAsType(source, R.id.txt_goods__attr_unit, "field 'txt_goods__attr_unit'", TextView.class);
    target.txt_goods__attr_unit1 = Utils.findRequiredViewAsType(source, R.id.txt_goods__attr_unit1, "field 'txt_goods__attr_unit1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDelAdapter.ViewHolder target = this.target;
    // Once cleared, target is null, so calling unbind() again throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_all_item = null;
    target.item_stock_name = null;
    target.good_item_type = null;
    target.item_stock_area = null;
    target.item_stock_roadway = null;
    target.item_stock_space = null;
    target.txt_good_shelves_type = null;
    target.item_stock_code = null;
    target.txt_good_number = null;
    target.item_stock_check = null;
    target.item_real_stock_layout = null;
    target.item_real_stock = null;
    target.txt_goods__attr_unit = null;
    target.txt_goods__attr_unit1 = null;
  }
}
