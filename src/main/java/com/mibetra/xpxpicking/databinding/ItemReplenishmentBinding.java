/*
 * Collects eight child views of the item_replenishment layout, all found by id, under a
 * LinearLayout root. inflate creates the tree and hands its root to bind. bind checks the children
 * one at a time in declaration order and throws at the first missing one, so later lookups do not
 * run. Nothing is reused from the root apart from the root itself, so every field except rootView
 * depends on a successful lookup.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.xpxpicking.R;

public final class ItemReplenishmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView jiaji;

  @NonNull
  public final ImageView point;

  @NonNull
  public final ImageView pointBottom;

  @NonNull
  public final ImageView pointTop;

  /**
   * A RelativeLayout child found under rl_item_1, distinct from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final TextView txtOrderAbnormal;

  @NonNull
  public final TextView txtOrderName;

  private ItemReplenishmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView jiaji, @NonNull ImageView point, @NonNull ImageView pointBottom,
      @NonNull ImageView pointTop, @NonNull RelativeLayout rlItem1,
      @NonNull TextView txtOrderAbnormal, @NonNull TextView txtOrderName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.jiaji = jiaji;
    this.point = point;
    this.pointBottom = pointBottom;
    this.pointTop = pointTop;
    this.rlItem1 = rlItem1;
    this.txtOrderAbnormal = txtOrderAbnormal;
    this.txtOrderName = txtOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; parent supplies layout params
    // only.
    View root = inflater.inflate(R.layout.item_replenishment, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplenishmentBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets each failed lookup break to one shared error path instead of repeating
    // the throw eight times.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the current view, so the error can
      // name it.
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.jiaji;
      ImageView jiaji = rootView.findViewById(id);
      if (jiaji == null) {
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

      id = R.id.rl_item_1;
      RelativeLayout rlItem1 = rootView.findViewById(id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.txt_order_abnormal;
      TextView txtOrderAbnormal = rootView.findViewById(id);
      if (txtOrderAbnormal == null) {
        break missingId;
      }

      id = R.id.txt_order_name;
      TextView txtOrderName = rootView.findViewById(id);
      if (txtOrderName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a LinearLayout root.
      return new ItemReplenishmentBinding((LinearLayout) rootView, imgArrow, jiaji, point,
          pointBottom, pointTop, rlItem1, txtOrderAbnormal, txtOrderName);
    }
    // id names the first lookup that returned null; for example, a missing point_top stops the
    // checks there, before rl_item_1 is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
