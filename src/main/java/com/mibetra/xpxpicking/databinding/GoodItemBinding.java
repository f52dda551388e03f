/*
 * Binds the good_item layout: one public final reference per required view, found by id under a
 * LinearLayout root. inflate inflates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each view in a fixed order and builds the binding only if every one
 * is present. The first missing id ends the lookups and is reported through a NullPointerException
 * carrying its resource name. rlAllItem is not looked up: it is the root itself, so getRoot() and
 * rlAllItem return the same object.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class GoodItemBinding implements ViewBinding {
  /**
   * Same object as rlAllItem, since bind passes rootView for both.
   */
  private final LinearLayout rootView;

  public final TextView errorType;

  public final LinearLayout errorTypeLayout;

  public final TextView goodItemCutInfo;

  public final LinearLayout goodItemCutLayout;

  public final TextView goodItemCutType;

  public final TextView goodItemError;

  public final LinearLayout goodItemErrorLayout;

  public final LinearLayout goodItemExtraLayout;

  public final TextView goodItemResult;

  public final LinearLayout goodItemResultContainer;

  public final LinearLayout goodItemResultLayout;

  public final TextView goodItemType;

  public final ImageView itemPickCheck;

  public final LinearLayout orderNumLayout;

  public final TextView rejectReason;

  public final LinearLayout rejectReasonLayout;

  /**
   * Not found by id. bind casts the root itself into this field.
   */
  public final LinearLayout rlAllItem;

  public final TextView txtGoodCw;

  public final TextView txtGoodName;

  public final TextView txtGoodNo;

  /**
   * The only editable view here. bind assigns the view with id txt_good_number to an EditText
   * variable, so that view must be an EditText or a subclass, or the assignment throws a
   * ClassCastException.
   */
  public final EditText txtGoodNumber;

  public final TextView txtGoodShelvesType;

  public final TextView txtOrderGoodsNumber;

  public final TextView txtOrderNum;

  private GoodItemBinding(LinearLayout rootView, TextView errorType,
      LinearLayout errorTypeLayout, TextView goodItemCutInfo,
      LinearLayout goodItemCutLayout, TextView goodItemCutType,
      TextView goodItemError, LinearLayout goodItemErrorLayout,
      LinearLayout goodItemExtraLayout, TextView goodItemResult,
      LinearLayout goodItemResultContainer, LinearLayout goodItemResultLayout,
      TextView goodItemType, ImageView itemPickCheck,
      LinearLayout orderNumLayout, TextView rejectReason,
      LinearLayout rejectReasonLayout, LinearLayout rlAllItem,
      TextView txtGoodCw, TextView txtGoodName, TextView txtGoodNo,
      EditText txtGoodNumber, TextView txtGoodShelvesType,
      TextView txtOrderGoodsNumber, TextView txtOrderNum) {
    this.rootView = rootView;
    this.errorType = errorType;
    this.errorTypeLayout = errorTypeLayout;
    this.goodItemCutInfo = goodItemCutInfo;
    this.goodItemCutLayout = goodItemCutLayout;
    this.goodItemCutType = goodItemCutType;
    this.goodItemError = goodItemError;
    this.goodItemErrorLayout = goodItemErrorLayout;
    this.goodItemExtraLayout = goodItemExtraLayout;
    this.goodItemResult = goodItemResult;
    this.goodItemResultContainer = goodItemResultContainer;
    this.goodItemResultLayout = goodItemResultLayout;
    this.goodItemType = goodItemType;
    this.itemPickCheck = itemPickCheck;
    this.orderNumLayout = orderNumLayout;
    this.rejectReason = rejectReason;
    this.rejectReasonLayout = rejectReasonLayout;
    this.rlAllItem = rlAllItem;
    this.txtGoodCw = txtGoodCw;
    this.txtGoodName = txtGoodName;
    this.txtGoodNo = txtGoodNo;
    this.txtGoodNumber = txtGoodNumber;
    this.txtGoodShelvesType = txtGoodShelvesType;
    this.txtOrderGoodsNumber = txtOrderGoodsNumber;
    this.txtOrderNum = txtOrderNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no layout parameters from a container and stays detached.
   */
  public static GoodItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoodItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root, and parent only supplies layout parameters.
    // The add happens below, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodItemBinding bind(View rootView) {
    // Tracks the id being looked up. After a break, it names the view that was not found.
    int id;
    // Each failed check breaks to the error path after this block. The return at the end of the
    // block is reached only when all lookups succeed.
    missingId: {
      id = R.id.error_type;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A view with this id but an unrelated class throws a ClassCastException instead of
      // taking the break.
      TextView errorType = rootView.findViewById(id);
      if (errorType == null) {
        break missingId;
      }

      id = R.id.error_type_layout;
      LinearLayout errorTypeLayout = rootView.findViewById(id);
      if (errorTypeLayout == null) {
        break missingId;
      }

      id = R.id.good_item_cut_info;
      TextView goodItemCutInfo = rootView.findViewById(id);
      if (goodItemCutInfo == null) {
        break missingId;
      }

      id = R.id.good_item_cut_layout;
      LinearLayout goodItemCutLayout = rootView.findViewById(id);
      if (goodItemCutLayout == null) {
        break missingId;
      }

      id = R.id.good_item_cut_type;
      TextView goodItemCutType = rootView.findViewById(id);
      if (goodItemCutType == null) {
        break missingId;
      }

      id = R.id.good_item_error;
      TextView goodItemError = rootView.findViewById(id);
      if (goodItemError == null) {
        break missingId;
      }

      id = R.id.good_item_error_layout;
      LinearLayout goodItemErrorLayout = rootView.findViewById(id);
      if (goodItemErrorLayout == null) {
        break missingId;
      }

      id = R.id.good_item_extra_layout;
      LinearLayout goodItemExtraLayout = rootView.findViewById(id);
      if (goodItemExtraLayout == null) {
        break missingId;
      }

      id = R.id.good_item_result;
      TextView goodItemResult = rootView.findViewById(id);
      if (goodItemResult == null) {
        break missingId;
      }

      id = R.id.good_item_result_container;
      LinearLayout goodItemResultContainer = rootView.findViewById(id);
      if (goodItemResultContainer == null) {
        break missingId;
      }

      id = R.id.good_item_result_layout;
      LinearLayout goodItemResultLayout = rootView.findViewById(id);
      if (goodItemResultLayout == null) {
        break missingId;
      }

      id = R.id.good_item_type;
      TextView goodItemType = rootView.findViewById(id);
      if (goodItemType == null) {
        break missingId;
      }

      id = R.id.item_pick_check;
      ImageView itemPickCheck = rootView.findViewById(id);
      if (itemPickCheck == null) {
        break missingId;
      }

      id = R.id.order_num_layout;
      LinearLayout orderNumLayout = rootView.findViewById(id);
      if (orderNumLayout == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = rootView.findViewById(id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.reject_reason_layout;
      LinearLayout rejectReasonLayout = rootView.findViewById(id);
      if (rejectReasonLayout == null) {
        break missingId;
      }

      // The root is used directly with no lookup. id is not changed here, and this step can never
      // reach the missing-id path. A root that is not a LinearLayout throws a ClassCastException.
      LinearLayout rlAllItem = (LinearLayout) rootView;

      id = R.id.txt_good_cw;
      TextView txtGoodCw = rootView.findViewById(id);
      if (txtGoodCw == null) {
        break missingId;
      }

      id = R.id.txt_good_name;
      TextView txtGoodName = rootView.findViewById(id);
      if (txtGoodName == null) {
        break missingId;
      }

      id = R.id.txt_good_no;
      TextView txtGoodNo = rootView.findViewById(id);
      if (txtGoodNo == null) {
        break missingId;
      }

      id = R.id.txt_good_number;
      EditText txtGoodNumber = rootView.findViewById(id);
      if (txtGoodNumber == null) {
        break missingId;
      }

      id = R.id.txt_good_shelves_type;
      TextView txtGoodShelvesType = rootView.findViewById(id);
      if (txtGoodShelvesType == null) {
        break missingId;
      }

      id = R.id.txt_order_goods_number;
      TextView txtOrderGoodsNumber = rootView.findViewById(id);
      if (txtOrderGoodsNumber == null) {
        break missingId;
      }

      id = R.id.txt_order_num;
      TextView txtOrderNum = rootView.findViewById(id);
      if (txtOrderNum == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as rlAllItem.
      return new GoodItemBinding((LinearLayout) rootView, errorType, errorTypeLayout,
          goodItemCutInfo, goodItemCutLayout, goodItemCutType, goodItemError, goodItemErrorLayout,
          goodItemExtraLayout, goodItemResult, goodItemResultContainer, goodItemResultLayout,
          goodItemType, itemPickCheck, orderNumLayout, rejectReason, rejectReasonLayout, rlAllItem,
          txtGoodCw, txtGoodName, txtGoodNo, txtGoodNumber, txtGoodShelvesType,
          txtOrderGoodsNumber, txtOrderNum);
    }
    // Example: if error_type and error_type_layout are both absent, the first check already breaks
    // with id equal to R.id.error_type. The message then ends in ":id/error_type", and the second
    // absence goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
