/*
 * Fills the nine view fields of a PercentListItemAdapter entry holder by looking each id up in the
 * inflated picking_percent_item_content row, and nulls them on unbind. The holder's
 * ButterKnife.bind call reaches this class through its name, so the class must stay in the
 * holder's package and the holder fields must stay non-private.
 */
package com.mibetra.xpxpicking.adapter.percent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class PercentListItemAdapter$PercentListViewHolder_ViewBinding implements Unbinder {
  private PercentListItemAdapter.PercentListViewHolder target;

  public PercentListItemAdapter$PercentListViewHolder_ViewBinding(
      PercentListItemAdapter.PercentListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view there has another type; the quoted field
    // name is used only in that error message.
    target.percent_item_container = Utils.findRequiredViewAsType(source, R.id.percent_item_container, "field 'percent_item_container'", LinearLayout.class);
    target.item_content_order_num = Utils.findRequiredViewAsType(source, R.id.item_content_order_num, "field 'item_content_order_num'", TextView.class);
    target.item_content_time = Utils.findRequiredViewAsType(source, R.id.item_content_time, "field 'item_content_time'", TextView.class);
    target.picking_percent_item_error = Utils.findRequiredViewAsType(source, R.id.picking_percent_item_error, "field 'picking_percent_item_error'", TextView.class);
    // The divider is a plain View, so it is fetched without a type check and any view class at
    // that id is accepted.
    target.item_content_line = Utils.findRequiredView(source, R.id.item_content_line, "field 'item_content_line'");
    target.item_content_goods_percent = Utils.findRequiredViewAsType(source, R.id.item_content_goods_percent, "field 'item_content_goods_percent'", TextView.class);
    target.item_content_goods_percent_reward_layout = Utils.findRequiredViewAsType(source, R.id.item_content_goods_percent_reward_layout, "field 'item_content_goods_percent_reward_layout'", LinearLayout.class);
    target.item_content_goods_percent_reward = Utils.findRequiredViewAsType(source, R.id.item_content_goods_percent_reward, "field 'item_content_goods_percent_reward'", TextView.class);
    target.item_content_goods_percent_amerce = Utils.findRequiredViewAsType(source, R.id.item_content_goods_percent_amerce, "field 'item_content_goods_percent_amerce'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and clearing the field first makes a repeat unbind throw instead
    // of nulling the fields twice.
    PercentListItemAdapter.PercentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percent_item_container = null;
    target.item_content_order_num = null;
    target.item_content_time = null;
    target.picking_percent_item_error = null;
    target.item_content_line = null;
    target.item_content_goods_percent = null;
    target.item_content_goods_percent_reward_layout = null;
    target.item_content_goods_percent_reward = null;
    target.item_content_goods_percent_amerce = null;
  }
}
