/*
 * Binds the eleven views of a replenishment detail row into a ReplenishmentDelAdapter.ViewHolder.
 * These are the row container, name, state label, code, adjust quantity and editable pick
 * quantity, plus the in and out space numbers with their shelf-type labels and the check image.
 * unbind nulls every one of them and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.mibetra.xpxpicking.adapter.replenishment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ReplenishmentDelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplenishmentDelAdapter.ViewHolder target;

  public ReplenishmentDelAdapter$ViewHolder_ViewBinding(ReplenishmentDelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view is not the requested
    // class, and the quoted field name appears in that message.
    target.rl_all_item = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'rl_all_item'", LinearLayout.class);
    target.item_replenishment_name = Utils.findRequiredViewAsType(source, R.id.item_replenishment_name, "field 'item_replenishment_name'", TextView.class);
    target.good_item_type = Utils.findRequiredViewAsType(source, R.id.good_item_type, "field 'good_item_type'", TextView.class);
    target.item_replenishment_code = Utils.findRequiredViewAsType(source, R.id.item_replenishment_code, "field 'item_replenishment_code'", TextView.class);
    target.item_replenishment_adjust_num = Utils.findRequiredViewAsType(source, R.id.item_replenishment_adjust_num, "field 'item_replenishment_adjust_num'", TextView.class);
    // The pick quantity is bound as an EditText, the type the adapter needs for enabling it and
    // attaching text watchers.
    target.item_replenishment_pick_num = Utils.findRequiredViewAsType(source, R.id.item_replenishment_pick_num, "field 'item_replenishment_pick_num'", EditText.class);
    target.item_replenishment_into = Utils.findRequiredViewAsType(source, R.id.item_replenishment_into, "field 'item_replenishment_into'", TextView.class);
    target.item_space_in_shelves_type = Utils.findRequiredViewAsType(source, R.id.item_space_in_shelves_type, "field 'item_space_in_shelves_type'", TextView.class);
    target.item_replenishment_out = Utils.findRequiredViewAsType(source, R.id.item_replenishment_out, "field 'item_replenishment_out'", TextView.class);
    target.item_space_out_shelves_type = Utils.findRequiredViewAsType(source, R.id.item_space_out_shelves_type, "field 'item_space_out_shelves_type'", TextView.class);
    target.item_replenishment_check = Utils.findRequiredViewAsType(source, R.id.item_replenishment_check, "field 'item_replenishment_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReplenishmentDelAdapter.ViewHolder target = this.target;
    // The target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the holder afterwards.
    this.target = null;

    target.rl_all_item = null;
    target.item_replenishment_name = null;
    target.good_item_type = null;
    target.item_replenishment_code = null;
    target.item_replenishment_adjust_num = null;
    target.item_replenishment_pick_num = null;
    target.item_replenishment_into = null;
    target.item_space_in_shelves_type = null;
    target.item_replenishment_out = null;
    target.item_space_out_shelves_type = null;
    target.item_replenishment_check = null;
  }
}
