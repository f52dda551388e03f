/*
 * Assigns the five views of a review percentage detail row to a ReViewPercentDelAdapter.ViewHolder
 * by id, casting each one to TextView or LinearLayout, and clears them all in unbind. The
 * constructor must run before bindViewHolder reads the fields. unbind throws on a second call
 * because target is already null by then.
 */
package com.mibetra.xpxpicking.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ReViewPercentDelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReViewPercentDelAdapter.ViewHolder target;

  public ReViewPercentDelAdapter$ViewHolder_ViewBinding(ReViewPercentDelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.review_del_item_name = Utils.findRequiredViewAsType(source, R.id.review_del_item_name, "field 'review_del_item_name'", TextView.class);
    target.review_del_item_num = Utils.findRequiredViewAsType(source, R.id.review_del_item_num, "field 'review_del_item_num'", TextView.class);
    // rl_all_item must exist in the row layout as a LinearLayout, or this required lookup fails.
    target.mRlAllItem = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'mRlAllItem'", LinearLayout.class);
    target.review_del_item_state_title = Utils.findRequiredViewAsType(source, R.id.review_del_item_state_title, "field 'review_del_item_state_title'", TextView.class);
    target.review_del_item_state = Utils.findRequiredViewAsType(source, R.id.review_del_item_state, "field 'review_del_item_state'", TextView.class);
  }

  @Override
  public void unbind() {
    ReViewPercentDelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.review_del_item_name = null;
    target.review_del_item_num = null;
    target.mRlAllItem = null;
    target.review_del_item_state_title = null;
    target.review_del_item_state = null;
  }
}
