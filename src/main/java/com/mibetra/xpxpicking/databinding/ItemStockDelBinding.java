/*
 * Gives typed, non-null access to the views of the item_stock_del layout, so callers skip repeated
 * findViewById lookups. Either inflate overload builds the view tree and hands its root to bind,
 * which looks up each required child by ID in a fixed order and passes them all to the private
 * constructor. bind can also be called on a tree inflated elsewhere. If any required child is
 * absent, bind throws a NullPointerException naming the first missing ID, so a binding with an
 * empty field is never built. The fields are final and set once.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ItemStockDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodItemType;

  @NonNull
  public final TextView itemRealStock;

  @NonNull
  public final LinearLayout itemRealStockLayout;

  @NonNull
  public final TextView itemStockArea;

  @NonNull
  public final ImageView itemStockCheck;

  @NonNull
  public final TextView itemStockCode;

  @NonNull
  public final TextView itemStockName;

  @NonNull
  public final TextView itemStockRoadway;

  @NonNull
  public final TextView itemStockSpace;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns the root to it
   * instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout rlAllItem;

  /**
   * Typed as EditText, unlike the TextView fields, so callers reach its editable text and input
   * listeners without a cast.
   */
  @NonNull
  public final EditText txtGoodNumber;

  @NonNull
  public final TextView txtGoodShelvesType;

  @NonNull
  public final TextView txtGoodsAttrUnit;

  @NonNull
  public final TextView txtGoodsAttrUnit1;

  private ItemStockDelBinding(@NonNull LinearLayout rootView, @NonNull TextView goodItemType,
      @NonNull TextView itemRealStock, @NonNull LinearLayout itemRealStockLayout,
      @NonNull TextView itemStockArea, @NonNull ImageView itemStockCheck,
      @NonNull TextView itemStockCode, @NonNull TextView itemStockName,
      @NonNull TextView itemStockRoadway, @NonNull TextView itemStockSpace,
      @NonNull LinearLayout rlAllItem, @NonNull EditText txtGoodNumber,
      @NonNull TextView txtGoodShelvesType, @NonNull TextView txtGoodsAttrUnit,
      @NonNull TextView txtGoodsAttrUnit1) {
    this.rootView = rootView;
    this.goodItemType = goodItemType;
    this.itemRealStock = itemRealStock;
    this.itemRealStockLayout = itemRealStockLayout;
    this.itemStockArea = itemStockArea;
    this.itemStockCheck = itemStockCheck;
    this.itemStockCode = itemStockCode;
    this.itemStockName = itemStockName;
    this.itemStockRoadway = itemStockRoadway;
    this.itemStockSpace = itemStockSpace;
    this.rlAllItem = rlAllItem;
    this.txtGoodNumber = txtGoodNumber;
    this.txtGoodShelvesType = txtGoodShelvesType;
    this.txtGoodsAttrUnit = txtGoodsAttrUnit;
    this.txtGoodsAttrUnit1 = txtGoodsAttrUnit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, already typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemStockDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; with true it would return the parent instead, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_stock_del, parent, false);
    if (attachToParent) {
      // A true attachToParent dereferences parent, so callers must pass a non-null parent in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockDelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first required view not found. For example, if item_stock_code is absent, the
    // five lookups before it succeed and the error names item_stock_code.
    missingId: {
      id = R.id.good_item_type;
      // findViewById checks rootView itself and then its descendants, so with duplicate IDs the
      // first match in that search is the one kept.
      TextView goodItemType = rootView.findViewById(id);
      if (goodItemType == null) {
        break missingId;
      }

      id = R.id.item_real_stock;
      TextView itemRealStock = rootView.findViewById(id);
      if (itemRealStock == null) {
        break missingId;
      }

      id = R.id.item_real_stock_layout;
      LinearLayout itemRealStockLayout = rootView.findViewById(id);
      if (itemRealStockLayout == null) {
        break missingId;
      }

      id = R.id.item_stock_area;
      TextView itemStockArea = rootView.findViewById(id);
      if (itemStockArea == null) {
        break missingId;
      }

      id = R.id.item_stock_check;
      ImageView itemStockCheck = rootView.findViewById(id);
      if (itemStockCheck == null) {
        break missingId;
      }

      id = R.id.item_stock_code;
      TextView itemStockCode = rootView.findViewById(id);
      if (itemStockCode == null) {
        break missingId;
      }

      id = R.id.item_stock_name;
      TextView itemStockName = rootView.findViewById(id);
      if (itemStockName == null) {
        break missingId;
      }

      id = R.id.item_stock_roadway;
      TextView itemStockRoadway = rootView.findViewById(id);
      if (itemStockRoadway == null) {
        break missingId;
      }

      id = R.id.item_stock_space;
      TextView itemStockSpace = rootView.findViewById(id);
      if (itemStockSpace == null) {
        break missingId;
      }

      // No lookup is needed here; the cast throws ClassCastException if the layout's top element
      // is not a LinearLayout.
      LinearLayout rlAllItem = (LinearLayout) rootView;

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

      id = R.id.txt_goods__attr_unit;
      TextView txtGoodsAttrUnit = rootView.findViewById(id);
      if (txtGoodsAttrUnit == null) {
        break missingId;
      }

      id = R.id.txt_goods__attr_unit1;
      TextView txtGoodsAttrUnit1 = rootView.findViewById(id);
      if (txtGoodsAttrUnit1 == null) {
        break missingId;
      }

      // Reached only when all thirteen ID lookups returned non-null.
      return new ItemStockDelBinding((LinearLayout) rootView, goodItemType, itemRealStock,
          itemRealStockLayout, itemStockArea, itemStockCheck, itemStockCode, itemStockName,
          itemStockRoadway, itemStockSpace, rlAllItem, txtGoodNumber, txtGoodShelvesType,
          txtGoodsAttrUnit, txtGoodsAttrUnit1);
    }
    // Converts the numeric ID to its package:type/name form so the exception message names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
