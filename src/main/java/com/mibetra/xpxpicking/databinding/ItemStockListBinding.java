/*
 * Gives typed, non-null access to the views of the item_stock_list layout. inflate builds the tree
 * from that layout and passes its root to bind, and bind resolves eight required children by ID in
 * a fixed order before calling the private constructor. When a child is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding. The
 * binding holds only final view references and no other state.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class ItemStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout itemStockLayout;

  @NonNull
  public final TextView itemStockSn;

  @NonNull
  public final TextView itemStockStatus;

  @NonNull
  public final TextView itemStockType;

  @NonNull
  public final ImageView point;

  @NonNull
  public final ImageView pointBottom;

  @NonNull
  public final ImageView pointTop;

  private ItemStockListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull RelativeLayout itemStockLayout, @NonNull TextView itemStockSn,
      @NonNull TextView itemStockStatus, @NonNull TextView itemStockType, @NonNull ImageView point,
      @NonNull ImageView pointBottom, @NonNull ImageView pointTop) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.itemStockLayout = itemStockLayout;
    this.itemStockSn = itemStockSn;
    this.itemStockStatus = itemStockStatus;
    this.itemStockType = itemStockType;
    this.point = point;
    this.pointBottom = pointBottom;
    this.pointTop = pointTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent;
    // bind relies on getting that root.
    View root = inflater.inflate(R.layout.item_stock_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is dereferenced here, so it must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so leaving the block early keeps the ID of the first view not
    // found. If point is missing, the five lookups above it succeed and the error names point.
    missingId: {
      id = R.id.img_arrow;
      // findViewById searches rootView and then its descendants, so a duplicated ID resolves to
      // the first match found.
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.item_stock_layout;
      RelativeLayout itemStockLayout = rootView.findViewById(id);
      if (itemStockLayout == null) {
        break missingId;
      }

      id = R.id.item_stock_sn;
      TextView itemStockSn = rootView.findViewById(id);
      if (itemStockSn == null) {
        break missingId;
      }

      id = R.id.item_stock_status;
      TextView itemStockStatus = rootView.findViewById(id);
      if (itemStockStatus == null) {
        break missingId;
      }

      id = R.id.item_stock_type;
      TextView itemStockType = rootView.findViewById(id);
      if (itemStockType == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point_bottom;
      ImageView pointBottom = rootView.findViewById(id);
      if (pointBottom == null) {
        break missingId;
      }

      id = R.id.point_top;
      ImageView pointTop = rootView.findViewById(id);
      if (pointTop == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemStockListBinding((LinearLayout) rootView, imgArrow, itemStockLayout,
          itemStockSn, itemStockStatus, itemStockType, point, pointBottom, pointTop);
    }
    // Resolves the numeric ID to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
