/*
 * Connects each of the seven views of a TallyDelAdapter row holder to the matching view in the row
 * layout, looked up by id, so the adapter can fill them; unbind releases them. A lookup fails with
 * an exception when a required view is missing or has another type.
 */
package com.mibetra.xpxpicking.adapter.tally;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

public class TallyDelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TallyDelAdapter.ViewHolder target;

  public TallyDelAdapter$ViewHolder_ViewBinding(TallyDelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_all_item = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'rl_all_item'", LinearLayout.class);
    target.item_tally_name = Utils.findRequiredViewAsType(source, R.id.item_tally_name, "field 'item_tally_name'", TextView.class);
    target.item_tally_type = Utils.findRequiredViewAsType(source, R.id.item_tally_type, "field 'item_tally_type'", TextView.class);
    target.item_tally_code = Utils.findRequiredViewAsType(source, R.id.item_tally_code, "field 'item_tally_code'", TextView.class);
    target.item_tally_into_num = Utils.findRequiredViewAsType(source, R.id.item_tally_into_num, "field 'item_tally_into_num'", TextView.class);
    target.item_tally_check = Utils.findRequiredViewAsType(source, R.id.item_tally_check, "field 'item_tally_check'", ImageView.class);
    // This is the nested list that holds the row's shelving-space entries.
    target.item_tally_recycle = Utils.findRequiredViewAsType(source, R.id.item_tally_recycle, "field 'item_tally_recycle'", NoScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    TallyDelAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once: target is cleared before the fields, so a second call throws
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_all_item = null;
    target.item_tally_name = null;
    target.item_tally_type = null;
    target.item_tally_code = null;
    target.item_tally_into_num = null;
    target.item_tally_check = null;
    target.item_tally_recycle = null;
  }
}
