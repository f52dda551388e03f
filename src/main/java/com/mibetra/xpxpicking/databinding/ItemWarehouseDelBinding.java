/*
 * Wraps an inflated item_warehouse_del layout, rooted at a LinearLayout, and exposes nine
 * TextViews, one EditText and the root itself under the name rlAllItem. Both inflate overloads end
 * in bind. bind looks up the ten children in declaration order, takes rlAllItem straight from the
 * root without a lookup, and throws naming the first absent id. All fields are final and set once
 * in the private constructor.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ItemWarehouseDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodItemType;

  @NonNull
  public final TextView itemAfterShelvesType;

  @NonNull
  public final TextView itemBeforeShelvesType;

  @NonNull
  public final TextView itemWarehouseAfter;

  @NonNull
  public final TextView itemWarehouseBefore;

  @NonNull
  public final TextView itemWarehouseChangeType;

  @NonNull
  public final TextView itemWarehouseCode;

  @NonNull
  public final TextView itemWarehouseName;

  /**
   * The same object as rootView, not a separate child, so rlAllItem and getRoot() return the
   * identical LinearLayout.
   */
  @NonNull
  public final LinearLayout rlAllItem;

  /**
   * The only editable view here. It is typed as EditText so callers can read typed input through
   * getText without casting.
   */
  @NonNull
  public final EditText txtGoodNumber;

  @NonNull
  public final TextView txtOrderGoodsNumber;

  /**
   * Receives the root twice, once as rootView and once as rlAllItem.
   */
  private ItemWarehouseDelBinding(@NonNull LinearLayout rootView, @NonNull TextView goodItemType,
      @NonNull TextView itemAfterShelvesType, @NonNull TextView itemBeforeShelvesType,
      @NonNull TextView itemWarehouseAfter, @NonNull TextView itemWarehouseBefore,
      @NonNull TextView itemWarehouseChangeType, @NonNull TextView itemWarehouseCode,
      @NonNull TextView itemWarehouseName, @NonNull LinearLayout rlAllItem,
      @NonNull EditText txtGoodNumber, @NonNull TextView txtOrderGoodsNumber) {
    this.rootView = rootView;
    this.goodItemType = goodItemType;
    this.itemAfterShelvesType = itemAfterShelvesType;
    this.itemBeforeShelvesType = itemBeforeShelvesType;
    this.itemWarehouseAfter = itemWarehouseAfter;
    this.itemWarehouseBefore = itemWarehouseBefore;
    this.itemWarehouseChangeType = itemWarehouseChangeType;
    this.itemWarehouseCode = itemWarehouseCode;
    this.itemWarehouseName = itemWarehouseName;
    this.rlAllItem = rlAllItem;
    this.txtGoodNumber = txtGoodNumber;
    this.txtOrderGoodsNumber = txtOrderGoodsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseDelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it. The
   * inflater is always told not to attach, so it returns the layout root rather than parent.
   */
  @NonNull
  public static ItemWarehouseDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warehouse_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemWarehouseDelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Each lookup first stores its id so the exception can name it. For example, if
      // txt_good_number is missing, id is R.id.txt_good_number at the break, and
      // txt_order_goods_number is never searched.
      id = R.id.good_item_type;
      TextView goodItemType = rootView.findViewById(id);
      if (goodItemType == null) {
        break missingId;
      }

      id = R.id.item_after_shelves_type;
      TextView itemAfterShelvesType = rootView.findViewById(id);
      if (itemAfterShelvesType == null) {
        break missingId;
      }

      id = R.id.item_before_shelves_type;
      TextView itemBeforeShelvesType = rootView.findViewById(id);
      if (itemBeforeShelvesType == null) {
        break missingId;
      }

      id = R.id.item_warehouse_after;
      TextView itemWarehouseAfter = rootView.findViewById(id);
      if (itemWarehouseAfter == null) {
        break missingId;
      }

      id = R.id.item_warehouse_before;
      TextView itemWarehouseBefore = rootView.findViewById(id);
      if (itemWarehouseBefore == null) {
        break missingId;
      }

      id = R.id.item_warehouse_change_type;
      TextView itemWarehouseChangeType = rootView.findViewById(id);
      if (itemWarehouseChangeType == null) {
        break missingId;
      }

      id = R.id.item_warehouse_code;
      TextView itemWarehouseCode = rootView.findViewById(id);
      if (itemWarehouseCode == null) {
        break missingId;
      }

      id = R.id.item_warehouse_name;
      TextView itemWarehouseName = rootView.findViewById(id);
      if (itemWarehouseName == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root stands in for rlAllItem. This step
      // cannot break out, and id keeps item_warehouse_name's value until the next assignment.
      LinearLayout rlAllItem = (LinearLayout) rootView;

      id = R.id.txt_good_number;
      EditText txtGoodNumber = rootView.findViewById(id);
      if (txtGoodNumber == null) {
        break missingId;
      }

      id = R.id.txt_order_goods_number;
      TextView txtOrderGoodsNumber = rootView.findViewById(id);
      if (txtOrderGoodsNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ItemWarehouseDelBinding((LinearLayout) rootView, goodItemType,
          itemAfterShelvesType, itemBeforeShelvesType, itemWarehouseAfter, itemWarehouseBefore,
          itemWarehouseChangeType, itemWarehouseCode, itemWarehouseName, rlAllItem, txtGoodNumber,
          txtOrderGoodsNumber);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
