/*
 * Binds the five views of a tally space row to the holder's fields: the position text, the shelf
 * type label, the editable quantity field, and the add and remove icons. unbind clears them again.
 */
package com.mibetra.xpxpicking.adapter.tally;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ItemTallyDelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemTallyDelAdapter.ViewHolder target;

  public ItemTallyDelAdapter$ViewHolder_ViewBinding(ItemTallyDelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or names a view of another
    // class.
    target.item_tally_position = Utils.findRequiredViewAsType(source, R.id.item_tally_position, "field 'item_tally_position'", TextView.class);
    target.item_tally_shelves_type = Utils.findRequiredViewAsType(source, R.id.item_tally_shelves_type, "field 'item_tally_shelves_type'", TextView.class);
    target.item_tally_shelves_num = Utils.findRequiredViewAsType(source, R.id.item_tally_shelves_num, "field 'item_tally_shelves_num'", EditText.class);
    target.item_tally_add = Utils.findRequiredViewAsType(source, R.id.item_tally_add, "field 'item_tally_add'", ImageView.class);
    target.item_tally_sub = Utils.findRequiredViewAsType(source, R.id.item_tally_sub, "field 'item_tally_sub'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemTallyDelAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tally_position = null;
    target.item_tally_shelves_type = null;
    target.item_tally_shelves_num = null;
    target.item_tally_add = null;
    target.item_tally_sub = null;
  }
}
