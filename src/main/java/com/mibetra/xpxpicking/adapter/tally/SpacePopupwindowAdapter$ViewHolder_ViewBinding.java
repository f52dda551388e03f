/*
 * Connects a SpacePopupwindowAdapter row holder to its one TextView: the constructor looks the
 * view up by id in the row and stores it in the holder, and unbind clears that reference once and
 * throws if it is called again.
 */
package com.mibetra.xpxpicking.adapter.tally;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class SpacePopupwindowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpacePopupwindowAdapter.ViewHolder target;

  public SpacePopupwindowAdapter$ViewHolder_ViewBinding(SpacePopupwindowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_pop_result_text = Utils.findRequiredViewAsType(source, R.id.item_pop_result_text, "field 'item_pop_result_text'", TextView.class);
  }

  @Override
  public void unbind() {
    SpacePopupwindowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_pop_result_text = null;
  }
}
