/*
 * Binds the inspector_good_item layout into sixteen public references under a LinearLayout root.
 * It takes the same route as the other bindings: inflate creates the root and optionally attaches
 * it, then bind resolves every required id in a fixed order. It either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find. rlAllItem is
 * the root itself rather than a looked-up child. txtGoodNumber is typed as a plain TextView, and
 * there are no error, reject-reason or order-number views.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class InspectorGoodItemBinding implements ViewBinding {
  /**
   * Same object as rlAllItem; both come from the same rootView argument in bind.
   */
  private final LinearLayout rootView;

  public final TextView goodItemCutInfo;

  public final LinearLayout goodItemCutLayout;

  public final TextView goodItemCutType;

  public final LinearLayout goodItemExtraLayout;

  public final TextView goodItemResult;

  public final LinearLayout goodItemResultContainer;

  public final LinearLayout goodItemResultLayout;

  public final TextView goodItemType;

  public final ImageView inspectorItemCheck;

  public final LinearLayout rlAllItem;

  public final TextView txtGoodCw;

  public final TextView txtGoodName;

  public final TextView txtGoodNo;

  /**
   * Typed as TextView, so the lookup also accepts an EditText or any other TextView subclass with
   * id txt_good_number.
   */
  public final TextView txtGoodNumber;

  public final TextView txtGoodShelvesType;

  public final TextView txtOrderGoodsNumber;

  private InspectorGoodItemBinding(LinearLayout rootView,
      TextView goodItemCutInfo, LinearLayout goodItemCutLayout,
      TextView goodItemCutType, LinearLayout goodItemExtraLayout,
      TextView goodItemResult, LinearLayout goodItemResultContainer,
      LinearLayout goodItemResultLayout, TextView goodItemType,
      ImageView inspectorItemCheck, LinearLayout rlAllItem,
      TextView txtGoodCw, TextView txtGoodName, TextView txtGoodNo,
      TextView txtGoodNumber, TextView txtGoodShelvesType,
      TextView txtOrderGoodsNumber) {
    this.rootView = rootView;
    this.goodItemCutInfo = goodItemCutInfo;
    this.goodItemCutLayout = goodItemCutLayout;
    this.goodItemCutType = goodItemCutType;
    this.goodItemExtraLayout = goodItemExtraLayout;
    this.goodItemResult = goodItemResult;
    this.goodItemResultContainer = goodItemResultContainer;
    this.goodItemResultLayout = goodItemResultLayout;
    this.goodItemType = goodItemType;
    this.inspectorItemCheck = inspectorItemCheck;
    this.rlAllItem = rlAllItem;
    this.txtGoodCw = txtGoodCw;
    this.txtGoodName = txtGoodName;
    this.txtGoodNo = txtGoodNo;
    this.txtGoodNumber = txtGoodNumber;
    this.txtGoodShelvesType = txtGoodShelvesType;
    this.txtOrderGoodsNumber = txtOrderGoodsNumber;
  }

  @Override
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout for callers.
    return rootView;
  }

  public static InspectorGoodItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InspectorGoodItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The optional add
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.inspector_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InspectorGoodItemBinding bind(View rootView) {
    // Updated before every lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.good_item_cut_info;
      // findViewById checks rootView and its descendants. A null result breaks out to the error
      // path below, skipping the constructor.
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

      id = R.id.inspector_item_check;
      ImageView inspectorItemCheck = rootView.findViewById(id);
      if (inspectorItemCheck == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself becomes rlAllItem. A root that is not a
      // LinearLayout throws a ClassCastException here, before any later id is checked.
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

      // Reached only when all fifteen lookups returned non-null, which guarantees that no field of
      // the new instance is null.
      return new InspectorGoodItemBinding((LinearLayout) rootView, goodItemCutInfo,
          goodItemCutLayout, goodItemCutType, goodItemExtraLayout, goodItemResult,
          goodItemResultContainer, goodItemResultLayout, goodItemType, inspectorItemCheck,
          rlAllItem, txtGoodCw, txtGoodName, txtGoodNo, txtGoodNumber, txtGoodShelvesType,
          txtOrderGoodsNumber);
    }
    // Example: if only txt_good_shelves_type is missing, the eleven lookups before it succeed and
    // id equals R.id.txt_good_shelves_type. The message becomes "Missing required view with ID:
    // <package>:id/txt_good_shelves_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
