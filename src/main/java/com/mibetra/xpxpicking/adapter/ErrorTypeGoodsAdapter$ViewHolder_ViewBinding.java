/*
 * Fills the fields of ErrorTypeGoodsAdapter.ViewHolder from one row view and clears them on
 * unbind. It receives the row view directly, as passed by ButterKnife.bind in the ViewHolder
 * constructor, and sets no listeners, so unbind only nulls the fields. A missing id or a wrong
 * view type throws during lookup, with the field name in the message. A second unbind throws
 * IllegalStateException.
 */
package com.mibetra.xpxpicking.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ErrorTypeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ErrorTypeGoodsAdapter.ViewHolder target;

  @UiThread
  public ErrorTypeGoodsAdapter$ViewHolder_ViewBinding(ErrorTypeGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rl_all_item is cast to LinearLayout; the adapter paints the alternating row colour on it.
    target.mRlAllItem = Utils.findRequiredViewAsType(source, R.id.rl_all_item, "field 'mRlAllItem'", LinearLayout.class);
    target.mTxtGoodName = Utils.findRequiredViewAsType(source, R.id.txt_good_name, "field 'mTxtGoodName'", TextView.class);
    target.txt_order_goods_number = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_number, "field 'txt_order_goods_number'", TextView.class);
    // The "_line" fields are ImageViews that the adapter hides together with the number text view
    // beside each one.
    target.txt_order_goods_number_line = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_number_line, "field 'txt_order_goods_number_line'", ImageView.class);
    target.mTxtGoodNumber = Utils.findRequiredViewAsType(source, R.id.txt_good_number, "field 'mTxtGoodNumber'", TextView.class);
    target.txt_good_number_line = Utils.findRequiredViewAsType(source, R.id.txt_good_number_line, "field 'txt_good_number_line'", ImageView.class);
    target.txt_good_no = Utils.findRequiredViewAsType(source, R.id.txt_good_no, "field 'txt_good_no'", TextView.class);
    target.spinner_icon = Utils.findRequiredViewAsType(source, R.id.spinner_icon, "field 'spinner_icon'", ImageView.class);
    target.item_error_spinner = Utils.findRequiredViewAsType(source, R.id.item_error_spinner, "field 'item_error_spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorTypeGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.mRlAllItem = null;
    target.mTxtGoodName = null;
    target.txt_order_goods_number = null;
    target.txt_order_goods_number_line = null;
    target.mTxtGoodNumber = null;
    target.txt_good_number_line = null;
    target.txt_good_no = null;
    target.spinner_icon = null;
    target.item_error_spinner = null;
  }
}
