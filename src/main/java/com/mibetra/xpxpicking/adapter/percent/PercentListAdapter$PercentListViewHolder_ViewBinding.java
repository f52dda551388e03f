/*
 * Binds the header text and nested list of a PercentListAdapter group row to holder fields by id,
 * and clears them on unbind; a second unbind throws IllegalStateException.
 */
package com.mibetra.xpxpicking.adapter.percent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

public class PercentListAdapter$PercentListViewHolder_ViewBinding implements Unbinder {
  private PercentListAdapter.PercentListViewHolder target;

  public PercentListAdapter$PercentListViewHolder_ViewBinding(
      PercentListAdapter.PercentListViewHolder target, View source) {
    this.target = target;

    target.item_percent_list_head = Utils.findRequiredViewAsType(source, R.id.item_percent_list_head, "field 'item_percent_list_head'", TextView.class);
    // The nested list is looked up as NoScrollRecycleView, so the view at this id in
    // item_percent_list must be that class or the lookup fails.
    target.item_percent_list_recycle = Utils.findRequiredViewAsType(source, R.id.item_percent_list_recycle, "field 'item_percent_list_recycle'", NoScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    PercentListAdapter.PercentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_percent_list_head = null;
    target.item_percent_list_recycle = null;
  }
}
