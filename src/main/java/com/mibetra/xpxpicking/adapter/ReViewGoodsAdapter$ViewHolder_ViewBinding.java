/*
 * Connects the fourteen views of a goods review row to a ReViewGoodsAdapter.ViewHolder. The
 * constructor finds each view by id in the row and casts it to its declared type, and unbind nulls
 * them all again. These fields must be assigned before ReViewGoodsAdapter.bindViewHolder touches
 * them. unbind may run only once for each binding.
 */
package com.mibetra.xpxpicking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ReViewGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views; it is set to null in unbind to mark the binding as released.
   */
  private ReViewGoodsAdapter.ViewHolder target;

  public ReViewGoodsAdapter$ViewHolder_ViewBinding(ReViewGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is missing from
    // the row or the view there has another type.
    target.mTxtGoodName = Utils.findRequiredViewAsType(source, R.id.txt_good_name, "field 'mTxtGoodName'", TextView.class);
    target.good_item_type = Utils.findRequiredViewAsType(source, R.id.good_item_type, "field 'good_item_type'", TextView.class);
    target.txt_good_cw = Utils.findRequiredViewAsType(source, R.id.txt_good_cw, "field 'txt_good_cw'", TextView.class);
    target.txt_good_shelves_type = Utils.findRequiredViewAsType(source, R.id.txt_good_shelves_type, "field 'txt_good_shelves_type'", TextView.class);
    target.txt_order_goods_number = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_number, "field 'txt_order_goods_number'", TextView.class);
    target.mTxtGoodNumber = Utils.findRequiredViewAsType(source, R.id.txt_good_number, "field 'mTxtGoodNumber'", TextView.class);
    // mRlAllItem, good_item_cut_layout and good_item_result_container are cast to LinearLayout, so
    // the views with these ids in the layout must be LinearLayouts.
    target.mRlAllItem = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'mRlAllItem'", LinearLayout.class);
    target.txt_good_no = Utils.findRequiredViewAsType(source, R.id.txt_good_no, "field 'txt_good_no'", TextView.class);
    target.good_item_cut_layout = Utils.findRequiredViewAsType(source, R.id.good_item_cut_layout, "field 'good_item_cut_layout'", LinearLayout.class);
    target.good_item_cut_type = Utils.findRequiredViewAsType(source, R.id.good_item_cut_type, "field 'good_item_cut_type'", TextView.class);
    target.good_item_cut_info = Utils.findRequiredViewAsType(source, R.id.good_item_cut_info, "field 'good_item_cut_info'", TextView.class);
    target.good_item_result_container = Utils.findRequiredViewAsType(source, R.id.good_item_result_container, "field 'good_item_result_container'", LinearLayout.class);
    target.good_item_result = Utils.findRequiredViewAsType(source, R.id.good_item_result, "field 'good_item_result'", TextView.class);
    target.review_item_check = Utils.findRequiredViewAsType(source, R.id.review_item_check, "field 'review_item_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReViewGoodsAdapter.ViewHolder target = this.target;
    // Copying target into a local and clearing the field first makes a repeated call throw rather
    // than null an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views.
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
    target.review_item_check = null;
  }
}
