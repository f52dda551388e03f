/*
 * Wraps the review_good_item layout, a LinearLayout root plus fifteen views found by id, so
 * callers reach each view through a final field instead of repeating id lookups. Both inflate
 * overloads end in bind. bind resolves every required id against the root, then either builds the
 * binding or throws a NullPointerException that names the first id it could not find. The binding
 * only holds view references and keeps no other state.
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

public final class ReviewGoodItemBinding implements ViewBinding {
  /**
   * This is the same object as rlAllItem, because bind passes the cast root for both.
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
  public final LinearLayout goodItemExtraLayout;

  @NonNull
  public final TextView goodItemResult;

  @NonNull
  public final LinearLayout goodItemResultContainer;

  @NonNull
  public final LinearLayout goodItemResultLayout;

  @NonNull
  public final TextView goodItemType;

  @NonNull
  public final ImageView reviewItemCheck;

  @NonNull
  public final LinearLayout rlAllItem;

  @NonNull
  public final TextView txtGoodCw;

  @NonNull
  public final TextView txtGoodName;

  @NonNull
  public final TextView txtGoodNo;

  @NonNull
  public final TextView txtGoodNumber;

  @NonNull
  public final TextView txtGoodShelvesType;

  @NonNull
  public final TextView txtOrderGoodsNumber;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private ReviewGoodItemBinding(@NonNull LinearLayout rootView, @NonNull TextView goodItemCutInfo,
      @NonNull LinearLayout goodItemCutLayout, @NonNull TextView goodItemCutType,
      @NonNull LinearLayout goodItemExtraLayout, @NonNull TextView goodItemResult,
      @NonNull LinearLayout goodItemResultContainer, @NonNull LinearLayout goodItemResultLayout,
      @NonNull TextView goodItemType, @NonNull ImageView reviewItemCheck,
      @NonNull LinearLayout rlAllItem, @NonNull TextView txtGoodCw, @NonNull TextView txtGoodName,
      @NonNull TextView txtGoodNo, @NonNull TextView txtGoodNumber,
      @NonNull TextView txtGoodShelvesType, @NonNull TextView txtOrderGoodsNumber) {
    this.rootView = rootView;
    this.goodItemCutInfo = goodItemCutInfo;
    this.goodItemCutLayout = goodItemCutLayout;
    this.goodItemCutType = goodItemCutType;
    this.goodItemExtraLayout = goodItemExtraLayout;
    this.goodItemResult = goodItemResult;
    this.goodItemResultContainer = goodItemResultContainer;
    this.goodItemResultLayout = goodItemResultLayout;
    this.goodItemType = goodItemType;
    this.reviewItemCheck = reviewItemCheck;
    this.rlAllItem = rlAllItem;
    this.txtGoodCw = txtGoodCw;
    this.txtGoodName = txtGoodName;
    this.txtGoodNo = txtGoodNo;
    this.txtGoodNumber = txtGoodNumber;
    this.txtGoodShelvesType = txtGoodShelvesType;
    this.txtOrderGoodsNumber = txtOrderGoodsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ReviewGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and gets no layout params from a
    // container. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so the parent only supplies layout
    // params. The addView below does the attaching. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.review_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a root that lacks a required view is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ReviewGoodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every null check breaks out of this labeled block, and the success path returns from inside
    // it. The code after the block is therefore reached only when a lookup fails.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest one. For example, if good_item_cut_info is present and good_item_cut_layout is
      // absent, id still holds R.id.good_item_cut_layout at the break.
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

      id = R.id.review_item_check;
      ImageView reviewItemCheck = rootView.findViewById(id);
      if (reviewItemCheck == null) {
        break missingId;
      }

      // The root doubles as rlAllItem, so this cast throws ClassCastException if the view is not a
      // LinearLayout. The cast comes after nine lookups, so a view missing before this point is
      // reported first.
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
      TextView txtGoodNumber = rootView.findViewById(id);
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

      // The same root is passed twice, filling both the private rootView and the public rlAllItem.
      return new ReviewGoodItemBinding((LinearLayout) rootView, goodItemCutInfo, goodItemCutLayout,
          goodItemCutType, goodItemExtraLayout, goodItemResult, goodItemResultContainer,
          goodItemResultLayout, goodItemType, reviewItemCheck, rlAllItem, txtGoodCw, txtGoodName,
          txtGoodNo, txtGoodNumber, txtGoodShelvesType, txtOrderGoodsNumber);
    }
    // Runs only after a break, when id holds the lookup that failed. getResourceName turns that
    // numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
