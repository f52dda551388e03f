/*
 * Wraps the item_smooth_pick_del layout in a binding with a LinearLayout root and fourteen
 * required children: nine TextViews, four nested LinearLayouts and one ImageView. Callers get it
 * either by inflating the layout through inflate or by passing an already inflated view to bind.
 * Both routes meet in bind, which finds each child by ID in a fixed order. If any child is absent,
 * bind throws a NullPointerException naming that ID and builds no binding, so the private
 * constructor only ever receives non-null views.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ItemSmoothPickDelBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; the four LinearLayout fields are children found by
   * ID, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodItemCutInfo;

  @NonNull
  public final LinearLayout goodItemCutLayout;

  @NonNull
  public final TextView goodItemCutType;

  @NonNull
  public final TextView goodItemError;

  @NonNull
  public final LinearLayout goodItemErrorLayout;

  @NonNull
  public final LinearLayout goodItemExtraLayout;

  @NonNull
  public final ImageView itemPickCheck;

  @NonNull
  public final LinearLayout orderNumLayout;

  @NonNull
  public final TextView txtGoodCw;

  @NonNull
  public final TextView txtGoodName;

  @NonNull
  public final TextView txtGoodNo;

  @NonNull
  public final TextView txtGoodShelvesType;

  @NonNull
  public final TextView txtOrderGoodsNumber;

  @NonNull
  public final TextView txtOrderNum;

  /**
   * Private: instances come only from bind, after all fourteen lookups have succeeded.
   */
  private ItemSmoothPickDelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodItemCutInfo, @NonNull LinearLayout goodItemCutLayout,
      @NonNull TextView goodItemCutType, @NonNull TextView goodItemError,
      @NonNull LinearLayout goodItemErrorLayout, @NonNull LinearLayout goodItemExtraLayout,
      @NonNull ImageView itemPickCheck, @NonNull LinearLayout orderNumLayout,
      @NonNull TextView txtGoodCw, @NonNull TextView txtGoodName, @NonNull TextView txtGoodNo,
      @NonNull TextView txtGoodShelvesType, @NonNull TextView txtOrderGoodsNumber,
      @NonNull TextView txtOrderNum) {
    this.rootView = rootView;
    this.goodItemCutInfo = goodItemCutInfo;
    this.goodItemCutLayout = goodItemCutLayout;
    this.goodItemCutType = goodItemCutType;
    this.goodItemError = goodItemError;
    this.goodItemErrorLayout = goodItemErrorLayout;
    this.goodItemExtraLayout = goodItemExtraLayout;
    this.itemPickCheck = itemPickCheck;
    this.orderNumLayout = orderNumLayout;
    this.txtGoodCw = txtGoodCw;
    this.txtGoodName = txtGoodName;
    this.txtGoodNo = txtGoodNo;
    this.txtGoodShelvesType = txtGoodShelvesType;
    this.txtOrderGoodsNumber = txtOrderGoodsNumber;
    this.txtOrderNum = txtOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmoothPickDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmoothPickDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root even when a parent is
    // given; here parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_smooth_pick_del, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmoothPickDelBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID whose search returned
    // null.
    int id;
    // Lookups run in field order and the first null ends the block. Example: if txt_good_cw is
    // missing, the eight earlier views are found, id stays at txt_good_cw, and the method throws
    // instead of returning.
    missingId: {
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

      // This root cast runs only after every child was found, and it throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemSmoothPickDelBinding((LinearLayout) rootView, goodItemCutInfo,
          goodItemCutLayout, goodItemCutType, goodItemError, goodItemErrorLayout,
          goodItemExtraLayout, itemPickCheck, orderNumLayout, txtGoodCw, txtGoodName, txtGoodNo,
          txtGoodShelvesType, txtOrderGoodsNumber, txtOrderNum);
    }
    // Reached only through a break. getResourceName converts the numeric ID to a readable name and
    // may itself throw Resources.NotFoundException if the ID does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
